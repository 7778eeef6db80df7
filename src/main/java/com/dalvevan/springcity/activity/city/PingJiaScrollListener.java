/*
 * Starts loading the next review page when scrolling stops with the end of the list in view.
 * onScroll records the position just past the last visible row in activity.visibleEnd.
 * onScrollStateChanged reads that value together with canLoadMore, currentPage and totalPages. It
 * clears canLoadMore before starting a PingJiaLoadMoreTask, so later idle events skip the block
 * until canLoadMore is set again.
 */
package com.dalvevan.springcity.activity.city;

import android.util.Log;
import android.widget.AbsListView;
import android.widget.Toast;

import com.dalvevan.springcity.model.pingjia.CityPJData;
import com.dalvevan.springcity.util.NetworkUtils;

import java.util.ArrayList;

final class PingJiaScrollListener
    implements android.widget.AbsListView.OnScrollListener
{
    final CityPingJiaActivity activity;
    private ArrayList<CityPJData> reviews;

    public PingJiaScrollListener(CityPingJiaActivity activity, ArrayList arraylist)
    {
        this.activity = activity;
        reviews = arraylist;
    }

    public final void onScroll(AbsListView abslistview, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Example: first visible row 10 with 5 rows showing gives 15, which reaches a 15-row
        // list's count and counts as the end.
        activity.visibleEnd = firstVisibleItem + visibleItemCount;
    }

    public final void onScrollStateChanged(AbsListView abslistview, int scrollState)
    {
        switch (scrollState)
        {
        case SCROLL_STATE_IDLE:
            // State 0 is the idle state. Paging only starts when the list's last row is in view:
            // the loading footer while more pages remain, else the last review.
            if (activity.visibleEnd >= abslistview.getCount() && activity.canLoadMore)
            {
                // A page is only requested while currentPage is below totalPages. With no network
                // a dialog is shown and canLoadMore stays true, so the next idle scroll tries
                // again.
                if (activity.currentPage < activity.totalPages)
                {
                    if (!NetworkUtils.isNetworkAvailable(activity))
                    {
                        NetworkUtils.showNoNetworkDialog(activity);
                        break;
                    }
                    Log.e("\u52A0\u8F7D", "\u52A0\u8F7D\u4E0B\u4E00\u9875");
                    activity.canLoadMore = false;
                    (new PingJiaLoadMoreTask(activity)).execute(new Integer[0]);
                    break;
                }
                // At the last page a short toast is shown instead; a currentPage above totalPages
                // shows nothing.
                if (activity.currentPage == activity.totalPages)
                {
                    Toast.makeText(activity, "\u6CA1\u6709\u66F4\u591A\u6570\u636E\u4E86.", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        default:
            break;
        }
    }
}
