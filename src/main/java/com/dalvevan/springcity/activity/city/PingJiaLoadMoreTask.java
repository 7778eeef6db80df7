package com.dalvevan.springcity.activity.city;

import android.os.AsyncTask;

import com.dalvevan.springcity.util.DialogUtils;
import com.galvalin.R;

/**
 * Fetches further review pages in the background and then asks the activity to refresh its list.
 */
final class PingJiaLoadMoreTask extends AsyncTask
{
	final CityPingJiaActivity activity;

	PingJiaLoadMoreTask(CityPingJiaActivity citypingjiaactivity)
	{
		activity = citypingjiaactivity;
	}

	/**
	 * Tries up to 5 times, advancing currentPage before each fetch and stopping once
	 * activity.loaded is true. Returns "" after the loop, null if cancelled mid-loop, "error" at
	 * once when a fetch adds no review, or "error" after a 2-second pause when a fetch throws.
	 */
	private String fetchNextPage()
	{
		String s;
		int i = 0;
		for (boolean loaded = false; i < 5 && !loaded;)
		{
			try
			{
				// The page number is incremented before the fetch; on an error onPostExecute
				// steps it back, so a failed attempt skips no page.
				activity.currentPage++;
				int rows = activity.reviewItems.size();
				activity.fetchReviews();
				if (activity.reviewItems.size() == rows)
					return "error";
				loaded = activity.loaded;
				if (!isCancelled())
				{
					i++;
					continue;
				}
				s = null;
			} catch (Exception exception)
			{
				try
				{
					Thread.sleep(2000L);
				} catch (InterruptedException interruptedexception)
				{
					interruptedexception.printStackTrace();
				}
				s = "error";
			}
			return s;
		}
		s = "";
		return s;
	}

	protected final Object doInBackground(Object aobj[])
	{
		return fetchNextPage();
	}

	protected final void onPostExecute(Object obj)
	{
		String s = (String) obj;
		if (!isCancelled() && !activity.isFinishing())
		{
			if ("error".equals(s))
			{
				activity.currentPage--;
				DialogUtils.showMessageDialog(activity, activity.getResources()
						.getString(R.string.net_error));
			}
			activity.refreshReviews();
			super.onPostExecute(s);
		}
	}

	protected final void onPreExecute()
	{
		super.onPreExecute();
	}
}
