/*
 * Serializes as RandomReadResolver.instance, which resolves back to RandomHolder.serialReplacer
 * when read. The int argument is not stored.
 */
package app.random;

import java.io.Serializable;

public final class RandomWriteReplacer extends RandomHolder implements Serializable {
	public RandomWriteReplacer(int i) {
	}

	private final Object writeReplace() {
		return RandomReadResolver.instance;
	}
}
