package graphics;

/** The properties (alpha, scale, rotation...) of a graphics layer being set up. */
public final class LayerScope {
}
