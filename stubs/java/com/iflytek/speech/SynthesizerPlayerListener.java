package com.iflytek.speech;

// Stand-in for the speech SDK's synthesizer callback interface (SDK not served).
public interface SynthesizerPlayerListener {
	void onPlayBegin();
	void onPlayPaused();
	void onPlayResumed();
	void onBufferPercent(int percent, int beginPos, int endPos);
	void onPlayPercent(int percent, int beginPos, int endPos);
	void onEnd(SpeechError error);
}
