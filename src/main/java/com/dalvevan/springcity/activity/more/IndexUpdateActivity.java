/*
 * Home screen under the sliding menu that can read a fixed text aloud and keeps the screen awake
 * while it is in front. onCreate joins three string resources into that text, creates a dim wake
 * lock, binds the title bar and play button, and starts loading weather when the network is up.
 * The play button's tag tracks whether speech is running. stopPlayback cancels speech and resets
 * the button; it runs from onPause and onStop, so speech is stopped when the screen is left.
 * onResume acquires the wake lock and resets the back-press counter.
 */
package com.dalvevan.springcity.activity.more;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.speech.SynthesizerPlayer;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.CityDefaults;
import com.dalvevan.springcity.slidmenu.BaseActivity;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.util.SpeechPlayerHolder;
import com.dalvevan.springcity.util.VoicePlayer;
import com.galvalin.R;

import java.util.Vector;

public class IndexUpdateActivity extends BaseActivity implements OnClickListener {
  
	Vector dayList;
	Vector highTempList;
	Vector lowTempList;
	Vector conditionList;
	
	PowerManager powerManager;
    PowerManager.WakeLock wakeLock;
    private SynthesizerPlayer player;
	String weatherJson;
	TextView weatherView;
	
	/**
	 * Counts back presses since the last onResume; the second one closes the screen.
	 */
	private int backPressCount = 0;
	
	public IndexUpdateActivity() {
		super(R.string.app_name);
	}

	private String loadString(int id) {
		return getResources().getString(id);
	}
	
	/**
	 * Does nothing until a play click has obtained a player. After that it cancels and pauses that
	 * player, drops the shared engine and puts the button back to its idle tag "1" look.
	 */
	private void stopPlayback() {
		if (player != null) {
			player.cancel();
			player.pause();
			// 销毁合成引擎, 下次播放时SpeechPlayerHolder重新创建
			SpeechPlayerHolder.destroy();
			playButton.setTag("1");
			playButton.setBackgroundResource(R.drawable.unplay);
			playAlertView.setText("语音播放");
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.playSummer) {
			
			// Tag "1" means idle and "2" means playing. The wake lock is held from onResume to
			// onPause, playing or not.
			if (v.getTag().equals("1")) {
				// The engine comes from SpeechPlayerHolder, which creates a new one after
				// stopPlayback has destroyed the previous one.
				player = SpeechPlayerHolder.getPlayer(IndexUpdateActivity.this);
				new VoicePlayer(IndexUpdateActivity.this, indexText,playAlertView, v,player).playSegment();
				
				v.setTag("2");
				v.setBackgroundResource(R.drawable.already_play);
				playAlertView.setText("播放中...");
			} else {
				stopPlayback();
			}
		}else if(id == R.id.left_btn){
			getSlidingMenu().toggle();
		}else if(id == R.id.right_btn){
			getSlidingMenu().showSecondaryMenu(true);
		}
	}

	ProgressDialog progressDialog;
	private ImageView playButton;
	private Button leftButton,rightButton;
	private TextView titleView;
	private String indexText;
	private TextView playAlertView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.u_index_item);
		SharedPreferences pref = this.getSharedPreferences("show",
		Context.MODE_PRIVATE);
		// Sets the "icon" flag in the "show" preferences each time this screen is created; commit
		// writes it synchronously.
		pref.edit().putBoolean("icon", true).commit();
		indexText = loadString(R.string.index_one_part)
				+ loadString(R.string.index_two_part)
				+ loadString(R.string.index_three_part);
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Created once here and acquired in onResume, so the screen stays on, dimmed, while this
		// activity is in front.
		wakeLock = this.powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		
        AppConfig.isPushEnabled=false;
        if(AppConfig.isMapEnabled){
        	AppConfig.isMapEnabled=false;
        }
        playButton = (ImageView) this.findViewById(R.id.playSummer);
		playAlertView = (TextView)this.findViewById(R.id.play_alert);
		weatherView = (TextView) this.findViewById(R.id.Weathers);
		leftButton = (Button)this.findViewById(R.id.left_btn);
		leftButton.setBackgroundResource(R.drawable.list_left);
		rightButton = (Button)this.findViewById(R.id.right_btn);
		titleView = (TextView)this.findViewById(R.id.title);
		titleView.setText(CityDefaults.defaultCategory);
		leftButton.setOnClickListener(this);	
		rightButton.setOnClickListener(this);	
		playButton.setTag("1");
		playButton.setOnClickListener(this);
		// Weather loads only when a network is available; otherwise a no-network dialog is shown
		// instead.
		if (NetworkUtils.isNetworkAvailable(IndexUpdateActivity.this)) {
			new WeatherLoadTask(this).execute(new Void[0]);
		} else {
			NetworkUtils.showNoNetworkDialog(IndexUpdateActivity.this);
		}
		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.exit(0);
	}	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backPressCount++;
			// The first back press only shows a toast. The second since onResume finishes the
			// activity and reports the key as handled.
			if (2 == backPressCount) {
				finish();
				return true;
			}
			Toast.makeText(this, "再按一次返回键退出程序!", 1000).show();

		}

		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		stopPlayback();
		// This release pairs with the acquire in onResume, so the lock is let go on leaving.
		this.wakeLock.release();
	}
	
	@Override
	protected void onResume() {
		wakeLock.acquire();
		backPressCount = 0;
		// Clears the search flag that FilterSceneryActivity sets on confirm, each time this screen
		// comes back.
		AppConfig.isSearching = false;
		super.onResume();

	}
	
	@Override
	protected void onStop() {
		super.onStop();
		stopPlayback();
	}

}
