// Stand-in for the ad SDK's WQBrowser: the in-SDK browser activity, holding the views its web clients update.
package com.bravator.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

public class WQBrowser extends Activity {
	ProgressBar progressBar, pageProgressBar;
	View contentView, loadingView;
}
