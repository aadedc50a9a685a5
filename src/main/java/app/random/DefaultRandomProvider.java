/*
 * Supplies the Random held in an o0_2 built with 13. getRandom throws if the storage yields null.
 */
package app.random;

import androidx.compose.ui.platform.o0_2;

import java.util.Random;

import checks.NullChecks;

public final class DefaultRandomProvider extends RandomProvider {
	public final o0_2 storage = new o0_2(13);

	@Override // app.random.RandomProvider
	public final Random getRandom() {
		Object obj = this.storage.get();
		NullChecks.checkNotNullExpressionValue(obj, "implStorage.get()");
		return (Random) obj;
	}
}
