package ctb.renders.anim;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.item.ItemStack;

/** Stand-in for the base mod's animation: keyframes with filler frames between them, and sounds by frame index. */
public abstract class Animation {
	public final ArrayList<Frame> frames = new ArrayList<>();
	public final HashMap<Integer, String> sounds = new HashMap<>();
	/** Stays on the last frame when it ends. */
	public boolean hold;
	public int length;
	public float frame;
	public int hand;
	/** The stack being animated, null when none. */
	public ItemStack stack;

	public abstract void buildAnimation();

	/** Adds a keyframe and returns its index. */
	public int addFrame(Frame keyframe) {
		frames.add(keyframe);
		return frames.size() - 1;
	}

	/** Adds the given number of frames, to be filled in between the keyframes around them. */
	public void addFillerFrames(int count) {
		for (int i = 0; i < count; i++)
			frames.add(new Frame());
	}
}
