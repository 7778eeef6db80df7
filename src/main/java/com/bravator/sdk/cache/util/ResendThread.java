/*
 * Thread that asks the reporter's infoSender to resend failed infos and ends quietly on any
 * exception.
 */
package com.bravator.sdk.cache.util;

final class ResendThread extends Thread {
	private FailInfoReporter reporter;

	ResendThread(FailInfoReporter reporter) {
		this.reporter = reporter;
	}

	public final void run() {
		try {
			reporter.infoSender.resendFailInfos();
		} catch (Exception ex) {
		}
	}
}
