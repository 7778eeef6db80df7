/*
 * Reloads a CityPingJiaActivity's reviews from scratch in the background, with a progress dialog
 * shown for the run. It empties reviewItems and calls fetchReviews. On success the activity's
 * showReviews runs; a thrown exception shows the network-error dialog instead.
 */
package com.dalvevan.springcity.activity.city;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dalvevan.springcity.util.DialogUtils;
import com.galvalin.R;

public final class PingJiaReloadTask extends AsyncTask
{
	private ProgressDialog progressDialog;
	final CityPingJiaActivity activity;

	public PingJiaReloadTask(CityPingJiaActivity citypingjiaactivity)
	{
		activity = citypingjiaactivity;
	}

	private String reloadReviews()
	{
		String s = "";
		if (isCancelled())
			s = null;
		else
		{
			try
			{
				// The list is cleared on the worker thread before the fetch, so afterwards it
				// holds only what fetchReviews adds.
				if (activity.reviewItems.size() > 0)
					activity.reviewItems.clear();
				activity.fetchReviews();
				s = "success";
			} catch (Exception exception)
			{
				exception.printStackTrace();
				s = "error";
			}
		}
		return s;
	}

	protected final Object doInBackground(Object aobj[])
	{
		return reloadReviews();
	}

	protected final void onPostExecute(Object obj)
	{
		String s = (String) obj;
		// When the activity is finishing nothing runs, and the progress dialog is not dismissed
		// either.
		if (!activity.isFinishing())
		{
			if (progressDialog != null)
				progressDialog.cancel();
			if (!isCancelled())
			{
				if ("success".equals(s))
					activity.showReviews();
				if ("error".equals(s))
					DialogUtils.showMessageDialog(activity, activity.getResources()
							.getString(R.string.net_error));
				super.onPostExecute(obj);
			}
		}
	}

	protected final void onPreExecute()
	{
		progressDialog = DialogUtils.createProgressDialog(activity);
		super.onPreExecute();
	}

	protected final void onProgressUpdate(Object aobj[])
	{
		String as[] = (String[]) aobj;
		if (!isCancelled())
			super.onProgressUpdate(as);
	}
}
