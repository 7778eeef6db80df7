/*
 * Speaks a long text in 400-character segments through a SynthesizerPlayer. playSegment plays the
 * text from startIndex up to endIndex. VoicePlayerListener.onEnd then moves both indices forward
 * by stepSize and calls playSegment again until the text is used up. The constructor picks one of
 * two voice names at random and sets the volume to 90.
 */
package com.dalvevan.springcity.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.iflytek.speech.SynthesizerPlayer;

import java.util.Random;

public final class VoicePlayer {
	private Context context;
	String text;
	View view;
	TextView textView;
	private SynthesizerPlayer player;
	/**
	 * 当前正在播放的文字段
	 */
	private String segment;
	int startIndex = 0;
	int endIndex = 400;
	int stepSize = 400;

	public VoicePlayer(Context context, String text, TextView textView,
			View view, SynthesizerPlayer player) {
		super();
		this.context = context;
		this.text = text;
		this.view = view;
		this.textView = textView;
		this.player = player;
		Random random = new Random();
		// nextInt(10) gives 0 to 9, five even and five odd, so each voice is picked with equal
		// chance.
		int num = random.nextInt(10) % 2;
		String[] mcloudVoicersEntries = { "xiaoyan", "xiaoyu" };
		if (num == 0) {
			player.setVoiceName(mcloudVoicersEntries[0]);
		} else {
			player.setVoiceName(mcloudVoicersEntries[1]);
		}
		player.setVolume(90); // 设置音量
	}

	/**
	 * 文字分段播放，每段400字
	 */
	public final void playSegment() {
		final int length = this.text.length();
		// Clamps the end to the text length, so a 250-character text plays 0 to 250 as a single
		// segment.
		if (this.endIndex > length) {
			this.endIndex = length;
		}
		this.segment = this.text.substring(this.startIndex, this.endIndex);
		// Each segment gets a new listener bound to this player, which continues the loop when the
		// segment ends.
		this.player.playText(this.segment, "ent=vivi21,bft=5",
				new VoicePlayerListener(this)); // 设置参数
	}

}
