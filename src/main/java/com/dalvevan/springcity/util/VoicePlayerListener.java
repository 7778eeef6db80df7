/*
 * Receives synthesizer callbacks for a VoicePlayer and drives its segment loop; onEnd is the only
 * callback that acts.
 */
package com.dalvevan.springcity.util;

import com.iflytek.speech.SpeechError;
import com.iflytek.speech.SynthesizerPlayerListener;
import com.galvalin.R;

/**
 * 语音播放监听器
 * 
 */
final class VoicePlayerListener implements SynthesizerPlayerListener {

	final VoicePlayer owner;

	VoicePlayerListener(VoicePlayer voicePlayer) {
		super();
		this.owner = voicePlayer;
	}

	@Override
	public final void onPlayBegin() {
	}

	@Override
	public final void onPlayPaused() {
	}

	@Override
	public final void onPlayResumed() {
	}

	@Override
	public final void onBufferPercent(int percent, int beginPos, int endPos) {
	}

	@Override
	public final void onPlayPercent(int percent, int beginPos, int endPos) {
	}

	@Override
	public final void onEnd(SpeechError error) {
		// Once the last segment has ended, the view's tag is reset to "1" and the button and label
		// return to the not-playing state. The error argument is not checked, so a failed segment
		// still moves on to the next one.
		if (this.owner.endIndex == this.owner.text.length()) {
			this.owner.view.setTag("1");
			this.owner.view.setBackgroundResource(R.drawable.unplay);
			this.owner.textView.setText("语音播放");
		} else if (this.owner.endIndex < this.owner.text.length()) {
			// For a 900-character text the segments are 0–400, then 400–800, then 800–900 after
			// clamping. The next onEnd then finds endIndex equal to 900 and resets the UI.
			this.owner.startIndex = this.owner.endIndex;
			this.owner.endIndex += this.owner.stepSize;
			if (this.owner.endIndex > this.owner.text.length()) {
				this.owner.endIndex = this.owner.text.length();
			}
			this.owner.playSegment();
		}
		System.out.println("进来了");

	}
}
