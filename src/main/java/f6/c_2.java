package f6;

import androidx.paging.Pager;

import kotlin.jvm.functions.Function0;

/**
 * Paging's Pager: d is its flow of page data, each drawn from a paging source the factory makes.
 */
public final class c_2 {
    public final hi.f_2 d;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public c_2(b4.e3_2 config, Function0 pagingSourceFactory) {
        // Pager calls the factory for every new paging source, for example after an invalidation.
        this.d = hi.f_2.of(new Pager(config.a, pagingSourceFactory).getFlow());
    }
}
