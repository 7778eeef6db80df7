/*
 * Routes clicks by view id, so one instance can serve both tab labels and the back button. Any
 * other id is ignored.
 */
package com.dalvevan.springcity.activity.more;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.galvalin.R;

/**
 * Tab clicks switch the pager page and label colours; the back button calls the activity's
 * sliding-menu toggle.
 */
final class CounselClickListener implements OnClickListener {
    final MoreCounselActivity activity;

    CounselClickListener(MoreCounselActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.left) {
            // Page 0 is the list and page 1 is the other view, in the order CounselCallback added
            // them to the pager.
            activity.setLabelColors(Color.BLUE, Color.GRAY);
            activity.viewPager.setCurrentItem(0);
        } else if (viewId == R.id.right) {
            activity.setLabelColors(Color.GRAY, Color.BLUE);
            activity.viewPager.setCurrentItem(1);
        } else if (viewId == R.id.left_btn) {
            activity.getSlidingMenu().toggle();
        }
    }
}
