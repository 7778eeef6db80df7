/*
 * Logs at error level through android.util.Log, gated by a static flag that starts enabled.
 */
package com.dalvevan.springcity.activity.city;

import android.util.Log;

public final class DebugLog
{
    private static boolean enabled = true;

    public static void logIfEnabled(String tag, String message)
    {
        if(enabled)
            Log.e(tag, message);
    }
}
