package com.iflytek.speech;

// Stand-in for the speech SDK's text-to-speech player (SDK not served): no sound. playText reports
// begin, buffering, progress and the end to the listener, each step posted to the main looper;
// cancel (and pause, Destory) drop the steps not yet reported, and nothing more is reported; a player
// after Destory speaks no more (its engine is gone).

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SynthesizerPlayer {
	private final Handler main = new Handler(Looper.getMainLooper());
	private SynthesizerPlayerListener listener;
	private boolean destroyed;

	private SynthesizerPlayer() {}

	public static SynthesizerPlayer createSynthesizerPlayer(Context context, String params) { return new SynthesizerPlayer(); }

	/**
	 * Voice and volume are ignored in this stub; the SDK's player applies both to its speech.
	 */
	public void setVoiceName(String name) {}

	public void setVolume(int volume) {}

	public void playText(String text, String params, final SynthesizerPlayerListener l) {
		cancel();
		if (destroyed) return;
		listener = l;
		final int n = text.length();
		step(l::onPlayBegin);
		step(() -> l.onBufferPercent(100, 0, n));
		step(() -> l.onPlayPercent(50, 0, n / 2));
		step(() -> l.onPlayPercent(100, 0, n));
		step(() -> { listener = null; l.onEnd(null); });
	}

	private void step(Runnable r) { main.post(r); }

	public void cancel() { main.removeCallbacksAndMessages(null); listener = null; }

	/** Stops speaking and reports the pause; there is no resume here. */
	public void pause() {
		SynthesizerPlayerListener l = listener;
		cancel();
		if (l != null) main.post(l::onPlayPaused);
	}

	public void Destory() { cancel(); destroyed = true; }
}
