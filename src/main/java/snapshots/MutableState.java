package snapshots;

/** A value that can be read and changed; readers of a composed UI observe it (Compose's MutableState). */
public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
