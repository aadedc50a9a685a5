package com.facebook;

import android.content.SharedPreferences;

/**
 * Keeps the last NTP answer in shared preferences: the wall time and time since boot of the
 * device at the answer, and the offset of network time from the device time.
 */
public final class z_2 {
    /**
     * The three keys are written and removed together, so they are always present or absent as a
     * set.
     */
    private static final String CURRENT_TIME = "com.lyft.kronos.cached_current_time";
    private static final String ELAPSED_TIME = "com.lyft.kronos.cached_elapsed_time";
    private static final String OFFSET = "com.lyft.kronos.cached_offset";

    private final SharedPreferences preferences;

    public z_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * 0 when nothing has been saved or after clear.
     */
    public long getCurrentTime() {
        return preferences.getLong(CURRENT_TIME, 0L);
    }

    /**
     * 0 when nothing has been saved or after clear.
     */
    public long getElapsedTime() {
        return preferences.getLong(ELAPSED_TIME, 0L);
    }

    /**
     * 0 when nothing has been saved, which reads as no offset.
     */
    public long getCurrentOffset() {
        return preferences.getLong(OFFSET, 0L);
    }

    public void save(long currentTime, long elapsedTime, long offset) {
        // One editor, so a reader never sees a new wall time beside an old offset. apply returns
        // before the disk write.
        preferences.edit().putLong(CURRENT_TIME, currentTime).putLong(ELAPSED_TIME, elapsedTime).putLong(OFFSET, offset).apply();
    }

    public void clear() {
        preferences.edit().remove(CURRENT_TIME).remove(ELAPSED_TIME).remove(OFFSET).apply();
    }
}
