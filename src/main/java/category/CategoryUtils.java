package category;

import ixvelio.app.valvotec.data.HomeTemplateCategory;

/** How a template category is laid out. */
public final class CategoryUtils {
    private CategoryUtils() {
    }

    /**
     * Template categories list their templates in a staggered grid, each at its own ratio; the
     * canvas-size category (plain templates) uses an even grid.
     */
    public static boolean usesStaggeredLayout(HomeTemplateCategory category) {
        // Every category that isn't plain gets the staggered grid, including categories added
        // later.
        return !support.AppSupport.isPlainCategory(category);
    }
}
