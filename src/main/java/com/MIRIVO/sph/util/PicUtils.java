/*
 * Reads image files from disk at a reduced size: it maps the EXIF orientation to a rotation angle,
 * decodes with a sample size derived from a target size, saves scaled copies to the external
 * cache, and compresses to a JPEG of at most about 500 KB while reporting its dimensions. Each
 * decode first reads only the bounds and then reads the pixels with inSampleSize set, so the
 * full-size bitmap is never held in memory.
 */
package com.MIRIVO.sph.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.MIRIVO.sph.bean.PicBean;
import com.valtetor.ship.entity.ShipPicEntity;
import com.garrolia.basekit.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicUtils {

	/**
	 * 读取jpeg图片exif中的方向，转换为旋转角度
	 *
	 * @return 旋转角度，例如: 0、90、180、270
	 */
	public static int readExifRotation(String picPath) {
		int value = 0;
		if (!TextUtils.isEmpty(picPath)) {
			try {
				ExifInterface exifInterface = new ExifInterface(picPath);
				// The missing-tag default of 1 maps to 0 degrees, and so do the orientation values
				// not listed here and any read failure.
				int orientation = exifInterface.getAttributeInt("Orientation", 1);

				switch (orientation) {
					case 1:
						value = 0;
						break;
					case 6:
						value = 90;
						break;
					case 3:
						value = 180;
						break;
					case 8:
						value = 270;
						break;
					default:
						break;
				}

			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		return value;
	}

	/**
	 * @param picPath  图片文件路径
	 * @param maxSize  压缩后图片宽度，或者高度
	 * @param isHeight true:按最长高度比对并压缩，false:按最长宽度比较并压缩
	 */
	public static Bitmap decodeSampledBitmap(String picPath, int maxSize, boolean isHeight) {
		File file = new File(picPath);
		if (!file.exists()) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// 设置此参数是仅仅读取图片的宽高到options中，不会将整张图片读到内存中，防止oom
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(picPath, options);

		// 设置图片缩放比例
		options.inSampleSize = isHeight ? options.outHeight / maxSize : options.outWidth / maxSize;
		// An image smaller than maxSize yields 0, which is raised to 1, meaning no downsampling.
		if (options.inSampleSize <= 0) {
			options.inSampleSize = 1;
		}
		// 将inJustDecodeBounds设为false表示读到内存中
		options.inJustDecodeBounds = false;
		// The decoder rounds inSampleSize down to a power of two, so a value of 3 decodes at half
		// size.
		Bitmap bm = BitmapFactory.decodeFile(picPath, options);
		// 读出图片后就执行上面的操作，相当于缩放并读取
		return bm;
	}

	/**
	 * 保存缩放小图
	 *
	 * @param maxSize  压缩后图片宽度，或者高度
	 * @param isHeight true:按最长高度比对并压缩，false:按最长宽度比较并压缩
	 */
	public static File saveCompressedPic(String picPath, int maxSize, boolean isHeight) {
		String savePath = FileUtils.getExternalCachePath();
		if (!new File(savePath).exists()) {
			return null;
		}
		// The name comes from the current time in milliseconds, so two calls in the same
		// millisecond write to the same file.
		File value = new File(savePath, System.currentTimeMillis() + ".jpg");
		Bitmap bitmap = decodeSampledBitmap(picPath, maxSize, isHeight);
		FileUtils.saveBitmap(bitmap, value);
		return value;
	}

	/**
	 * 压缩图片并写入out，返回其宽高与路径；写入失败时返回null
	 */
	public static PicBean compressToPicBean(String in, String out) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(in, opt);

		int height = opt.outHeight;
		int width = opt.outWidth;
		// Zero dimensions after the bounds pass mean the input could not be read as an image, so
		// null is returned before any decoding.
		if (width == 0 || height == 0) {
			return null;
		}

		// 1000为期望宽度，可设置图片要宽度
		int scale = Math.max(1, Math.min(width / 1000, height / 1000));
		opt.inJustDecodeBounds = false;
		opt.inSampleSize = scale;
		Bitmap bitmap = BitmapFactory.decodeFile(in, opt);

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// The output file is opened before compression, so it is created or truncated even when
		// writing fails later.
		try (FileOutputStream outputStream = new FileOutputStream(new File(out))) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

			int options = 100;
			// The limit is 500 × 1024 bytes. Quality falls 90, 80, and so on down to 10, and the
			// loop stops at 10 even if the output is still larger.
			while (byteArrayOutputStream.toByteArray().length > 500 * 1024) {
				if (options > 10) {
					options -= 10;
				} else {
					break;
				}
				byteArrayOutputStream.reset();

				bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);
			}
			byteArrayOutputStream.writeTo(outputStream);
		} catch (IOException e) {
			bitmap.recycle();
			return null;
		}

		PicBean picBean = new PicBean();
		// The width and height are those of the decoded, downsampled bitmap, not of the source
		// file.
		picBean.setPicWidth(bitmap.getWidth());
		picBean.setPicHeight(bitmap.getHeight());
		picBean.setPicUrl(out);
		bitmap.recycle();
		return picBean;
	}


	/**
	 * 获取图片宽高
	 */
	public static ShipPicEntity.ImageInfoBean readImageInfo(String picPath) {

		File file = new File(picPath);
		if (!file.exists()) {
			return null ;
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Only the bounds are decoded, so the pixels are never loaded; a file that isn't an image
		// still returns a bean with whatever sizes the decoder reports.
		BitmapFactory.decodeFile(picPath, options);

		ShipPicEntity.ImageInfoBean imageInfoBean = new ShipPicEntity.ImageInfoBean();
		imageInfoBean.setWidth(options.outWidth);
		imageInfoBean.setHeight(options.outHeight);

		return imageInfoBean;
	}
}
