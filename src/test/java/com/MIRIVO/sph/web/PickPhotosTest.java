/*
 * Drives three photo flows against an in-memory media store: the seller report screen's picker
 * adding two album photos and previewing them, a camera shot previewed then accepted or retaken,
 * and basekit's gallery returning picked paths. Before each test, two PNG files are written and
 * registered as image rows, so the pickers' queries find exactly two photos in one bucket. The
 * tests check the screens through counts, shown texts and the results the previews and gallery
 * set.
 */
package com.MIRIVO.sph.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.seller.main.SellerMainActivity;
import com.MIRIVO.sph.sell.Seller;
import com.MIRIVO.sph.ui.AccusationSellerAct;
import com.MIRIVO.sph.ui.CameraPreviewAct;
import com.MIRIVO.sph.ui.ChoosePicAct;
import com.MIRIVO.sph.ui.ScanPicAct;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.goods.PhotoGalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J43: reporting a seller, the user adds two photos from the phone's album through the picker, then previews them;
 * a shot previewed before it is used; basekit's gallery picker hands back the photos picked.
 */
public class PickPhotosTest extends AppTestCase {

    /** The phone's media store (the system's media provider): its image table, as the picker queries it. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Holds the image rows for one provider instance, created in onCreate.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // An in-memory database, so each test starts from an empty table.
            db = SQLiteDatabase.create(null);
            // Column names match the MediaStore constants used in the rows, so the pickers'
            // projections and selections resolve.
            db.execSQL("create table images (_id integer primary key, _data text, bucket_display_name text, mime_type text, _size integer, datetaken integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored: every query reads the one images table.
            return db.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the content uri with the new row id appended, as the media provider does.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Paths in insertion order: index 0 is photo1 (red, older), index 1 is photo2 (blue, newer).
     */
    private final List<String> photos = new ArrayList<>();

    /** Two photos taken with the camera, one after the other: files in the Camera album, registered in the media store. */
    @Before
    public void photosInTheAlbum() throws IOException {
        // Registered under the authority of Media.EXTERNAL_CONTENT_URI, so the app's queries and
        // the inserts below reach this table.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/Camera");
        dir.mkdirs();
        for (int i = 1; i <= 2; i++) {
            File photo = new File(dir, "photo" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            // Different colours make the two files differ.
            bitmap.eraseColor(i == 1 ? Color.RED : Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues row = new ContentValues();
            row.put(Media.DATA, photo.getPath());
            row.put(Media.BUCKET_DISPLAY_NAME, "Camera");
            row.put(Media.MIME_TYPE, "image/png");
            // Read after compress has written the file, so the size is the PNG's real length.
            row.put(Media.SIZE, photo.length());
            // Times 1000 and 2000 give the pickers an order by date taken.
            row.put(Media.DATE_TAKEN, i * 1000L);
            photos.add(photo.getPath());
            RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, row);
        }
    }

    @Test
    public void twoPhotosPickedFromTheAlbumArePreviewed() {
        Activity main = Screens.startLoggedIn(Screens.BUYER);
        SellerMainActivity.launch(main, "10002"); // as a goods page's seller row opens the shop
        App.settle();
        Screens.tap(R.id.ib_more);
        Activity report = Screens.tap("举报");
        assertTrue(String.valueOf(report), report instanceof AccusationSellerAct);

        GridView pics = report.findViewById(R.id.act_accusation_pic_gv);
        // The add cell is the last child; with no photos yet the count is 1, so this taps child 0.
        Activity picker = App.tap(pics.getChildAt(pics.getCount() - 1)); // the add cell
        assertTrue(String.valueOf(picker), picker instanceof ChoosePicAct);
        // Picks the album by the bucket name set in the rows.
        Screens.tap("Camera");
        GridView grid = picker.findViewById(R.id.gv_fragment_image_grid);
        // Both rows are in the Camera bucket.
        assertEquals(2, grid.getCount());
        App.tap(grid.getChildAt(0).findViewById(R.id.iv_thumb));
        App.tap(grid.getChildAt(1).findViewById(R.id.iv_thumb));
        // Two picked and four left implies a limit of six.
        assertTrue(App.visibleTexts().toString(), Screens.shows("您还可以选择4张图片"));

        Screens.tap("完成");
        assertEquals(report, App.handBack(picker, report));
        // Two photos plus the add cell.
        assertEquals(3, pics.getCount()); // two photos and the add cell
        Activity preview = App.tap(pics.getChildAt(0));
        assertTrue(String.valueOf(preview), preview instanceof ScanPicAct);
        // The first of two photos is previewed.
        assertTrue(App.visibleTexts().toString(), Screens.shows("1/2"));
    }

    @Test
    public void aShotIsPreviewedThenUsedOrRetaken() {
        Screens.startApp();
        // by its key, as the RN bridge's UrlRouter hands a link target's key to Navigator, with the camera's shot
        Activity preview = Seller.open("CameraPreviewAct", "KEY_CAMERA_PATH", photos.get(0));
        assertTrue(String.valueOf(preview), preview instanceof CameraPreviewAct);
        ImageView photo = preview.findViewById(R.id.camera_preview_photoview);
        // 40 is the width written in photosInTheAlbum, so the preview shows the file at its full
        // size.
        assertEquals(40, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        Screens.tap("确定"); // use it: the shot goes back to the page that took it
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());

        Activity again = Seller.open("CameraPreviewAct", "KEY_CAMERA_PATH", photos.get(0));
        Screens.tap("取消"); // retake
        assertTrue(again.isFinishing());
        // A fresh preview is opened for the cancel, since the first one has finished.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void theGalleryPickerHandsBackThePhotosPicked() {
        Activity caller = Screens.startApp();
        // An undeclared activity then fails to start, so this also checks that basekit's gallery
        // is in the merged manifest.
        shadowOf(caller.getApplication()).checkActivities(true); // as on a device: only a declared screen starts
        // maxNums caps the picks at two; request code 1 is arbitrary.
        caller.startActivityForResult(new Intent(caller, PhotoGalleryActivity.class).putExtra("maxNums", 2), 1);
        Activity gallery = App.settle();
        assertTrue(String.valueOf(gallery), gallery instanceof PhotoGalleryActivity);
        RecyclerView grid = gallery.findViewById(R.id.rv_gallery);
        // One cell per image row.
        assertEquals(2, grid.getAdapter().getItemCount());
        App.tap(grid.getChildAt(1)); // the older photo first
        App.tap(grid.getChildAt(0));
        assertTrue(App.visibleTexts().toString(), Screens.shows("图片：2"));

        Screens.tap("确定");
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        // Paths come back in tap order: child 1 was the older photo1 (taken at 1000), shown after
        // the newer photo2 (2000), so the list starts with photos.get(0).
        assertEquals(Arrays.asList(photos.get(0), photos.get(1)),
                shadowOf(gallery).getResultIntent().getStringArrayListExtra("path"));
    }
}
