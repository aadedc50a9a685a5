package serialization;

import java.util.List;

import app.billing.FilterKey;

import ixvelio.app.valvotec.data.editor.ImageGraphicCategory;

/** The type of a list of graphic categories, for reading it from JSON. */
public final class CategoryListTypeToken extends FilterKey<List<ImageGraphicCategory>> {
}
