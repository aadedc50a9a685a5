/*
 * Abstract source of a Random; RandomHolder picks the concrete subclass by SDK level.
 */
package app.random;

import java.util.Random;

public abstract class RandomProvider extends RandomHolder {
    public abstract Random getRandom();
}
