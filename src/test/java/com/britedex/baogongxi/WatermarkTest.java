/*
 * Tests the watermark album and watermark camera pages on the app-private directory baoimagebao,
 * which serves as the album. Album photos are written straight to that directory as small solid
 * JPEGs; openInAlbum counts descriptors under /proc/self/fd that resolve into it, to catch streams
 * a page leaves open. The camera test binds media rows 1 and 2 of the content resolver to one byte
 * buffer so the stub ImageCapture's JPEG can be written and read back, and NATIVE graphics mode
 * gives the pixels the colour checks need.
 */
package com.britedex.baogongxi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkTest extends AppTest {
    static File album() {
        // getDir creates the directory when it is missing, so callers can write into it at once.
        return RuntimeEnvironment.getApplication().getDir("baoimagebao", Context.MODE_PRIVATE);
    }

    /** How many files in the album the process holds open. */
    static int openInAlbum() throws Exception {
        int open = 0;
        // /proc/self/fd exists only on Linux; elsewhere listFiles returns null and the loop
        // throws. The trailing / keeps the album directory itself and similarly named siblings out
        // of the count.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            open += fd.getCanonicalPath().startsWith(album().getCanonicalPath() + "/") ? 1 : 0;
        }
        return open;
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static void agree() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void savePhoto(String name, int colour) throws Exception {
        // JPEG at quality 90 shifts the colour slightly, so the tests compare decoded bitmaps with
        // each other, never with the colour.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(new File(album(), name))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void albumShowsPreviewsAndDeletesPhotos() throws Exception {
        baoshuixiangcepage page = open(baoshuixiangcepage.class);
        // An empty album leaves the default image resource in the preview.
        assertEquals(R.drawable.baoba_jiazaimorentu, shadowOf(page.previewImage.getDrawable()).getCreatedFromResId());
        assertEquals(0, page.thumbnailContainer.getChildCount());
        savePhoto("IMG_a.jpg", Color.RED);
        savePhoto("IMG_b.jpg", Color.BLUE);
        page = open(baoshuixiangcepage.class);
        assertEquals(2, page.thumbnailContainer.getChildCount());
        // Loading the thumbnails must leave none of the files open.
        assertEquals(0, openInAlbum());
        ImageView first = (ImageView) page.thumbnailContainer.getChildAt(0);
        ImageView second = (ImageView) page.thumbnailContainer.getChildAt(1);
        // sameAs compares size, config and every pixel, so the preview starts as the first photo.
        assertTrue(shown(page.previewImage).sameAs(shown(first)));
        second.performClick();
        assertTrue(shown(page.previewImage).sameAs(shown(second)));
        second.performLongClick();
        assertEquals("删除图片", shadowOf(dialog()).getTitle().toString());
        agree();
        assertEquals("图片删除成功", toast());
        assertEquals(1, album().list().length);
        // the file that went is the one thumbnail 1 showed
        assertTrue(shown((ImageView) page.thumbnailContainer.getChildAt(0)).sameAs(shown(first)));
        assertTrue(shown(page.previewImage).sameAs(shown(first)));
        tap(page, 2131231136);
        assertEquals(baoshuiyinactivity.class.getName(), pageOf(next(page)));
    }

    @Test
    public void watermarkPhotoGoesToAlbum() throws Exception {
        baoshuiyinactivity input = open(baoshuiyinactivity.class);
        type(input, R.id.baoshuiyin_export_inputshijian, "开会");
        type(input, R.id.baoshuiyin_export_inputbeizhu, "三楼");
        tap(input, R.id.baoshuiyin_48);
        baoshuiinpage camera = (baoshuiinpage) follow(next(input));
        // The stamp time has the form yyyy/MM/dd HH:mm.
        assertTrue(text(camera, R.id.nowtime).matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
        assertEquals("事件：开会", text(camera, R.id.shijianxiangqing));
        assertEquals("备注：三楼", text(camera, R.id.beizhuxiangqing));
        agree();
        assertEquals(100, shadowOf(camera).getLastRequestedPermission().requestCode);
        assertArrayEquals(baoshuiinpage.PERMISSIONS, shadowOf(camera).getLastRequestedPermission().requestedPermissions);
        // Before permission is granted, a tap only reports that the camera is starting and the
        // viewfinder stays blank.
        tap(camera, R.id.paishuiyin);
        assertEquals("相机正在初始化，请稍等", toast());
        assertNull(camera.previewView.getBackground());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(baoshuiinpage.PERMISSIONS);
        // new int[3] holds three zeros, and 0 is PERMISSION_GRANTED.
        camera.onRequestPermissionsResult(100, baoshuiinpage.PERMISSIONS, new int[3]);
        idle();
        // the viewfinder shows the camera's frame
        assertEquals(Color.DKGRAY, ((ColorDrawable) camera.previewView.getBackground()).getColor());
        // the media store the camera writes into and the page reads back
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ShadowContentResolver media = shadowOf(app.getContentResolver());
        // Ids 1 and 2 are the rows the two shots are expected to insert; both write into one
        // buffer, and each read opens a new stream over the bytes written so far.
        for (long id = 1; id <= 2; id++) {
            Uri row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            media.registerOutputStream(row, saved);
            media.registerInputStreamSupplier(row, () -> new ByteArrayInputStream(saved.toByteArray()));
        }
        tap(camera, R.id.paishuiyin);
        assertEquals("相片已经存入相册", toast());
        tap(camera, R.id.paishuiyin); // a second photo within the same second keeps its own file
        File[] files = album().listFiles();
        assertEquals(2, files.length);
        // listFiles has no set order, so either file can be files[0].
        Bitmap photo = BitmapFactory.decodeFile(files[0].getPath());
        // Checks 8 px in from two corners: the bottom-left must be strongly red and the top-right
        // must not.
        assertTrue(Color.red(photo.getPixel(8, photo.getHeight() - 8)) > 180);
        assertTrue(Color.red(photo.getPixel(photo.getWidth() - 8, 8)) < 100);
        // A fresh album page lists both shots.
        assertEquals(2, open(baoshuixiangcepage.class).thumbnailContainer.getChildCount());
    }
}
