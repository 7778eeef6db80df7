/*
 * Reads a file from the app's private storage into one string, returning whatever was read so far
 * when the file is missing or reading fails.
 */
package com.dalvevan.springcity.config;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils {

	// 读取文件内容并返回。
	public static String readFile(Context ctx,String fileName) {
		// Exceptions are printed, not thrown, so a missing file and an empty file both come back
		// as "".
		String content ="";
		try {
			FileInputStream fileInputStream = ctx.openFileInput(fileName);
			InputStreamReader inputsStreamReader = new InputStreamReader(
					fileInputStream);
			// 可以一行一行的读取。
			BufferedReader bufferedReader = new BufferedReader(
					inputsStreamReader, 1024);
			String lineTxt = null;
			while ((lineTxt = bufferedReader.readLine()) != null) {
				// readLine strips line endings and nothing is put back, so a file holding "a", a
				// newline, then "b" comes back as "ab".
				content += lineTxt;
			}
			// 关闭流
			bufferedReader.close();
			inputsStreamReader.close();
			fileInputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return content;
	}
}
