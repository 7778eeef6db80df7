/*
 * Handles the review screen's buttons: the left button finishes the activity. Any other view opens
 * ReviewPostActivity when the user ticket is non-null and non-empty, and otherwise shows the login
 * prompt.
 */
package com.dalvevan.springcity.youhua.ui;

import android.content.Intent;
import android.view.View;

import com.dalvevan.springcity.activity.comment.ReviewPostActivity;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.util.AccountDialogs;
import com.galvalin.R;

final class AppraiseClickListener implements View.OnClickListener {

	final AppraiseBase owner;
	
	AppraiseClickListener(AppraiseBase o){
		owner=o;
	}

		
		@Override
		public final void onClick(View view) {
			if (view.getId() == R.id.left_btn) {
				 
				owner.finish();
				 
			} else {
				if (AppConfig.userTicket != null && !AppConfig.userTicket.equals("")) {
					Intent intent = new Intent(owner, ReviewPostActivity.class);
					owner.startActivity(intent);
				} else {
					AccountDialogs.showLoginPrompt(owner);
				}
			}
		}
	}
