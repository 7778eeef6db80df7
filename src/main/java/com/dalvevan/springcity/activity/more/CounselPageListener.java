package com.dalvevan.springcity.activity.more;

import android.graphics.Color;

import com.dalvevan.springcity.util.PageChangeListener;
import com.galvalin.R;

/**
 * Keeps the tab labels and background in step with the pager page: 0 is the list, 1 is the
 * "other" page.
 */
final class CounselPageListener extends PageChangeListener {
    final MoreCounselActivity activity;

    CounselPageListener(MoreCounselActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        System.out.println("position-->" + position);
        switch (position) {
            case 0:
                activity.setLabelColors(activity.selectedColor, Color.GRAY);
                activity.setContainerBackground(R.drawable.album_left);
    
                break;
            case 1:
                activity.setLabelColors(Color.GRAY, activity.selectedColor);
                activity.setContainerBackground(R.drawable.album_right);
    
                break;
        }
    }
}
