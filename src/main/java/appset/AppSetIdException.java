/*
 * Checked exception type with no fields or messages of its own.
 */
package appset;

public final class AppSetIdException extends Exception {
}
