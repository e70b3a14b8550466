/*
 * Handles the positive button of the delete-confirmation dialog by deleting the stored image file
 * at a list position and refreshing the activity's images. The position is checked against both a
 * freshly loaded bitmap list and the file listing of the app-private directory, and if either is
 * too short the click does nothing and shows no toast.
 */
package app.photo;

import util.AppUtils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.britedex.baogongxi.baoshuixiangcepage;

import java.io.File;
import java.util.ArrayList;

public final class DeleteImageClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final baoshuixiangcepage activity;

    public DeleteImageClickListener(baoshuixiangcepage baoshuixiangcepage, int position) {
        this.activity = baoshuixiangcepage;
        this.position = position;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        baoshuixiangcepage baoshuixiangcepage = this.activity;
        // Reloaded on every click, so the bound check uses the current count rather than one
        // captured when the dialog opened.
        ArrayList savedBitmaps = baoshuixiangcepage.loadSavedBitmaps();
        if (this.position < savedBitmaps.size()) {
            // getDir creates the private directory if it is missing; listFiles may return null,
            // which the next check treats like an out-of-range position.
            File[] files = (new ContextWrapper(baoshuixiangcepage.getApplicationContext()))
                    .getDir("baoimagebao", Context.MODE_PRIVATE).listFiles();
            if (files != null && this.position < files.length) {
                // Only a successful delete calls refreshImages; on failure the shown images stay
                // as they were and the failure toast appears instead.
                if (files[this.position].delete()) {
                    AppUtils.showToast(baoshuixiangcepage, "图片删除成功", 3);
                    baoshuixiangcepage.refreshImages();
                } else {
                    AppUtils.showToast(baoshuixiangcepage, "图片删除失败", 3);
                }
            }
        }
    }
}
