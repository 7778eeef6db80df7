/*
 * Adapts ShopItem to BackgroundWork: the background step loads the shop detail and the finish step
 * shows it.
 */
package com.dalvevan.springcity.activity.shop;

import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class ShopItemLoader implements BackgroundWork {
	final ShopItem item;

	ShopItemLoader(ShopItem item) {
		this.item = item;
	}

	@Override
	public final void onFinished() {
		item.showDetail();
	}
	
	@Override
	public final void runInBackground() {
		item.loadShopDetail();
	}
	
}
