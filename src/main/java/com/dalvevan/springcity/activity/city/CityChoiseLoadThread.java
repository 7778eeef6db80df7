/*
 * A thread that does no loading of its own. When run, it sends one message to the given handler,
 * whose Bundle holds an empty string under "buffer"; the handler runs on its own looper thread.
 */
package com.dalvevan.springcity.activity.city;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class CityChoiseLoadThread extends Thread {

	final CityChoiseActivity activity;

	Handler handler;

	CityChoiseLoadThread(CityChoiseActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;

	}

	@Override
	public final void run() {
		Message message = handler.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putString("buffer", "");
		message.setData(bundle);
		handler.sendMessage(message);
	}
}
