package ixvelio.app.valvotec.screen.removebg.crop;

/**
 * A crop ratio the crop screen offers (free, the original's, or a fixed width:height); the type
 * its ratio list hands to a click.
 */
public interface RatioItem {
}
