// Stand-in for the ad SDK's FileCache: lists the files of a cache folder, oldest first.
package com.bravator.common.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.bravator.sdk.AdContainer;

public final class FileCache {
	public FileCache(AdContainer container, Context context) {
	}

	public List<File> getAllFilesSortedByDate(File dir) {
		List<File> files = new ArrayList<File>();
		File[] all = dir.listFiles();
		if (all != null)
			for (File f : all)
				if (f.isFile())
					files.add(f);
		Collections.sort(files, new Comparator<File>() {
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		return files;
	}
}
