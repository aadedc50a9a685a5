package animation;

/** A value animated over time. */
public interface AnimatableValue {
    /** How fast the value changes now, per second. */
    Object velocity();
}
