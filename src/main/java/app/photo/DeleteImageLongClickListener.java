/*
 * Opens a confirmation dialog on long press. Its delete button hands the same activity and
 * position to DeleteImageClickListener, while the cancel button has no listener and just closes
 * the dialog.
 */
package app.photo;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.britedex.baogongxi.baoshuixiangcepage;

public final class DeleteImageLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final baoshuixiangcepage activity;

    public DeleteImageLongClickListener(baoshuixiangcepage baoshuixiangcepage, int position) {
        this.activity = baoshuixiangcepage;
        this.position = position;
    }

    public final boolean onLongClick(View view) {
        baoshuixiangcepage baoshuixiangcepage = this.activity;
        (new AlertDialog.Builder(baoshuixiangcepage))
                .setTitle("删除图片")
                .setMessage("确定要删除这张图片吗？")
                .setPositiveButton("删除", new DeleteImageClickListener(baoshuixiangcepage, this.position))
                .setNegativeButton("取消", null).show();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
