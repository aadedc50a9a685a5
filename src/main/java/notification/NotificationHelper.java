/*
 * Creates notification channels through the system NotificationManager, using the context the
 * helper was built with.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Sets up the app's notification channels.
 */
public final class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /** Creates (or updates) the channel; channels exist from Android 8 on. */
    public final void addChannel(int importance, String id, String name, String description) {
        // Below API 26 the method returns without doing anything.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        if (description != null) {
            channel.setDescription(description);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // For an id that already exists, Android keeps the channel's importance and only takes the
        // new name and description.
        manager.createNotificationChannel(channel);
    }
}
