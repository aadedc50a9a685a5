package androidx.activity.result;

/** ActivityResultLauncher under its shrunk name: a is launch. */
public final class c_2<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> launcher;

    public c_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public final void a(I input) {
        // a and launch are the same call. Both pass no ActivityOptionsCompat.
        launcher.launch(input);
    }

    /** The same as a, under the launcher's own name. */
    public final void launch(I input) {
        launcher.launch(input);
    }

    @Override
    public void launch(I input, androidx.core.app.ActivityOptionsCompat options) {
        // Every call goes to the wrapped launcher, so unregistering it stops all of them.
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public androidx.activity.result.contract.ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
