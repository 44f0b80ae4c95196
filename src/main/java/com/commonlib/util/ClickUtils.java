package com.commonlib.util;

/** Click timing: double taps, back-to-exit, and a run of taps. */
public class ClickUtils {

    private static final long DOUBLE_CLICK_MS = 500;
    private static final long EXIT_MS = 2000;
    private static final long CONTINUOUS_MS = 1000;

    /**
     * One timestamp each for the whole app, so taps on two different views within the window also
     * count.
     */
    private static long lastClickTime;
    private static long lastExitTime;
    private static long lastContinuousTime;
    private static int continuousCount;

    /** Whether this tap follows the previous one within half a second. */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean result = now - lastClickTime < DOUBLE_CLICK_MS;
        // Reset after a hit so a third quick tap starts a new pair: taps at 0, 300 and 600 ms give
        // false, true, false.
        lastClickTime = result ? 0 : now;
        return result;
    }

    /** Whether this back press follows the previous one within two seconds (the app may exit). */
    public static synchronized boolean canExit() {
        long now = System.currentTimeMillis();
        boolean result = now - lastExitTime < EXIT_MS;
        lastExitTime = result ? 0 : now;
        return result;
    }

    /** Whether this tap completes a run of times taps, each within a second of the last. */
    public static synchronized boolean isContinuousClick(int times) {
        long now = System.currentTimeMillis();
        continuousCount = now - lastContinuousTime < CONTINUOUS_MS ? continuousCount + 1 : 1;
        lastContinuousTime = now;
        // A times of 1 or less is met by every tap. The count restarts after a hit.
        if (continuousCount >= times) {
            continuousCount = 0;
            return true;
        }
        return false;
    }
}
