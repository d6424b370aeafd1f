/*
 * Builds the keyframes and sound cues for a muzzle-loading reload: a cartridge quad is drawn and
 * torn, a "thingy1" quad is turned and reset, and the gun tips up so the cartridge and "ramrod"
 * quads can be slid along the barrel. After that the "hammer_main" quad is turned and the pose
 * returns to rest. Each keyframe is built as a Frame and added with addFrame, with addFillerFrames
 * between them. Sound names go into the sounds map, keyed by frame index. buildAnimation must run
 * to completion before playback, because it also sets length and frame.
 */
package telronor.animations;

import ctb.renders.anim.Animation;
import ctb.renders.anim.Frame;
import ctb.renders.anim.SavedQuad;

import telronor.CTBRevolution;

public class FlintlockReloadAnimation extends Animation {

    @Override
    public void buildAnimation() {

        // barrel_length is the cartridge quad's first offset while the cartridge sits in the
        // barrel; with the default 7.0, f3 places it at 10.5 and f4 through ram4 hold it at 7.0.
        float barrel_length = 7.0f;

        // With no stack, or with any other item, 7.0 is kept; for either of the two CTBRevolution
        // items it drops to 4.8, giving 8.3 at f3 and 4.8 in the ramming frames.
        if (stack != null && (stack.func_77973_b() == CTBRevolution.sharpe_pistol || stack.func_77973_b() == CTBRevolution.duval)) {
            barrel_length = 4.8f;
        }

        // Both collections are cleared first so a repeat call rebuilds from empty instead of
        // appending, which keeps the indices returned by addFrame, and the fixed key 2 below,
        // pointing at this build's frames.
        frames.clear();
        sounds.clear();

        //basic first frame
        Frame first_frame = new Frame();
        addFrame(first_frame);
        // This cue uses the fixed key 2 rather than an index returned by addFrame, so it stays at
        // 2 even if frames before it are added or removed.
        sounds.put(2, "ALL.grab_cartridge");

        addFillerFrames(5);

        //pose for pulling cartridge from inventory
        Frame pf1 = new Frame();
        pf1.rotX = 3.0f;
        pf1.offHandPosY = 10f;
        addFrame(pf1);

        addFillerFrames(10);

        Frame pf1w = new Frame();
        pf1w.rotZ = 2.0f;
        pf1w.offHandPosY = 10f;
        addFrame(pf1w);

        addFillerFrames(3);

        //grab a bit
        Frame bit1 = new Frame();
        bit1.rotZ = 3f;
        bit1.offHandPosY = 0f;
        addFrame(bit1);

        addFillerFrames(7);

        //bit up close
        Frame bit2 = new Frame();
        bit2.rotX = -2;
        bit2.rotZ = 3.0f;
        bit2.offHandPosX = -5f;
        bit2.offHandPosY = -5f;
        bit2.offHandPosZ = 5f;
        bit2.offHandRotX = 45f;
        bit2.offHandRotZ = 35f;
        // The cartridge quad first appears here at -10 on its first axis; bit3 moves it to -14
        // while the off hand moves from -5 to -15.
        bit2.addQuadPos(new SavedQuad("cartridge", -10.0f, -4.0f, 8.0f, 0.0f, 0.0f, 0.0f));
        // addFrame returns the frame's position, and later sounds are keyed by that returned value
        // so each cue follows its frame when earlier frames or filler counts change.
        int bit2_index = addFrame(bit2);

        sounds.put(bit2_index, "ALL.tear_cartridge");

        addFillerFrames(3);

        //eject the bit
        Frame bit3 = new Frame();
        bit3.rotX = -3;
        bit3.rotY = -1.0f;
        bit3.rotZ = 3f;
        bit3.offHandPosX = -15f;
        bit3.offHandPosY = -5f;
        bit3.offHandPosZ = 5f;
        bit3.offHandRotX = 45f;
        bit3.offHandRotZ = 35f;
        bit3.addQuadPos(new SavedQuad("cartridge", -14.0f, -4.0f, 8.0f, 0.0f, 0.0f, 0.0f));
        addFrame(bit3);

        addFillerFrames(5);

        Frame pf2 = new Frame();
        pf2.rotX = 2.0f;
        pf2.rotY = 2.0f;
        pf2.rotZ = 0.0f;
        pf2.rotX = -15f;
        pf2.rotY = 4f;
        pf2.offHandPosX = 2f;
        pf2.offHandPosY = 0f;
        pf2.offHandPosZ = -5f;
        pf2.offHandRotX = 45f;
        pf2.offHandRotZ = 35f;

        int prime_sound_index = addFrame(pf2);

        sounds.put(prime_sound_index, "ALL.flintlock_prime");

        addFillerFrames(15);

        Frame pf3 = new Frame();
        pf3.rotX = -25.0f;
        pf3.rotY = 7.0f;
        pf3.offHandPosX = 3f;
        pf3.offHandPosZ = -5f;
        pf3.offHandRotX = 45f;
        pf3.offHandRotZ = 45f;
        // thingy1 is turned 75 on its last axis here and set back to 0 in pf4; the same
        // flintlock_cock cue is used again later for the hammer.
        pf3.addQuadPos(new SavedQuad("thingy1", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 75f));

        int close_sound_index = addFrame(pf3);

        sounds.put(close_sound_index, "ALL.flintlock_cock");

        addFillerFrames(5);

        Frame pf4 = new Frame();
        pf4.rotX = -25.0f;
        pf4.rotY = 7.0f;
        pf4.offHandPosY = -4f;
        pf4.offHandRotX = 45f;
        pf4.offHandRotZ = 35f;
        pf4.addQuadPos(new SavedQuad("thingy1", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addFrame(pf4);

        addFillerFrames(5);

        // spin the sucker
        Frame f1 = new Frame();
        f1.rotZ = 45.0f;
        f1.rotY = 15.0f;
        // swch is set on this frame only; no other frame in the list touches it.
        f1.swch = true;

        addFrame(f1);

        addFillerFrames(5);

        Frame f2 = new Frame();
        f2.posY = 5.0f;
        f2.rotZ = 85.0f;
        f2.rotY = -5f;
        f2.offHandPosY = -3f;
        f2.offHandRotX = 20f;
        f2.offHandRotZ = 50f;

        addFrame(f2);

        addFillerFrames(5);

        Frame f3 = new Frame();
        f3.posY = 8.0f;
        f3.rotZ = 85.0f;
        f3.rotY = -30f;
        // load is set on this frame only, the same frame that plays flintlock_load and first
        // places the cartridge at barrel_length + 3.5.
        f3.load = true;
        f3.offHandPosY = -12f;
        f3.offHandRotZ = -5f;
        f3.offHandRotX = 25f;
        f3.offHandRotZ = 60f;
        f3.addQuadPos(new SavedQuad("cartridge", barrel_length + 3.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));

        int load_sound_index = addFrame(f3);

        sounds.put(load_sound_index, "ALL.flintlock_load");

        addFillerFrames(8);

        Frame f4 = new Frame();
        f4.posY = 8.0f;
        f4.rotZ = 85.0f;
        f4.rotY = -30f;
        f4.offHandPosY = -10f;
        f4.offHandRotZ = -5f;
        f4.offHandRotX = 25f;
        f4.offHandRotZ = 60f;
        // From here through ram4 the cartridge holds at barrel_length, 3.5 closer than in f3.
        f4.addQuadPos(new SavedQuad("cartridge", barrel_length, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));

        int ramout_sound_index = addFrame(f4);

        sounds.put(ramout_sound_index, "ALL.ramrod_out");

        addFillerFrames(2);

        Frame f5 = new Frame();
        f5.posY = 8.0f;
        f5.rotZ = 85.0f;
        f5.rotY = -30f;
        f5.offHandPosX = 5f;
        f5.offHandPosY = -12f;
        f5.offHandPosZ = -2f;
        f5.offHandRotX = 45f;
        f5.offHandRotZ = 70f;
        // The ramrod's first value runs 0 here and in ram1, 5 in ram2, then 10 with a 30 turn in
        // ram3, then 10, 3, 5, 3, 10 from ram4 to ram8 with the 180 turn and -0.8 offset.
        f5.addQuadPos(new SavedQuad("ramrod", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        f5.addQuadPos(new SavedQuad("cartridge", barrel_length, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addFrame(f5);

        addFillerFrames(2);

        Frame ram1 = new Frame();
        ram1.posY = 8.0f;
        ram1.rotZ = 85.0f;
        ram1.rotY = -30f;
        ram1.offHandPosX = 8f;
        ram1.offHandPosY = -15f;
        ram1.offHandPosZ = -5f;
        ram1.offHandRotX = 45f;
        ram1.offHandRotZ = 70f;
        ram1.addQuadPos(new SavedQuad("ramrod", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        ram1.addQuadPos(new SavedQuad("cartridge", barrel_length, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addFrame(ram1);

        addFillerFrames(2);

        Frame ram2 = new Frame();
        ram2.posY = 8.0f;
        ram2.rotZ = 85.0f;
        ram2.rotY = -30f;
        ram2.offHandPosX = 8f;
        ram2.offHandPosY = -12f;
        ram2.offHandPosZ = -5f;
        ram2.offHandRotX = 45f;
        ram2.offHandRotZ = 70f;
        ram2.addQuadPos(new SavedQuad("ramrod", 5.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        ram2.addQuadPos(new SavedQuad("cartridge", barrel_length, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addFrame(ram2);

        addFillerFrames(2);

        Frame ram3 = new Frame();
        ram3.posY = 8.0f;
        ram3.rotZ = 85.0f;
        ram3.rotY = -30f;
        ram3.offHandPosX = 8f;
        ram3.offHandPosY = -15f;
        ram3.offHandPosZ = -5f;
        ram3.offHandRotX = 45f;
        ram3.offHandRotZ = 70f;
        ram3.addQuadPos(new SavedQuad("ramrod", 10.0f, 0.0f, 0.0f, 0.0f, 30.0f, 0.0f));
        ram3.addQuadPos(new SavedQuad("cartridge", barrel_length, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));

        int ram_sound_index = addFrame(ram3);

        sounds.put(ram_sound_index, "ALL.ramrod_ram");

        addFillerFrames(2);

        Frame ram4 = new Frame();
        ram4.posY = 8.0f;
        ram4.rotZ = 85.0f;
        ram4.rotY = -30f;
        ram4.offHandPosX = 5f;
        ram4.offHandPosY = -15f;
        ram4.offHandPosZ = -5f;
        ram4.offHandRotX = 45f;
        ram4.offHandRotZ = 70f;
        ram4.addQuadPos(new SavedQuad("ramrod", 10.0f, -0.8f, 0.0f, 0.0f, 180.0f, 0.0f));
        ram4.addQuadPos(new SavedQuad("cartridge", barrel_length, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addFrame(ram4);

        addFillerFrames(2);

        Frame ram5 = new Frame();
        ram5.posY = 8.0f;
        ram5.rotZ = 85.0f;
        ram5.rotY = -30f;
        ram5.offHandPosX = 5f;
        ram5.offHandPosY = -10f;
        ram5.offHandPosZ = -5f;
        ram5.offHandRotX = 45f;
        ram5.offHandRotZ = 70f;
        ram5.addQuadPos(new SavedQuad("ramrod", 3.0f, -0.8f, 0.0f, 0.0f, 180.0f, 0.0f));
        // The cartridge quad is set to 0 here, and none of the later frames add it again.
        ram5.addQuadPos(new SavedQuad("cartridge", 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addFrame(ram5);

        addFillerFrames(2);

        Frame ram6 = new Frame();
        ram6.posY = 8.0f;
        ram6.rotZ = 85.0f;
        ram6.rotY = -30f;
        ram6.offHandPosX = 5f;
        ram6.offHandPosY = -12f;
        ram6.offHandPosZ = -5f;
        ram6.offHandRotX = 45f;
        ram6.offHandRotZ = 70f;
        // ram6 and ram7 move the ramrod between 5 and 3 after ram5's 3, with the off hand
        // alternating between -12 and -10 on Y.
        ram6.addQuadPos(new SavedQuad("ramrod", 5.0f, -0.8f, 0.0f, 0.0f, 180.0f, 0.0f));
        addFrame(ram6);

        addFillerFrames(2);

        Frame ram7 = new Frame();
        ram7.posY = 8.0f;
        ram7.rotZ = 85.0f;
        ram7.rotY = -30f;
        ram7.offHandPosX = 5f;
        ram7.offHandPosY = -10f;
        ram7.offHandPosZ = -5f;
        ram7.offHandRotX = 45f;
        ram7.offHandRotZ = 70f;
        ram7.addQuadPos(new SavedQuad("ramrod", 3.0f, -0.8f, 0.0f, 0.0f, 180.0f, 0.0f));
        addFrame(ram7);

        addFillerFrames(3);

        Frame ram8 = new Frame();
        ram8.posY = 8.0f;
        ram8.rotZ = 85.0f;
        ram8.rotY = -30f;
        ram8.offHandPosX = 5f;
        ram8.offHandPosY = -15f;
        ram8.offHandPosZ = -5f;
        ram8.offHandRotX = 45f;
        ram8.offHandRotZ = 70f;
        ram8.addQuadPos(new SavedQuad("ramrod", 10.0f, -0.8f, 0.0f, 0.0f, 180.0f, 0.0f));

        int ramin_sound_index = addFrame(ram8);

        // This cue sits on ram8, the frame where the ramrod returns to 10.
        sounds.put(ramin_sound_index, "ALL.ramrod_in");

        addFillerFrames(2);

        Frame ram9 = new Frame();
        ram9.posY = 8.0f;
        ram9.rotZ = 85.0f;
        ram9.rotY = -30f;
        ram9.offHandPosX = 8f;
        ram9.offHandPosY = -15f;
        ram9.offHandPosZ = -2f;
        ram9.offHandRotX = 45f;
        ram9.offHandRotZ = 70f;
        // ram9 drops the 180 turn and goes back to ram3's 30 turn, and ram10 then brings the
        // ramrod back to 0.
        ram9.addQuadPos(new SavedQuad("ramrod", 10.0f, 0.0f, 0.0f, 0.0f, 30.0f, 0.0f));
        addFrame(ram9);

        addFillerFrames(2);

        Frame ram10 = new Frame();
        ram10.posY = 8.0f;
        ram10.rotZ = 85.0f;
        ram10.rotY = -30f;
        ram10.offHandPosX = 8f;
        ram10.offHandPosY = -12f;
        ram10.offHandPosZ = -2f;
        ram10.offHandRotX = 45f;
        ram10.offHandRotZ = 70f;
        ram10.addQuadPos(new SavedQuad("ramrod", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addFrame(ram10);

        addFillerFrames(2);

        // re-align

        Frame re1 = new Frame();
        // re1 repeats every value of f2, so the gun comes back down through the same pose it
        // passed on the way up.
        re1.posY = 5.0f;
        re1.rotZ = 85.0f;
        re1.rotY = -5f;
        re1.offHandPosY = -3f;
        re1.offHandRotX = 20f;
        re1.offHandRotZ = 50f;

        addFrame(re1);

        addFillerFrames(5);

        // cock the doggie
        Frame re2 = new Frame();
        re2.rotZ = 65.0f;
        re2.rotY = 0.0f;
        re2.offHandPosX = -3f;
        re2.offHandPosY = -4;
        re2.offHandRotX = 30f;
        re2.offHandRotZ = 45f;
        // hammer_main is turned 25 here and set back to 0 in re3, with no addFillerFrames call
        // between the two frames.
        re2.addQuadPos(new SavedQuad("hammer_main", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 25.0f));

        int cock_sound_index = addFrame(re2);

        sounds.put(cock_sound_index, "ALL.flintlock_cock");

        //re-position slightly
        Frame re3 = new Frame();
        // re3 reuses f1's rotZ of 45 and rotY of 15.
        re3.rotZ = 45.0f;
        re3.rotY = 15.0f;
        re3.offHandPosX = -5f;
        re3.offHandPosY = -5f;
        re3.offHandRotX = 45f;
        re3.offHandRotZ = 45f;
        re3.addQuadPos(new SavedQuad("hammer_main", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addFrame(re3);

        addFillerFrames(5);

        Frame last_frame = new Frame();
        // Only the ramrod quad is set here, at 0; every pose field is left at Frame's own
        // defaults.
        last_frame.addQuadPos(new SavedQuad("ramrod", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f));
        addFrame(last_frame);

        // length is read after the last addFrame so it covers the whole list built above; reading
        // it earlier would shorten playback.
        length = frames.size();

        // frame goes back to 0 so playback of the rebuilt list starts at its first entry.
        frame = 0;

    }

}
