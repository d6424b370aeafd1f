/*
 * Builds the swap into the melee hold in five steps: a pose with its fields set to zero, then t1x,
 * t1 and t2, then the rest pose. The last frame's values are the same as the first and last frames
 * of MeleeAnimation, so a swing that follows starts from where this swap stops.
 */
package telronor.animations;

import ctb.renders.anim.Animation;
import ctb.renders.anim.Frame;

public class MeleeSwapAnimation extends Animation {

    public void buildAnimation() {
        super.hold = true;

        this.frames.clear();

        Frame first_frame = new Frame();

        first_frame.posZ = 0.0F;
        first_frame.rotY = 0.0F;
        first_frame.gRotY = 0.0F;
        first_frame.gPosX = 0.0F;
        first_frame.gPosZ = 0.0F;
        first_frame.offHandPosY = 0.0F;

        addFrame(first_frame);

        addFillerFrames(3);

        // t1x turns gRotY to -75; t1 doubles it to -150, and t2 and the last frame carry it on to
        // -170 and -180.
        Frame t1x = new Frame();

        t1x.posZ = 2.0F;
        t1x.rotY = 15.0F;
        t1x.gRotY = -75.0F;
        t1x.gPosX = 5.0F;
        t1x.gPosZ = -2.0F;
        t1x.offHandPosY = 3.0F;

        addFrame(t1x);

        addFillerFrames(1);

        Frame t1 = new Frame();
        t1.rotZ = 45.0F;
        t1.gRotY = -150.0F;
        t1.offHandPosY = 5.0F;

        addFrame(t1);

        addFillerFrames(2);

        Frame t2 = new Frame();

        t2.gRotZ = -25.0F;
        t2.gPosY = -30.0F;
        t2.gRotY = -170.0F;
        t2.offHandPosY = 20.0F;

        addFrame(t2);

        addFillerFrames(3);

        Frame last_frame = new Frame();

        last_frame.rotZ = 30.0F;

        last_frame.gRotZ = -150.0F;
        last_frame.gPosX = 1.0F;
        last_frame.gPosY = -22.0F;
        last_frame.gRotY = -180.0F;

        last_frame.offHandPosY = 20.0F;

        addFrame(last_frame);

        // length is read after the final addFrame, and frame is then reset to 0 so playback starts
        // at the first entry.
        this.length = frames.size();

        this.frame = 0.0F;
    }

}
