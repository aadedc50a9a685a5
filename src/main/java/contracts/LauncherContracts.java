package contracts;

import androidx.activity.result.contract.ActivityResultContracts;

/** Shared result contracts: contract asks for one runtime permission. */
public final class LauncherContracts {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    private LauncherContracts() {
    }
}
