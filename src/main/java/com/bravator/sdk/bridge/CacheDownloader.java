/*
 * Lets JavaScript in a web view cache remote files on external storage and start downloads. A
 * cached file is found by the MD5 of its URL. writeCache starts a background thread that prunes
 * the cache directory and then calls downloadToCache, which streams the HTTP body into a temporary
 * file and renames it into cachePath. isFileCache, readCache and removeCache map the same URL to
 * that same file, and each first checks for mounted external storage plus the write permission.
 * setCachePath and sysDownload accept a name only if it resolves inside the storage root or the
 * public Downloads folder.
 */
package com.bravator.sdk.bridge;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;

import com.bravator.common.util.FileCache;
import com.bravator.sdk.AdContainer;
import com.bravator.sdk.cache.util.DownloadTask;
import com.bravator.sdk.cache.util.SdkUtils;

public final class CacheDownloader extends BaseBridge {
	Context context;
	/**
	 * Pruning threshold for writeCache: with 81 files in the cache root it deletes files.size() /
	 * 2 = 40 entries from the front of the date-sorted list; with exactly 80 it deletes none.
	 */
	static int maxCacheFiles = 80;
	/**
	 * Stays null under the Context-only constructor; writeCache's pruning then throws inside its
	 * try block and is skipped, but the download still runs.
	 */
	FileCache cacheManager = null;
	String cachePath = SdkUtils.cacheDir;
	/**
	 * Partial downloads land here and are moved into cachePath only once complete.
	 */
	private String downloadDir = SdkUtils.tempDir;

	public CacheDownloader(AdContainer adContainer, Context context) {
		this.context = context;
		this.cacheManager = new FileCache(adContainer, context);
	}

	public CacheDownloader(Context context) {
		this.context = context;
	}

