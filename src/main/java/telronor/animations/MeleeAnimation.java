/*
 * Builds a single swing: it starts from a held pose, moves to the outward f1 pose and returns. The
 * last frame copies the first frame value for value, so the weapon ends where it began.
 */
package telronor.animations;

import ctb.renders.anim.Animation;
import ctb.renders.anim.Frame;

public class MeleeAnimation extends Animation {

    public void buildAnimation() {
        super.hold = true;

        this.frames.clear();

        Frame first_frame = new Frame();

        first_frame.rotZ = 30.0F;

        first_frame.gRotZ = -150.0F;
        first_frame.gPosX = 1.0F;
        first_frame.gPosY = -22.0F;
        first_frame.gRotY = -180.0F;

        first_frame.offHandPosY = 20.0F;

        addFrame(first_frame);

        addFillerFrames(2);

        Frame f1 = new Frame();

        f1.rotX = -45.0F;
        f1.rotZ = -90.0F;

        f1.gRotY = -180.0F;
        f1.gRotZ = 45.0F;
        f1.gPosX = 30.0F;
        f1.gPosY = 0.0F;
        f1.gPosZ = 9.0F;

        f1.offHandPosY = 20.0F;

        addFrame(f1);

        addFillerFrames(3);

        Frame last_frame = new Frame();

        last_frame.rotZ = 30.0F;

        last_frame.gRotZ = -150.0F;
        last_frame.gPosX = 1.0F;
        last_frame.gPosY = -22.0F;
        last_frame.gRotY = -180.0F;

        last_frame.offHandPosY = 20.0F;

        addFrame(last_frame);

        // length is read after the final addFrame so it covers every frame added above.
        this.length = frames.size();

        this.frame = 0.0F;
    }

}
