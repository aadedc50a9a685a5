package query;

import callbacks.MenuCallback;

/** Loads one page: invoked with the page size and the offset of its first item, gives the items. */
public interface PageLoader extends MenuCallback {
}
