/*
 * Adapts a CityDetail to BackgroundWork. fetchCityInfo runs as the background step and
 * showCityInfo runs when that work has finished.
 */
package com.dalvevan.springcity.activity.city;

import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class CityDetailCallback implements BackgroundWork{

	final CityDetail detail;

	CityDetailCallback(CityDetail detail) {
		this.detail = detail;
	}

	@Override
	public final void runInBackground() {
		detail.fetchCityInfo();
	}

	@Override
	public final void onFinished() {
		detail.showCityInfo();
	}

}
