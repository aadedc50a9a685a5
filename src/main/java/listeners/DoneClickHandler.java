package listeners;

import callbacks.DoneClickListener;

/** A one-argument callback (callbacks.DoneClickListener) under the name callers use. */
public interface DoneClickHandler extends DoneClickListener {
}
