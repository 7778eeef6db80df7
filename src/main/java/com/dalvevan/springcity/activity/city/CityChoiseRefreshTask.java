package com.dalvevan.springcity.activity.city;

/**
 * Posted with a delay to hide the floating letter after scrolling stops.
 */
final class CityChoiseRefreshTask implements Runnable {

	final CityChoiseActivity activity;

	private CityChoiseRefreshTask(CityChoiseActivity activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is not used; it only selects this constructor.
	 */
	CityChoiseRefreshTask(CityChoiseActivity activity, byte b) {
		this(activity);
	}

	@Override
	public final void run() {
		activity.hideFloatView();
	}

}
