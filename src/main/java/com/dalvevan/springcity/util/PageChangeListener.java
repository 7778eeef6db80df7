package com.dalvevan.springcity.util;

import android.support.v4.view.ViewPager;

/**
 * Empty implementation for callers to subclass. Only onPageSelected(int) can be overridden, because the other
 * methods are final.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
