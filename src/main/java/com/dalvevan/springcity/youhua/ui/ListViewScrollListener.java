/*
 * Paging listener, one per list, tagged by type as hot or recommended. onScroll runs with the last
 * item in view and sets the activity's shared hasMore from whether the list's size has reached its
 * total. When it has, the footer is removed and the end toast shows once. onScrollStateChanged
 * runs on reaching idle with hasMore set. It shows the footer, clears hasMore and starts a
 * LoadListTask, which appends the next page to that list's data and adapter.
 */
package com.dalvevan.springcity.youhua.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.youhua.task.LoadListTask;

final class ListViewScrollListener implements AbsListView.OnScrollListener {

	final ListViewActivity activity;
	
	public ListViewScrollListener(ListViewActivity a,String prefix,int type,View footer){
		activity=a;
		this.urlPrefix = prefix;
		this.type = type;
		this.footerView = footer;
	}
	@Override
		public final void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// totalItemCount includes an attached footer; an empty list never sets hasMore.
			if ((firstVisibleItem + visibleItemCount >= totalItemCount)
					&& totalItemCount > 0) { 
				if (type == activity.hotType) {
					if (activity.hotData.size() == activity.hotCount) {
						activity.hasMore = false;
						activity.hotListView.removeFooterView(footerView);
						// The flag is shared by both lists, so one toast shows in all until
						// onPause sets it again.
						if (activity.showEndToast) {
							activity.showEndToast = false;
							Toast.makeText(activity.context, "亲,已经是最后一条数据了",
									1000).show();
						}
					} else {
						activity.hasMore = true;
					}
				} else if (type == activity.recType) {
					if (activity.recData.size() == activity.recCount) {
						activity.hasMore = false;
						activity.recListView.removeFooterView(footerView);
						if (activity.showEndToast) {
							activity.showEndToast = false;
							Toast.makeText(activity.context, "亲,已经是最后一条数据了",
									1000).show();
						}
					} else {
						activity.hasMore = true;
					}
				}

			}
		}

		private String urlPrefix;
		private int type;
		private View footerView;

		@Override
		public final void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollState == SCROLL_STATE_IDLE) {
				// 加载更多代码
				if (activity.hasMore) {
					footerView.setVisibility(View.VISIBLE);
					// Clearing before the load means repeated idle events start no second task
					// until onScroll sets hasMore again.
					activity.hasMore = false;
					if (type == activity.hotType) {
						// A page loads only when fewer rows than the total are loaded; the page follows
						// the rows loaded, so 15 rows fetch urlPrefix + 2, and a failed page is fetched again.
						if (activity.hotData.size() < activity.hotCount) {
							activity.hotPage = activity.hotData.size() / AppConfig.listPageSize + 1;
							String tempUrl = urlPrefix + activity.hotPage;
							System.out.println("hot tempUrl-->" + tempUrl);
							LoadListTask task = new LoadListTask(
									activity.context, urlPrefix + activity.hotPage,
									activity.modelClass, activity.hotData,
									activity.hotAdapter, footerView);
							task.execute();
						}
					} else {
						// Same rule as the hot list, using recData, recCount and recAdapter; 15
						// loaded rows fetch page 2.
						if (activity.recData.size() < activity.recCount) {
							activity.recPage = activity.recData.size() / AppConfig.listPageSize + 1;
							String tempUrl = urlPrefix + activity.recPage;
							System.out.println("rec tempUrl-->" + tempUrl);
							LoadListTask task = new LoadListTask(
									activity.context, urlPrefix + activity.recPage,
									activity.modelClass, activity.recData,
									activity.recAdapter, footerView);
							task.execute();
						}
					}
				}
			}
		}
	}
