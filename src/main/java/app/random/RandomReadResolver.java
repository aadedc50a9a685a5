/*
 * On deserialization, readResolve swaps the object that was read for the shared
 * RandomHolder.serialReplacer.
 */
package app.random;

import java.io.Serializable;

public final class RandomReadResolver implements Serializable {
	public static final RandomReadResolver instance = new RandomReadResolver();

	private final Object readResolve() {
		return RandomHolder.serialReplacer;
	}
}
