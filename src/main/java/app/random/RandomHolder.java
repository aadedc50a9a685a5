package app.random;

import jdkrandom.SdkRandomProvider;

import sdk.SdkVersionHolder;

public abstract class RandomHolder {
	public static final RandomProvider instance;
	public static final RandomWriteReplacer serialReplacer;

	static {
		// Created before instance is chosen, so the serialization replacer exists whichever
		// provider is picked.
		serialReplacer = new RandomWriteReplacer(0);
		// An unknown SDK level or level 34 and above uses the SDK-backed provider
		Integer sdkInt = SdkVersionHolder.sdkInt;
		// Picks the provider once per process; later SDK changes are not seen.
		instance = (sdkInt == null || sdkInt.intValue() >= 34) ? new SdkRandomProvider() : new DefaultRandomProvider();
	}
}
