package app.ads.ironsource;

/**
 * Something shown on or next to an ad, named by a text label.
 */
public interface LabelProvider {
    String getLabel();
}
