/*
 * Bridges a BlockingTask to HotItem by fetching the hotel detail in the background and then
 * displaying it once that work ends.
 */
package com.dalvevan.springcity.activity.jiudian;

import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class HotItemCallback implements BackgroundWork {
    final HotItem item;

    HotItemCallback(HotItem item) {
        this.item = item;
    }

    @Override
    public final void runInBackground() {
        this.item.fetchDetail();
    }

    @Override
    public final void onFinished() {
        this.item.showHotel();
    }
}
