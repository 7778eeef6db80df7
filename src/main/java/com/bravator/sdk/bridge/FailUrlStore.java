/*
 * Keeps strings whose sending failed in a serialized ArrayList file under the app's files
 * directory, and retries them. sendingInfo sends one item: on success it retries every stored
 * item, and on failure it stores the item if it is a valid URL. Each single read or write locks
 * the static filename constant, so all instances share one lock.
 */
package com.bravator.sdk.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import com.bravator.common.util.net.HttpFetcher;

public final class FailUrlStore extends BaseBridge {
	private Context context;
	public static final String WQ_FAILURL_FILENAME = "WQFailUrlFile.cache";
	private String filePath = "";

	public FailUrlStore(Context c) {
		this.context = c;
		this.filePath = c.getFilesDir() + "/wqfiles/" + WQ_FAILURL_FILENAME;
	}

	/**
	 * Truncates and rewrites the whole file. Errors are ignored.
	 */
	private static void writeList(String path, ArrayList<String> arrayList) {
		synchronized (WQ_FAILURL_FILENAME) {
			try {
				File file = new File(path);
				File parent = file.getParentFile();
				if (!parent.exists())
					parent.mkdirs();
				FileOutputStream out = new FileOutputStream(path, false);
				try {
					ObjectOutputStream oos = new ObjectOutputStream(out);
					oos.writeObject(arrayList);
					oos.flush();
				} finally {
					out.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns an empty list when the file is missing or unreadable, or holds something other than
	 * an ArrayList; the element type is not checked.
	 */
	private static ArrayList<String> readList(String path) {
		synchronized (WQ_FAILURL_FILENAME) {
			try {
				File file = new File(path);
				if (file.exists()) {
					FileInputStream in = new FileInputStream(file);
					try {
						Object object = new ObjectInputStream(in).readObject();
						if (object != null && object instanceof ArrayList) {
							return (ArrayList<String>) object;
						}
					} finally {
						in.close();
					}
				}
			} catch (Exception e) {
			}
			return new ArrayList<String>();
		}
	}

	/**
	 * Success means only that HttpFetcher.send returned without throwing.
	 */
	private boolean sendInfo(String loginfo) {
		try {
			HttpFetcher.send(loginfo);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@JavascriptInterface
	public final int getFailUrlCount(int number) {
		ArrayList<String> list = FailUrlStore.readList(this.filePath);
		return list.size();
	}

	@JavascriptInterface
	public final String getFailUrlsString() {
		StringBuilder buf = new StringBuilder();
		ArrayList<String> list = FailUrlStore.readList(this.filePath);
		for (String loginfo : list) {
			buf.append(loginfo + "\n");
		}
		return buf.toString();
	}

	@JavascriptInterface
	public final void removeAllFailUrls() {
		FailUrlStore.writeList(filePath, new ArrayList<String>());
	}

	@JavascriptInterface
	public final void removeFailUrl(String loginfo) {
		ArrayList<String> list = FailUrlStore.readList(this.filePath);
		list.remove(loginfo);
		FailUrlStore.writeList(filePath, list);
	}

	/**
	 * Iterates over the list read at the start; each success rereads and rewrites the file through
	 * removeFailUrl. list.remove drops only the first matching entry, so duplicates need one
	 * success each.
	 */
	@JavascriptInterface
	public final void resendFailInfos() {
		ArrayList<String> list = FailUrlStore.readList(this.filePath);
		for (String loginfo : list) {
			if (this.sendInfo(loginfo)) {
				this.removeFailUrl(loginfo);
			}
		}
	}

	/**
	 * Invalid URLs are dropped; duplicates are appended again.
	 */
	@JavascriptInterface
	public final void saveFailUrl(String loginfo) {
		if (URLUtil.isValidUrl(loginfo)) {
			ArrayList<String> list = FailUrlStore.readList(this.filePath);
			list.add(loginfo);
			FailUrlStore.writeList(filePath, list);
		}
	}

	@JavascriptInterface
	public final void sendingInfo(String loginfo) {
		if (this.sendInfo(loginfo)) {
			this.resendFailInfos();
		} else {
			this.saveFailUrl(loginfo);
		}
	}
}
