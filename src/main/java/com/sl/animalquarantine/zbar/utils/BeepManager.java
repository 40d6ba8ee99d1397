package com.sl.animalquarantine.zbar.utils;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays a short beep after a successful scan.
 */
public class BeepManager {

    private static final int BEEP_MILLIS = 150;

    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
    }

    /** Starts the beep; it stops by itself after {@link #getTimeDuration()} ms. */
    public void startRing() {
        if (toneGenerator != null) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MILLIS);
        }
    }

    /** How long a beep lasts, in ms. */
    public long getTimeDuration() {
        return BEEP_MILLIS;
    }

    /** Frees the tone generator; this manager cannot beep afterwards. */
    public void releaseRing() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
