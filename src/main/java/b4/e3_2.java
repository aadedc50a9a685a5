package b4;

import androidx.paging.PagingConfig;

/** The paging configuration of the picker's image pages (paging's PagingConfig): 30 images a page. */
public final class e3_2 {
    /**
     * Only the page size is set; every other PagingConfig value is the library default.
     */
    public final PagingConfig a = new PagingConfig(30);
}
