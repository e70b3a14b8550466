// Stand-in for zxing Android's beep manager (not in zxing core; no served artifact has it as a plain jar): the flag and method MultiTypeAdapter uses.
package com.google.zxing.client.android;

public final class BeepManager {
    /** Whether a scan result beeps. */
    public boolean beepEnabled;

    /** Does nothing: there is no speaker. */
    public void playBeepSound() {
    }
}
