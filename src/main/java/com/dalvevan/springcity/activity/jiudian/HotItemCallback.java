package com.dalvevan.springcity.activity.jiudian;

import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class HotItemCallback implements BackgroundWork {
    final HotItem item;

    HotItemCallback(HotItem hotitem) {
        this.item = hotitem;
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
