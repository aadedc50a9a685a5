/*
 * A single shared instance, reached through INSTANCE, of an UnknownErrorContent subtype.
 */
package app.removebg;

import app.ui.state.UnknownErrorContent;

public final class DefaultBrushState extends UnknownErrorContent {
    public static final DefaultBrushState INSTANCE = new DefaultBrushState();
}
