/*
 * Drives paging. onScroll marks a load as wanted when the bottom comes into view, and
 * onScrollStateChanged starts that load only once scrolling stops, so one fling starts at most one
 * request. When the loaded row count equals the config's total, it removes the footer, clears the
 * flag and shows an end-of-data toast once.
 */
package com.dalvevan.springcity.activity.more;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Toast;

final class ScrollListener implements OnScrollListener {

    final MoreListBuilder builder;

    ScrollListener(MoreListBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // The bottom is in view: for example, first 5 plus visible 6 is at least 11 total, where
        // the total counts the footer too.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            if (totalItemCount > 0) {
                // Uses ==, so paging stops only when the loaded count matches the total exactly.
                if (builder.items.size() == builder.config.getTotalCount()) {
                    // hasMore makes the end-of-data toast appear only once.
                    if (builder.hasMore) {
                        Toast toast = Toast.makeText(builder.activity,
                                "亲,已经是最后一条数据了", Toast.LENGTH_SHORT);
                        toast.show();
                        builder.hasMore = false;
                    }
                    System.out.println("total Count==>"
                            + builder.config.getTotalCount());
                    /* 若已经加载完了数据则“加载更多”不可点击 */
    
                    builder.loading = false;
                    builder.listView.removeFooterView(builder.footerView);
    
                }
                else if (builder.config.canLoadMore) {
                    // loading is set only while canLoadMore is true, so no second request starts
                    // while one is running.
                    builder.loading = true;
    
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            if (builder.loading) {
                builder.loading = false;
    
                // For example, page 1 becomes 2 here, before the task builds its URL from the
                // config.
                int page = builder.config.getPage() + 1;
                System.out.println("nextPage:" + page);
                builder.config.setPage(page);
                // Cleared before execute, so scrolling during the fetch cannot queue another page
                // until LoadMoreTask restores it.
                builder.config.canLoadMore = false;

                // 执行异步任务加载更多数据
                new LoadMoreTask(builder.config, builder.adapter, builder.footerView).execute();
            }
        }
    }
}
