package graphics;

/** A canvas UI content is drawn on. */
public interface DrawCanvas {
}
