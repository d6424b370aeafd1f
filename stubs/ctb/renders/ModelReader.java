package ctb.renders;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import ctb.models.ModelBeardieBase;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the base mod's model reader: reads assets/&lt;domain&gt;/&lt;path&gt; from the classpath and fails when it is missing. */
public class ModelReader {
	public static ModelBeardieBase readModel(ResourceLocation location) {
		String path = "assets/" + location.getResourceDomain() + "/" + location.func_110623_a();
		try (InputStream in = ModelReader.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing model " + path);
			// The parts are not parsed here: a model with none draws nothing.
			return new ModelBeardieBase();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
