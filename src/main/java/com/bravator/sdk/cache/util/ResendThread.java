package com.bravator.sdk.cache.util;

final class ResendThread extends Thread {
	private Base64Codec reporter;

	ResendThread(Base64Codec iiReporter) {
		reporter = iiReporter;
	}

	public final void run() {
		try {
			reporter.infoSender.resendFailInfos();
		} catch (Exception ex) {
		}
	}
}
