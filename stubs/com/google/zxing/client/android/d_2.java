// Stand-in for zxing Android's renamed camera manager d_2 (not in zxing core; no served artifact has the renamed members): the flag and method MultiTypeAdapter uses.
package com.google.zxing.client.android;

public final class d_2 {
    /** Whether the preview is running. */
    public boolean a;

    /** Stops the preview: clears a. */
    public void a() {
        a = false;
    }
}
