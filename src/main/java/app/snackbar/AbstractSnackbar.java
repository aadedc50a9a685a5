/*
 * Declares an abstract subtype of BarCallback that adds no members of its own.
 */
package app.snackbar;

public abstract class AbstractSnackbar extends BarCallback {
}
