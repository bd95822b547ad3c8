package com.lanveria.customer.service.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片的路径解析、缩放采样、压缩与旋转角度
 */
public class ImageUtils {
	/** 压缩后长边不超过的像素数 */
	private static final int MAX_SIDE = 1280;
	private static final int JPEG_QUALITY = 80;

	/**
	 * file: 直接取路径，content: 查媒体库的文件路径；解析不了时为 ""。requestCode 是发起选图时的请求码。
	 */
	public static String getRealPathFromUri(Context context, Uri uri, int requestCode) {
		if (uri == null) {
			return "";
		}
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		try {
			return IMFileHelper.obtainFilePathFromUri(context, uri);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 选中图片对应的本地文件，解析不了或文件不存在时为 null
	 */
	public static File getFileFromUri(Context context, Uri uri) {
		String path = getRealPathFromUri(context, uri, 0);
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		File file = new File(path);
		return file.exists() ? file : null;
	}

	/**
	 * 解码时的采样倍数（2 的幂），使宽高都不小于要求的尺寸；至少为 1
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		int halfWidth = options.outWidth / 2;
		int halfHeight = options.outHeight / 2;
		while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}

	/**
	 * 把 srcPath 的图片缩小到长边约 MAX_SIDE 像素，以 JPEG 写到 dstPath；失败返回 false
	 */
	public static boolean compressImage(String srcPath, String dstPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return false;
		}
		options.inSampleSize = calculateInSampleSize(options, MAX_SIDE, MAX_SIDE);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
		if (bitmap == null) {
			return false;
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(dstPath);
			return bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			bitmap.recycle();
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/**
	 * 照片 EXIF 里记录的旋转角度：0、90、180 或 270
	 */
	public static int readExifRotation(String path) {
		try {
			int orientation = new ExifInterface(path).getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}
}
