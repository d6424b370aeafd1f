package telronor.animations;

import ctb.renders.anim.Animation;
import ctb.renders.anim.Frame;
import ctb.renders.anim.SavedQuad;

/**
 * Builds a two-frame flintlock firing animation: an empty first frame, then a last frame that sets
 * the last value of quads "hammer_main" and "thingy1" to 65 and 75, starting again at frame 0.
 */
public class FlintlockFireAnimation extends Animation
{
	@Override
	public void buildAnimation() 
	{
		hold = true;
		frames.clear();
		Frame first_frame = new Frame();
		addFrame(first_frame);
		
		Frame last_frame = new Frame();
		last_frame.addQuadPos(new SavedQuad("hammer_main", 0, 0, 0, 0, 0, 65));
		last_frame.addQuadPos(new SavedQuad("thingy1", 0, 0, 0, 0, 0, 75));
		addFrame(last_frame);
		
		length = frames.size();
		frame = 0;
	}
}
