package com.dalvevan.springcity.youhua.ui;

import android.view.View;
import android.widget.AbsListView;

import com.dalvevan.springcity.youhua.task.LoadListTask;

final class AppraiseScrollListener implements AbsListView.OnScrollListener {

	final AppraiseBase owner;

	public AppraiseScrollListener(AppraiseBase o, String prefix) {
		owner = o;
		this.urlPrefix = prefix;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Runs only when the last row is in view; totalItemCount > 0 skips an empty list.
		if ((firstVisibleItem + visibleItemCount >= totalItemCount)
				&& totalItemCount > 0) {
			// Equal sizes mean every review is loaded, so the footer is dropped and paging stops.
			if (owner.dataList.size() == owner.totalCount) {
				//没有数据
				owner.hasMore = false;
				owner.listView.removeFooterView(owner.footerView);
			} else {
				//有数据
				owner.hasMore = true;
			}
		}
	}

	private String urlPrefix;

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// On idle, hasMore is cleared before the task starts so one stop loads one page.
		if (scrollState == SCROLL_STATE_IDLE && owner.hasMore) {
			owner.footerView.setVisibility(View.VISIBLE);
			owner.hasMore = false;
			// The next page follows the rows loaded, 20 a page, so a page that failed is asked
			// for again.
			owner.pageNo = owner.dataList.size() / 20 + 1;
			// The page number is appended to the prefix, e.g. prefix "...&page=" and pageNo 2
			// gives "...&page=2".
			LoadListTask task = new LoadListTask(owner.context, urlPrefix
					+ owner.pageNo, owner.modelClass, owner.dataList,
					owner.adapter, owner.footerView);
			task.execute();
		}
	}
}