	/**
	 * Deletes depth-first, children before their directory, and returns false at the first failed
	 * delete. Any exception, such as list() returning null, also yields false.
	 */
	@JavascriptInterface
	private boolean deleteRecursive(File fileOrDirectory) {
		try {
			if (fileOrDirectory.isDirectory()) {
				for (String child : fileOrDirectory.list()) {
					File item = new File(fileOrDirectory, child);
					if (!deleteRecursive(item))
						return false;
				}
			}
			return fileOrDirectory.delete();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The body is written to downloadDir first and renamed afterwards, so the cache path appears
	 * only after the whole body is written. A non-200 response makes fetchEntity return null,
	 * entity.getContent() then throws, and the result is false.
	 */
	private boolean downloadToCache(String cacheUrl) {
		try {
			File finalLocation = new File(getCacheFilePath(cacheUrl));
			File cacheFile = new File(this.downloadDir,
					SdkUtils.md5(cacheUrl));
			cacheFile.getParentFile().mkdirs();

			File outFile = new File(cacheFile.getAbsolutePath());
			InputStream is;
			HttpEntity entity = fetchEntity(cacheUrl);
			is = entity.getContent();

			byte[] buffer = new byte[1024];
			int length = 0;
			FileOutputStream fos = new FileOutputStream(outFile);
			try {
				// read returns -1 at end of stream, which ends the loop.
				while ((length = is.read(buffer)) > 0) {
					fos.write(buffer, 0, length);
				}
				fos.flush();
			} finally {
				// Both streams are closed on success and on a write error, before the exception
				// reaches the outer catch.
				fos.close();
				is.close();
			}

			return outFile.renameTo(finalLocation);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Compares canonical paths, so ".." segments and symlinks are resolved first. The trailing
	 * separator excludes the base itself and siblings such as "/sdcard2" when the base is
	 * "/sdcard". For example, base/../x resolves outside the base and gives false.
	 */
	private static boolean isWithin(File base, File file) {
		try {
			String basePath = base.getCanonicalPath();
			return file.getCanonicalPath().startsWith(basePath + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Creates the parent directories as a side effect, so even a query such as isFileCache makes
	 * cachePath exist.
	 */
	private String getCacheFilePath(String cacheUrl) {
		File cacheFile = new File(this.cachePath, SdkUtils.md5(cacheUrl));
		cacheFile.getParentFile().mkdirs();
		return cacheFile.getAbsolutePath();
	}

	/**
	 * Yields null both on any exception and on any status other than 200.
	 */
	private static HttpEntity fetchEntity(String url) {
		HttpEntity entity = null;
		try {
			HttpRequestBase mHttpRequest = new HttpGet(url);
			DefaultHttpClient mHttpClient = new DefaultHttpClient();
			HttpResponse mHttpResponse = mHttpClient.execute(mHttpRequest);
			// an error page is not cached as the file
			entity = mHttpResponse.getStatusLine().getStatusCode() == 200 ? mHttpResponse.getEntity() : null;
		} catch (Exception e) {
		}
		return entity;
	}

	@JavascriptInterface
	public final String getCachePath() {
		return this.cachePath;
	}

	@JavascriptInterface
	public final boolean isFileCache(String storedURL) {
		if (!isSDCardEnable()) {
			return false;
		} else {
			return new File(getCacheFilePath(storedURL)).exists();
		}
	}

	/**
	 * True only when external storage is mounted and the write permission is granted; either one
	 * missing gives false.
	 */
	@JavascriptInterface
	public final boolean isSDCardEnable() {
		boolean bRet = false;
		bRet = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		int nPermission = this.context
				.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
		boolean bPermiss = false;
		if (nPermission == PackageManager.PERMISSION_GRANTED) {
			bPermiss = true;
		}
		bRet = bRet && bPermiss;
		return bRet;
	}

	@JavascriptInterface
	public final String readCache(String storedURL) {
		if (!isSDCardEnable()) {
			return "";
		} else {
			return "file://" + getCacheFilePath(storedURL);
		}
	}

	/**
	 * Deletes the cachePath directory itself along with its contents, and does not check storage
	 * state first.
	 */
	@JavascriptInterface
	public final boolean removeAllCache() {
		File storePath = new File(this.cachePath);
		return deleteRecursive(storePath);
	}

	/**
	 * Returns true when the file was already absent; false only when storage is unavailable or the
	 * delete fails.
	 */
	@JavascriptInterface
	public final boolean removeCache(String storedURL) {
		if (!isSDCardEnable()) {
			return false;
		}
		String cacheFileName = getCacheFilePath(storedURL);
		File cacheFile = new File(cacheFileName);
		boolean isRemoved = true;
		if (cacheFile.exists()) {
			isRemoved = cacheFile.delete();
		}
		return isRemoved;
	}

	@JavascriptInterface
	public final void runningLog(String logType, String message) {
	}

	/**
	 * The path is taken relative to the external storage root. "ads/cache" is accepted, while
	 * "../x" resolves outside the root and leaves cachePath unchanged; either way the current
	 * value is returned.
	 */
	@JavascriptInterface
	public final String setCachePath(String path) {
		String candidate = Environment.getExternalStorageDirectory()
				+ File.separator + path;
		if (isWithin(Environment.getExternalStorageDirectory(), new File(
				candidate))) {
			this.cachePath = candidate;
		}
		return this.cachePath;
	}

	/**
	 * On API 9 and above the file is queued with DownloadManager into the public Downloads folder.
	 * Below that, or on any exception, the URL is opened with ACTION_VIEW instead.
	 */
	@JavascriptInterface
	public final void sysDownload(String url, String fileName) {
		if (URLUtil.isValidUrl(url)) {
			try {
				// Build.VERSION.SDK is a string, so it is parsed before comparing.
				if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.GINGERBREAD) {
					File downloads = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					if (!isWithin(downloads, new File(downloads, fileName))) {
						Toast.makeText(this.context,
								"Download Failed: " + fileName,
								Toast.LENGTH_LONG).show();
						return;
					}
					downloads.mkdirs();
					DownloadManager dm = (DownloadManager) this.context
							.getSystemService(Context.DOWNLOAD_SERVICE);
					DownloadManager.Request request = new DownloadManager.Request(
							Uri.parse(url));
					request.setDestinationInExternalPublicDir(
							Environment.DIRECTORY_DOWNLOADS, fileName);
					dm.enqueue(request);
					Toast.makeText(this.context, "Start Download: " + fileName,
							Toast.LENGTH_LONG).show();
				} else {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					this.context.startActivity(intent);
				}
			} catch (Exception e) {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				this.context.startActivity(intent);
			}
		} else {
			Toast.makeText(this.context, "Download Failed: " + fileName,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Uses the text after the last "/" as the name: ".../a/b.apk" gives "b.apk". With no slash,
	 * lastIndexOf is -1 and the whole URL is used.
	 */
	@JavascriptInterface
	public final void wqDownload(String downloadUrl) {
		this.wqDownload(downloadUrl, downloadUrl.substring(downloadUrl
				.lastIndexOf("/") + 1), true);
	}

	@JavascriptInterface
	public final void wqDownload(final String downloadUrl,
			final String fileName) {
		this.wqDownload(downloadUrl, fileName, true);
	}

	/**
	 * Casts the context to Activity on the calling thread, so a non-Activity context throws there.
	 * A decoding failure skips the download silently.
	 */
	@JavascriptInterface
	public final void wqDownload(final String downloadUrl,
			final String fileName, final boolean isJavaScriptString) {
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				try {
					// the file name may arrive URL-encoded from JavaScript
					String name = isJavaScriptString ? URLDecoder.decode(
							fileName, "UTF-8") : fileName;
					DownloadTask.download(context, downloadUrl, name);
				} catch (UnsupportedEncodingException e) {
				}
			}
		});
	}

	/**
	 * Returns true at once, whether the file is already cached or a download has only just been
	 * started. Threads lock on the interned URL string, so writes for one URL run one after
	 * another.
	 */
	@JavascriptInterface
	public final boolean writeCache(final String storedURL) {
		if (!isSDCardEnable()) {
			return false;
		}
		if (!new File(getCacheFilePath(storedURL)).exists()) {
			new Thread() {
				public void run() {
					synchronized (storedURL.intern()) {
						try {
							// prune the oldest half once the cache grows too large
							final File rootDirectory = new File(cachePath);
							List<File> files = cacheManager
									.getAllFilesSortedByDate(rootDirectory);
							if (files.size() > maxCacheFiles) {
								for (int i = 0; i < files.size() / 2; i++) {
									files.get(i).delete();
								}
							}
						} catch (Exception e) {
						}
						downloadToCache(storedURL);
					}
				}
			}.start();
		}
		return true;
	}
}
