package composition;

/** A part of a composition that can be composed again on its own. */
public interface RecomposeScope {
}
