package androidx.recyclerview.widget;

/** RecyclerView.OnScrollListener under its shrunk name: b is onScrolled. */
public abstract class p1_2 extends RecyclerView.OnScrollListener {

    /** onScrolled. */
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Every scroll goes to b, including the zero-delta call after a layout.
        b(recyclerView, dx, dy);
    }
}
