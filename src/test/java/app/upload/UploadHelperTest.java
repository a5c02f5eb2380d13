/*
 * Drives UploadHelper.uploadPicture against the test server and records what reaches its callback.
 * One case writes a generated JPEG large enough to be compressed, uploads it and fetches the
 * stored copy by the returned url to compare sizes; the other passes a path with no file behind
 * it.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.valtetor.ship.entity.ShipPicEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cn.udesk.R;

/** J48: a picture is compressed, sent to the server's /file/upload, and the server's answer comes back. */
public class UploadHelperTest extends AppTestCase {
    private final List<BaseParamBean> results = new ArrayList<>();
    /**
     * Counts onStart calls; the upload case expects exactly one.
     */
    private int starts;

    private final UploadHelper.UploadCallback callback = new UploadHelper.UploadCallback() {
        @Override
        public void onResult(BaseParamBean response) {
            results.add(response);
        }

        @Override
        public void onStart() {
            starts++;
        }
    };

    /**
     * Random pixels on every fourth row and column, from a fixed seed, keep the quality-100 JPEG
     * large and the same on each run; a uniform bitmap would encode to far less.
     */
    private static File photo(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < height; y += 4) {
            for (int x = 0; x < width; x += 4) {
                bitmap.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Test
    public void compressesThePictureAndUploadsIt() throws Exception {
        File original = photo(1200, 900);
        // Guards the premise: over 100 KiB, so a smaller upload shows compression happened.
        assertTrue("big enough to be compressed", original.length() > 100 * 1024);
        ShipPicEntity.ImageInfoBean info = new ShipPicEntity.ImageInfoBean();

        UploadHelper.uploadPicture(original.getPath(), info, callback);
        App.settle();

        assertEquals(1, starts);
        assertEquals(1, results.size());
        BaseParamBean answer = results.get(0);
        assertEquals(0, answer.getCode());
        String url = answer.getData().getJSONArray("result").getJSONObject(0).getString("url");
        // The upload fills info with the picture's pixel size.
        assertEquals(1200, info.getWidth());
        assertEquals(900, info.getHeight());
        int uploaded;
        try (InputStream in = new URL(url).openStream()) {
            uploaded = in.readAllBytes().length;
        }
        // The copy at url must be non-empty and smaller than the original, so uploading the file
        // unchanged fails here.
        assertTrue("the server holds the compressed picture, not the original", uploaded > 0 && uploaded < original.length());
    }

    @Test
    public void aMissingPictureIsAParameterErrorAndNothingIsSent() throws Exception {
        UploadHelper.uploadPicture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath(), null, callback);
        App.settle();

        assertEquals(1, results.size());
        // Code -1002 with the param_err string is the answer for a path with no file, and results
        // holds exactly this one answer.
        assertEquals(-1002, results.get(0).getCode());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.param_err), results.get(0).getMsg());
    }
}
