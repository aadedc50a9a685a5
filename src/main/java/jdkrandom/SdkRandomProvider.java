package jdkrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomProvider;

/** Kotlin's PlatformThreadLocalRandom: the platform's ThreadLocalRandom of the calling thread. */
public final class SdkRandomProvider extends RandomProvider {
    @Override
    public Random getRandom() {
        // Fetched on every call, so each thread gets its own generator. The returned instance
        // belongs to the calling thread.
        return ThreadLocalRandom.current();
    }
}
