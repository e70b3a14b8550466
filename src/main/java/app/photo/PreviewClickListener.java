/*
 * Shows the saved image at a fixed position in the activity's preview view when tapped.
 */
package app.photo;

import android.graphics.Bitmap;
import android.view.View;

import com.britedex.baogongxi.baoshuixiangcepage;

import java.util.ArrayList;

public final class PreviewClickListener implements View.OnClickListener {
    public final int position;
    public final baoshuixiangcepage activity;

    public PreviewClickListener(baoshuixiangcepage activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public final void onClick(View view) {
        baoshuixiangcepage baoshuixiangcepage = this.activity;
        // The full bitmap list is reloaded on each tap, so a position left stale after a deletion
        // fails the size check below and the tap does nothing.
        ArrayList savedBitmaps = baoshuixiangcepage.loadSavedBitmaps();
        int size = savedBitmaps.size();
        if (position < size) {
            baoshuixiangcepage.previewImage.setImageBitmap((Bitmap) savedBitmaps.get(position));
        }
    }
}
