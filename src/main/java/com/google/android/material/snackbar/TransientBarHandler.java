package com.google.android.material.snackbar;

import android.os.Handler;

/** Hands on Material's package-private bar handler (BaseTransientBottomBar.handler) to app.snackbar.TransientBar. */
public final class TransientBarHandler {
	/**
	 * Read once when the class loads. The class sits in this package so it can see the
	 * package-private field.
	 */
	public static final Handler HANDLER = BaseTransientBottomBar.handler;

	private TransientBarHandler() {
	}
}
