/*
 * Common base type for the shapes a brush stroke records, extended by point and line shapes.
 */
package app.removebg;

public abstract class BrushShape {
}
