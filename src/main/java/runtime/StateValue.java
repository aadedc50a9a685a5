package runtime;

/** Compose's State (a value read by getValue) under the name the font code gives it. */
public interface StateValue extends androidx.compose.runtime.State {
}
