/*
 * A thread that sets AppConfig.detailLoadState to 1 and then sends one message, holding an empty
 * "buffer" string, to the given handler. It does no loading itself.
 */
package com.dalvevan.springcity.activity.city;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dalvevan.springcity.config.AppConfig;

final class CityDetailLoadThread extends Thread {
	final CityDetailsActivity activity;
	Handler handler;

	CityDetailLoadThread(CityDetailsActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public final void run() {
		// The shared state is set before the message is sent, so the handler already sees 1 when
		// it processes the message.
		AppConfig.detailLoadState = 1;
		Message message = handler.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putString("buffer", "");
		message.setData(bundle);
		handler.sendMessage(message);
	}
}
