package com.dalvevan.springcity.util;

import android.content.Context;

import com.iflytek.speech.SynthesizerPlayer;

/**
 * Creates a single SynthesizerPlayer on first use and keeps it until destroy().
 */
public final class SpeechPlayerHolder {
    private static SynthesizerPlayer player;
    private static String appId = "YOUR_APP_ID";

    /**
     * The first caller's context is kept by the player. Without synchronization, concurrent first
     * calls may create two players.
     */
    public static SynthesizerPlayer getPlayer(Context context) {
        if (player == null) {
            player = SynthesizerPlayer.createSynthesizerPlayer(context, "appid=" + appId);
        }
        return player;
    }

    /** 销毁合成引擎; 之后getPlayer会重新创建一个 */
    public static void destroy() {
        if (player != null) {
            player.Destory();
            player = null;
        }
    }
}
