/*
 * RecyclerView scroll listener whose b override does nothing with dx or dy.
 */
package app.home.click;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p1_2;

public final class HomeScrollListener extends p1_2 {
    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        ka.a_2.o(recyclerView, "recyclerView");
    }
}
