package ctb.renders.anim;

/** Stand-in for the base mod's moved model part: its name, offset and rotation. */
public class SavedQuad {
	public final String name;
	public final float x;
	public final float y;
	public final float z;
	public final float rotX;
	public final float rotY;
	public final float rotZ;

	public SavedQuad(String name, float x, float y, float z, float rotX, float rotY, float rotZ) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.rotX = rotX;
		this.rotY = rotY;
		this.rotZ = rotZ;
	}
}
