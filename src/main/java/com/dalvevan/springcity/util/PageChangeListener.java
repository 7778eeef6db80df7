package com.dalvevan.springcity.util;

import android.support.v4.view.as;

/**
 * Empty implementation for callers to subclass. Only a(int) can be overridden, because the other
 * methods are final.
 */
public class PageChangeListener implements as {
    @Override
    public final void a(int orientation, float fromOffset, int offsetPixels) {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public final void b(int state) {
    }
}
