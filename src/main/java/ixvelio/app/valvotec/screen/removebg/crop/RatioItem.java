package ixvelio.app.valvotec.screen.removebg.crop;

/**
 * A crop ratio the crop screen offers: PresetRatio (free, the original's) or a CustomRatio
 * (width:height); the type its ratio list hands to a click.
 */
public interface RatioItem {
}
