/*
 * Static helpers for image files and small conversions: reading a file as Base64, saving a View's
 * drawing cache as a PNG and announcing it to the media scanner, recompressing a Bitmap as JPEG
 * until it fits a size limit in KB and writing it to a path or a file URI, deleting a directory
 * tree, and mapping strings to booleans. Most failures are printed and not thrown, so callers
 * learn of them only through empty or false results or through a missing output file.
 */
package com.MIRIVO.sph.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.FileUtils;
import com.garrolia.basekit.utils.NetworkUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageFileUtils extends NetworkUtils {


    /*
     * 将文件转成base64 字符串
     * @param path 文件路径
     */

    public static String encodeFileToBase64(String path) {
        // A null path gives an empty string, and so does a missing or unreadable file: the error
        // is only printed.
        if (path == null) {
            return "";
        }

        File file = null;
        byte[] bt = null;
        FileInputStream inputFile = null;
        try {
            file = new File(path);
            inputFile = new FileInputStream(file);
            ByteArrayOutputStream swapByte = new ByteArrayOutputStream();
            // The file is copied in 1024-byte chunks into memory, so the whole file is held as a
            // byte array before it is encoded.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputFile.read(buffer)) != -1) {
                swapByte.write(buffer, 0, length);

            }
            inputFile.close();
            swapByte.close();
            // Base64.DEFAULT breaks the output into lines of 76 characters, and callers receive
            // those newlines.
            bt = swapByte.toByteArray();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // If opening or reading failed, bt is still null here, and an empty string is returned.
        return bt == null ? "" : Base64.encodeToString(bt, Base64.DEFAULT);
    }

    /**
     * 截屏，保存到sd卡
     *
     * @param path 路径
     */

    public static boolean captureViewToFile(String path, View view, Context context) {
        boolean succ = false;
        // A blank path is replaced by a PNG named after the current time in the format
        // yyyy-MM-dd_HH-mm-ss, inside the "screenShot" directory that FileUtils returns.
        if (AppUtils.isBlank(path)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
            path = FileUtils.getSdcardDirPath("screenShot") + "/" + dateFormat.format(new Date()) + ".png";
        }
        // The drawing cache has to be enabled and built first, or getDrawingCache can return null,
        // for example when the view has no size.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap temBitmap = view.getDrawingCache();
        if (temBitmap == null) {
            return succ;
        }
        FileOutputStream fileOs = null;
        try {
            fileOs = new FileOutputStream(path);
            // PNG is lossless, so the quality value 100 is ignored.
            temBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOs);
            // The scan broadcast makes the new file visible to gallery apps; it runs only if
            // opening the file succeeded.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(path));
            scanIntent.setData(uri);
            context.sendBroadcast(scanIntent);
            // true is returned only when opening the stream, writing the PNG and sending the
            // broadcast all completed without an exception.
            succ = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return succ;
    }

    /**
     * 压缩Bitmap到文件
     *  @param bitmap      inputData
     * @param needRecycle 是否需要在压缩后回收inputData
     * @param size        文件最大大小，单位kb
     * @param path        输出路径*/

    public static void compressBitmapToFile(Bitmap bitmap, boolean needRecycle, int size, String path) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The size is compared in whole KB using integer division, so with size = 100 any output
        // up to 103423 bytes passes.
        while (baos.toByteArray().length / 1024 > size) {	//循环判断如果压缩后图片是否大于size,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
            // The first pass in the loop recompresses at 100 again, and quality then falls by 2
            // each time. After the pass at 12 it becomes 10 and the loop stops, so 12 is the
            // lowest quality used, even if the output is still over size.
            if (quality > 10) {
                quality -= 2;//每次都减少2%
            }

            if (baos.toByteArray().length / 1024 <= size || quality <= 10) {
                break;
            }
        }
        //回收内存
        if (needRecycle) bitmap.recycle();

        //写出文件
        byte[] bitmapContent = baos.toByteArray();
        File file = new File(path);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(bitmapContent, 0, bitmapContent.length);
            bos.flush();
            bos.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            baos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 压缩Bitmap并写入uri对应的文件
     *
     * @param size   文件最大大小，单位kb
     * @param bitmap inputData
     * @param uri    输出文件的uri
     */

    public static void compressBitmapToUri(int size, Bitmap bitmap, Uri uri) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Uses the same limit as compressBitmapToFile: whole-KB comparison, quality steps of 2,
        // and 12 as the lowest quality tried.
        while (baos.toByteArray().length / 1024 > size) {	//循环判断如果压缩后图片是否大于size,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
            if (quality > 10) {
                quality -= 2;//每次都减少2%
            }
            if (baos.toByteArray().length / 1024 <= size || quality <= 10) {
                break;
            }
        }
        //写出文件
        byte[] bitmapContent = baos.toByteArray();
        File file = new File(uri.toString().substring(5));
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(bitmapContent, 0, bitmapContent.length);
            bos.flush();
            bos.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            baos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes children depth-first, because a directory can be deleted only once it is empty.
     * Paths that don't exist are ignored.
     */
    public static void deleteRecursively(File f) {
        if (f.exists()) {
            if (f.isFile()) {
                f.delete();
            } else if (f.isDirectory()) {
                File files[] = f.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
            f.delete();
        }
    }


    /**
     * 严格的类型转换，只有[true, 1, yes]时转换为true，其他情况都转换为false
     *
     * @param s Boolean的字符串
     */

    public static boolean toBooleanStrict(String s) {
        // The match is exact and case-sensitive, so "TRUE", "Yes" and " 1" give false, and so does
        // null.
        if (s != null &&
                (s.equals("true")
                        || s.equals("1")
                        || s.equals("yes"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 类型转换，只要不是[true, 1, yes]时都当成false
     *
     * @param str String
     * @return Boolean
     */
    public static boolean toBoolean(String str) {
        // Gives the same result as toBooleanStrict for every input; calling equals on the literals
        // makes a null str simply false.
        return "true".equals(str) || "1".equals(str) || "yes".equals(str);
    }

    /**
     * 根据action启动activity
     */
    @Deprecated
    public static void startActivityByAction(Activity activity, String action) {
        // An implicit intent; startActivity throws ActivityNotFoundException when no app handles
        // the action.
        Intent intent = new Intent(action);
        activity.startActivity(intent);
    }
}
