package ctb.models;

import net.minecraft.client.model.ModelBase;

/** Stand-in for the base mod's model read from a .bmodel file; with no OpenGL context here it draws nothing. */
public class ModelBeardieBase extends ModelBase {
}
