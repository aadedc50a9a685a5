package adwatch;

import callbacks.AdWatchCallback;

/** A no-argument callback (callbacks.AdWatchCallback) under the name callers use. */
public interface AdWatchHandler extends AdWatchCallback {
}
