/*
 * Screen for one sub-sight. It reads the "id" extra, wires the buttons, and starts a BlockingTask
 * running DetailCallback, which fills the title, summary, main image and picture rows. The play
 * button speaks the summary text and switches between play and stop through its view tag. onPause
 * stops and releases the shared speech player and resets the button. A MediaPlayer is created in
 * onCreate, stopped in onStop if playing, and released in onDestroy.
 */
package com.dalvevan.springcity.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.speech.SynthesizerPlayer;
import com.dalvevan.springcity.model.sub_scenery.detail.SubSceneryDetails;
import com.dalvevan.springcity.model.sub_scenery.pic_list.Sub_Scenery_PicList;
import com.dalvevan.springcity.util.SpeechPlayerHolder;
import com.dalvevan.springcity.util.VoicePlayer;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.galvalin.R;

public class SubSceneryDetail extends Activity implements OnClickListener {

    /**
     * Taken from SpeechPlayerHolder in onCreate and again on each play press.
     */
    private SynthesizerPlayer speechPlayer;
    /**
     * Summary text set by DetailCallback; it stays null until the load finishes.
     */
    String memo;
    private MediaPlayer mediaPlayer;
    SubSceneryDetails details;
    Sub_Scenery_PicList picList;
    private ImageView playButton;
    private TextView playAlert;
    /**
     * DetailCallback appends one picture row here per image.
     */
    LinearLayout container;
    private Button leftButton;
    private Button rightButton;
    /**
     * DetailCallback puts this id into both request URLs.
     */
    String id;
    ImageView detailImage;
    TextView titleView;
    TextView summaryView;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.playSummer) {
            // 下面播放语音
            if (view.getTag().equals("1")) {
                // Speech goes through the shared synthesizer player, taken anew after onPause
                // destroyed it; the stop branch cancels it.
                speechPlayer = SpeechPlayerHolder.getPlayer(this);
                // A press before the load finishes passes a still-null memo to VoicePlayer.
                new VoicePlayer(this, memo, playAlert, view, speechPlayer).playSegment();
                // 改变播放按钮图标为已播放
                view.setTag("2");
                view.setBackgroundResource(R.drawable.already_play);
                playAlert.setText("播放中...");
            } else {
                // 改变播放按钮图标为未播放
                speechPlayer.cancel();
                // The stop branch cancels whichever player the last play press or onCreate
                // obtained.
                view.setTag("1");
                view.setBackgroundResource(R.drawable.unplay);
                playAlert.setText("语音播放");
            }
        } else if (viewId == R.id.left_btn) {
            // The back button closes this screen.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_scenery_detail);
        Intent intent = getIntent();
        // Read once here; DetailCallback builds its query from this field.
        id = intent.getStringExtra("id");
        // Created up front so onStop can call it without a null check.
        mediaPlayer = new MediaPlayer();
        speechPlayer = SpeechPlayerHolder.getPlayer(this);

        leftButton = (Button) this.findViewById(R.id.left_btn);
        rightButton = (Button) this.findViewById(R.id.right_btn);

        // The right button is hidden and gets no listener.
        rightButton.setVisibility(View.INVISIBLE);

        titleView = (TextView) this.findViewById(R.id.title);

        // The title stays blank until DetailCallback sets the sub-sight name.
        titleView.setText("");

        container = (LinearLayout) this.findViewById(R.id.container);
        summaryView = (TextView) this.findViewById(R.id.summery);
        detailImage = (ImageView) this.findViewById(R.id.detal_image);

        playButton = (ImageView) findViewById(R.id.playSummer);
        playAlert = (TextView) findViewById(R.id.play_alert);
        // 设置播放按钮
        // 1代表未播放，点击播放为播放中
        // 2代表播放中，点击停止为未播放
        playButton.setTag("1");
        // Both buttons share this activity's onClick, which branches on the view id.
        playButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);

        // 网络数据加载
        new BlockingTask(this, new DetailCallback(this)).execute();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // After destroy, the field still refers to the old player; the next play press fetches a
        // new one from SpeechPlayerHolder.
        if (speechPlayer != null) {
            // 中断当前合成 销毁合成引擎
            speechPlayer.cancel();
            speechPlayer.pause();
            SpeechPlayerHolder.destroy();
            // 设置播放按钮为未播放
            playButton.setTag("1");
            // Resetting the tag, icon and label lets the next press start playback again.
            playButton.setBackgroundResource(R.drawable.unplay);
            playAlert.setText("语音播放");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                // 设置播放按钮为未播放
                playButton.setBackgroundResource(R.drawable.unplay);
                playAlert.setText("语音播放");
                // A stopped MediaPlayer needs preparing before it can play again; it is released
                // only in onDestroy.
                mediaPlayer.stop();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player made in onCreate, after which it must not be used.
        mediaPlayer.release();
    }

}
