package ctb.renders.anim;

import java.util.ArrayList;

/** Stand-in for the base mod's animation frame: the pose of the gun and both hands, and the moved quads. */
public class Frame {
	public float posY;
	public float posZ;
	public float rotX;
	public float rotY;
	public float rotZ;
	public float gPosX;
	public float gPosY;
	public float gPosZ;
	public float gRotY;
	public float gRotZ;
	public float offHandPosX;
	public float offHandPosY;
	public float offHandPosZ;
	public float offHandRotX;
	public float offHandRotZ;
	public boolean swch;
	public boolean load;
	public final ArrayList<SavedQuad> quads = new ArrayList<>();

	public void addQuadPos(SavedQuad quad) {
		quads.add(quad);
	}
}
