package com.garrolia.basekit.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.elravia.base.XsBaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Folders of the app (internal files and cache, external "sdcard" folders) and file helpers.
 */
public class FileUtils {

    private static Context context() {
        return XsBaseApplication.getInstance();
    }

    private static String ensureDir(File dir) {
        if (dir == null) {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }

    /**
     * The app's folder of that name on external storage, created if needed; null without external
     * storage.
     */
    public static String getSdcardDirPath(String dirName) {
        return ensureDir(context().getExternalFilesDir(dirName));
    }

    /**
     * The app's external cache folder; null without external storage.
     */
    public static String getExternalCachePath() {
        return ensureDir(context().getExternalCacheDir());
    }

    /**
     * The internal files folder, or its sub-folder of that name.
     */
    public static String getFilesDirPath(String dirName) {
        File dir = context().getFilesDir();
        return ensureDir(dirName == null ? dir : new File(dir, dirName));
    }

    /**
     * The internal cache folder, or its sub-folder of that name.
     */
    public static String getCacheDirPath(String dirName) {
        File dir = context().getCacheDir();
        return ensureDir(dirName == null ? dir : new File(dir, dirName));
    }

    public static String getAppCacheDir() {
        return getCacheDirPath(null);
    }

    /**
     * Writes the bitmap as a JPEG; a null bitmap writes nothing.
     */
    public static void saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * A camera intent that writes the photo to the file; null when no camera app is there.
     */
    public static Intent createImageCaptureIntent(File output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context().getPackageManager()) == null) {
            return null;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context(), context().getPackageName() + ".fileprovider", output));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * The file path behind a file:// or content:// uri; null when it can't be found.
     */
    public static String getFilePath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (activity == null) {
            return null;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
