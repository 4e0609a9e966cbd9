/*
 * One shared clock for the whole app: a tap on any guarded control blocks every guarded control
 * for 500 ms.
 */
package utils;

import android.os.SystemClock;

/**
 * Drops a repeated tap that comes within INTERVAL_MS of the last one let through.
 */
public class ClickGuard {
    public static final long INTERVAL_MS = 500;
    /**
     * Starts one interval back so the first tap passes even at time 0.
     */
    public static long lastAllowedTime = -INTERVAL_MS;

    public static boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastAllowedTime < INTERVAL_MS) {
            return false;
        }
        lastAllowedTime = now;
        return true;
    }
}
