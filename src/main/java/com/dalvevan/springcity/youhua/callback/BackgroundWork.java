/*
 * BlockingTask calls runInBackground on its worker thread and onFinished afterwards on the main
 * thread.
 */
package com.dalvevan.springcity.youhua.callback;

public interface BackgroundWork {
	void runInBackground();
	void onFinished();
}
