package contracts;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/** ActivityResultContract under the name callers use: subclasses write parseResult with the Intent first. */
public abstract class ResultContract extends ActivityResultContract<Object, Object> {
    /**
     * Intent first, result code second; the Intent may be null.
     */
    public abstract Object parseResult(Intent intent, int resultCode);

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return parseResult(intent, resultCode);
    }
}
