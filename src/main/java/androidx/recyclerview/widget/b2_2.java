package androidx.recyclerview.widget;

import android.view.View;

/** RecyclerView.ViewHolder under its shrunk name. */
public abstract class b2_2 extends RecyclerView.ViewHolder {
    public b2_2(View itemView) {
        // itemView must not be null, because RecyclerView.ViewHolder rejects a null view.
        super(itemView);
    }
}
