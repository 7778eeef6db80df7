/*
 * Lets the user held in SessionConfig rate and comment on the item named by the AppConfig review
 * globals. onCreate binds the layout and copies the user id and name. onClick validates the rating
 * and text, checks the network and starts a ReviewPostTask. submitReview sends the review as URL
 * query parameters and records whether the JSON reply's status was "1". showSubmitResult reports
 * that flag with a toast.
 */
package com.dalvevan.springcity.activity.comment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.SessionConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.NetworkUtils;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ReviewPostActivity extends Activity implements View.OnClickListener {
	private RatingBar ratingBar;
	private EditText contentEdit;
	private Button rightButton;
	private Button leftButton;
    private TextView titleView;

    
	private String score;// 评分
	private String content;
	private String userId;// 用户ID
	private String userName;// 用户名
	/**
	 * The text actually sent, after submitReview removes whitespace.
	 */
	private String cleanedContent = "";
	private String requestUrl;// 请求地址

	final int sourceType = 1;

	/**
	 * Starts false and changes only when a reply is parsed, so a failed request leaves the
	 * previous value in place.
	 */
	private boolean submitSucceeded;
	Vector items = new Vector();
	Vector itemsCache = new Vector();

	/**
	 * Builds the request from the global area, item id and type, the session user, the cleaned
	 * text and the score. Only userName and the text are URL-encoded; the other values are
	 * appended unchanged.
	 */
	public final void submitReview() {
		try {
			String text = "";
			if (content != null) {
				text = content;
				// The pattern matches any run of whitespace, so every space, tab and line break is
				// removed: "nice  view\n" is sent as "niceview".
				Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
				Matcher matcher = pattern.matcher(text);
				text = matcher.replaceAll("");
			}
			cleanedContent = text;
			requestUrl = (new StringBuilder(
					String.valueOf(UrlConfig.publicCommentUrl)))
					.append(UrlConfig.cidParam).append(AppConfig.defaultAreaId)
					.append("&").append(UrlConfig.oidParam)
					.append(AppConfig.reviewItemId).append("&")
					.append(UrlConfig.typeParam).append(AppConfig.reviewItemType)
					.append("&").append(UrlConfig.uidParam).append(userId)
					.append("&").append(UrlConfig.unameParam).append(URLEncoder.encode(userName))
					.append("&").append(UrlConfig.comParam)
					.append(URLEncoder.encode(cleanedContent)).append("&")
					.append(UrlConfig.levelParam).append(score).toString();
			String response = HttpUtils.fetchContent(requestUrl);
			// The reply must be a JSON object with a status field. A non-JSON reply or a failed
			// fetch throws, and the exception is only printed.
			String status = (new JSONObject(response)).getString("status");
			if ("1".equals(status)) {
				submitSucceeded = true;
			} else {
				submitSucceeded = false;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public final void showSubmitResult() {
		// On success the screen closes after the toast; on failure it stays open with the entered
		// text kept.
		if (submitSucceeded) {
			Toast toast = Toast.makeText(this, "发表成功", Toast.LENGTH_SHORT);
			toast.show();
			finish();
		} else {
			Toast toast = Toast.makeText(this, "发表失败", Toast.LENGTH_SHORT);
			toast.show();
		}

	}

	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.left_btn) {
			finish();
		} else if (viewId == R.id.right_btn) {
			// The score is sent in RatingBar's float form; e.g. 4 stars becomes "4.0".
			score = String.valueOf(ratingBar.getRating());
			content = contentEdit.getText().toString();
			// The checks run in order (rating above zero, non-empty text, then network) and only
			// the first failure is reported. Whitespace-only text passes here and is sent empty
			// after cleaning.
			if (ratingBar.getRating() <= 0) {
				Toast toast = Toast.makeText(this, "请给个评分！", Toast.LENGTH_SHORT);
				toast.show();
			} else if (content.length() <= 0) {
				Toast toast1 = Toast.makeText(this, "请填写您的评论！", Toast.LENGTH_SHORT);
				toast1.show();
			} else if (!NetworkUtils.isNetworkAvailable(this)) {
				NetworkUtils.showNoNetworkDialog(this);
			} else {
				(new ReviewPostTask(this)).execute(new String[0]);
			}
		}

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review_send);
		ratingBar = (RatingBar) findViewById(R.id.reviewRatingBar);
		contentEdit = (EditText) findViewById(R.id.ws_content);
		rightButton = (Button) findViewById(R.id.right_btn);
		leftButton = (Button) findViewById(R.id.left_btn);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("评论");
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setBackgroundResource(R.drawable.reviewpost);
		// The user is read once at creation, so this screen does not see later changes to
		// SessionConfig.
		userId = SessionConfig.userId;
		userName = SessionConfig.userName;
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
	
	}
}
