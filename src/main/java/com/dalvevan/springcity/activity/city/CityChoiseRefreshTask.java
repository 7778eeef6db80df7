/*
 * A Runnable whose run method asks the owning city-choice activity to hide its floating view.
 */
package com.dalvevan.springcity.activity.city;

final class CityChoiseRefreshTask implements Runnable {

	final CityChoiseActivity activity;

	CityChoiseRefreshTask(CityChoiseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.hideFloatView();
	}

}
