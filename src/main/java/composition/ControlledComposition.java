package composition;

/** A composition whose recomposition its owner drives. */
public interface ControlledComposition {
}
