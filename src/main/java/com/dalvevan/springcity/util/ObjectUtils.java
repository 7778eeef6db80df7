/*
 * Decides whether a value counts as empty using rules specific to each type. Null and any type not
 * listed are treated as empty.
 */
package com.dalvevan.springcity.util;

import java.util.Date;

public final class ObjectUtils {

	/**
	 * These values count as empty: a String that is blank or equals "null" in any case, an Integer
	 * of 0 or -1, a Double equal to 0, and a String[] of length 0. A non-null Date is never empty.
	 */
	public static boolean isEmpty(final Object data) {
		boolean empty = true;
		if (data != null) {
			if (data instanceof String) {
				final String instance = (String) data;
				// The "null" test uses the untrimmed string, so " null " counts as non-empty.
				if ((instance.trim().length() > 0)
						&& !"null".equalsIgnoreCase(instance)) {
					empty = false;
				}
			} else if (data instanceof Integer) {
				final Integer instance = (Integer) data;
				if ((instance != 0) && (instance != -1)) {
					empty = false;
				}
			} else if (data instanceof Double) {
				final Double instance = (Double) data;
				if (instance != 0) {
					empty = false;
				}
			} else if (data instanceof Date) {
				final Date instance = (Date) data;
				if (instance != null) {
					empty = false;
				}
			} else if (data instanceof String[]) {
				final String[] instance = (String[]) data;
				if (instance.length > 0) {
					empty = false;
				}
			}
		}
		return empty;
	}
}
