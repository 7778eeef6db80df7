// Stand-in for the ad SDK's HttpFetcher under this package: sends a tracking URL (GET); a failure throws.
package com.bravator.common.util.net;

import java.io.IOException;

public final class HttpFetcher {
	public static String send(String url) throws IOException {
		return com.bravator.common.net.http.HttpFetcher.get(url);
	}
}
