/*
 * Checks and requests image access for an activity, using READ_MEDIA_IMAGES on API 33 and up and
 * both external storage permissions below that. requestPermission reports true at once when
 * everything is already granted. Otherwise it hands the list to Dexter with a
 * PermissionResultListener, which reports the outcome to the same callback.
 */
package ixvelio.app.valvotec.screen.picker;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.karumi.dexter.Dexter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PermissionRequester {
    public final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        ka.a_2.o(activity, "activity");
        this.activity = activity;
    }

    public final boolean hasImagePermissions() {
        List<String> permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = Collections.singletonList("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }

        Iterable iterable = (Iterable) permissions;
        Iterator iterator = iterable.iterator();
        boolean grant;
        // Returns true only when m2.g_2.a yields 0 for every permission in the list. The first
        // other result ends the loop and returns false, so on older devices a missing write
        // permission fails the check even if read is granted.
        do {
            if (!iterator.hasNext()) {
                return true;
            }
            String str = (String) iterator.next();
            grant = m2.g_2.a(this.activity, str) == 0;
        } while (grant);

        return false;
    }

    public final void requestPermission(sh.c_2 listener) {
        List<String> permissions;
        if (hasImagePermissions()) {
            listener.invoke(Boolean.TRUE);
            return;
        }
        // The list is rebuilt with the same SDK split as hasImagePermissions, so the two lists
        // must be kept in step.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = Collections.singletonList("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }

        Dexter.withContext(this.activity).withPermissions((Collection) permissions).withListener(new PermissionResultListener(listener, this)).check();
    }
}
