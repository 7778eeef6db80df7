/*
 * Static helpers: paths under a BravaTor folder on external storage, a region code from the device
 * locale, timestamp text and differences, asset bitmaps, first-line file reads and MD5/SHA-1 hex
 * strings. Most helpers catch their exceptions and return a fallback value that callers must
 * recognise.
 */
package com.bravator.sdk.cache.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SdkUtils {
	private static String rootDir = Environment.getExternalStorageDirectory() + File.separator + "BravaTor";//SD根目录
	public static final String cacheDir = rootDir + File.separator + "Cache";//缓存文件目录
	public static final String tempDir = rootDir + File.separator + "Temp";//临时文件目录
	public static final String downloadDir = rootDir + File.separator + "Download";//下载文件目录
	public static final String appsDir = downloadDir + File.separator + "Apps";//应用下载目录
	
	public static int getRegionType(Context ctx) {
		String locale = ctx.getResources().getConfiguration().locale.getCountry();
		// CN gives 0, TW or HK gives 1, any other country gives 2.
		return locale.equalsIgnoreCase("CN") ? 0 : (locale.equalsIgnoreCase("TW") ? 1 : (locale.equalsIgnoreCase("HK") ? 1 : 2));
	}

	public static long getTimeDifference(String startDate, String endDate) {
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			java.util.Date endDateTime = formatter.parse(endDate);
			// End minus start in milliseconds, e.g. 10:00:00 to 10:01:00 on the same day gives
			// 60000; an unparsable string gives 0, the same as equal times.
			return endDateTime.getTime() - formatter.parse(startDate).getTime();
		} catch (Exception ex) {
			return 0;
		}
	}

	public static Bitmap loadAssetBitmap(Context context, String file) {
		Bitmap bitmap = null;
		InputStream ins = null;
		try {
			ins = context.getAssets().open(file);
			bitmap = BitmapFactory.decodeStream(ins);
		} catch (Exception e) {
		} finally {
			if (null != ins) {
				try {
					ins.close();
				} catch (Exception ex) {
				}
			}
		}
		return bitmap;
	}

	public static String getCurrentTime() {
		// java.sql.Date still holds the full millisecond time, so hours, minutes and seconds print
		// too.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.sql.Date(System.currentTimeMillis()));
	}

	public static String readFirstLine(String filePath) {
		String line = "0";
		try {
			File file = new File(filePath);
			if (file.exists()) {
				BufferedReader in = new BufferedReader(new FileReader(file));
				try {
					// In an empty file readLine returns null and trim throws, so the catch keeps
					// the "0" default, as for a missing file.
					line = in.readLine().trim();
				} finally {
					in.close();
				}
			}
		} catch (Exception ignored) {
		}
		return line;
	}

	private static String toHexString(byte[] bytes) {
		String hex = "";

		for (int i = 0; i < bytes.length; ++i) {
			// Masking with 0xFF turns byte -1 into 255 ("ff") rather than a sign-extended value;
			// single digits get a leading 0, so 10 becomes "0a".
			String byteHex = Integer.toHexString(bytes[i] & 0xFF);

			if (byteHex.length() == 1)
				hex = hex + "0" + byteHex;
			else {
				hex = hex + byteHex;
			}
		}
		return hex.toUpperCase(Locale.getDefault());
	}

	public static String md5(String plainText) {
		// 定义一个字节数组 
		byte[] btInput;
		// Null or empty input, or a failed digest, returns the literal text "null".
		String result = "null";
		if (plainText != null && plainText.length() != 0)
			try {
				// 生成一个MD5加密计算摘要 
				MessageDigest md = MessageDigest.getInstance("MD5");
				// Each char is cast to a byte, keeping only its low 8 bits, so the digest matches
				// the UTF-8 bytes only for ASCII text.
				char[] c = plainText.toCharArray();
				btInput = new byte[c.length];
				for (int i = 0; i < c.length; i++)
					btInput[i] = (byte) c[i];
				// 计算后获得字节数组,这就是那128位了 
				byte[] btResult = md.digest(btInput);
				// 把数组每一字节（一个字节占八位）换成16进制连成md5字符串 
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < btResult.length; i++) {
					int val = btResult[i] & 0xFF;
					if (val < 0x10)
						sb.append("0");
					sb.append(Integer.toHexString(val));
				}
				return sb.toString().toUpperCase(Locale.getDefault());
			} catch (Exception ex) {
			}
		return result;
	}

	public static String sha1(String s) {
		String result = "";
		if (s != null && !s.equals("null") && !s.equals(""))
			try {
				MessageDigest crypt = MessageDigest.getInstance("SHA-1");
				crypt.update(s.getBytes());
				result = toHexString(crypt.digest());
			} catch (Exception ex) {
			}
		else {
			// Null, "null" and empty input are returned as text without hashing; null becomes
			// "null".
			result = s + "";
		}
		return result;
	}
}
