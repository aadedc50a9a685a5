package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * RecyclerView's DividerItemDecoration under its shrunk name, drawing between rows: a is the
 * divider drawable, used from the next layout on.
 */
public final class u_2 extends DividerItemDecoration {
    public Drawable a;

    public u_2(Context context) {
        super(context, VERTICAL);
    }

    private void applyDivider() {
        // The divider is swapped only when a has changed, so setDrawable is not called for every
        // row. A null a is skipped.
        if (a != null && a != getDrawable()) {
            setDrawable(a);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The divider is applied before the offsets are taken, because their height comes from the
        // drawable.
        applyDivider();
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        applyDivider();
        super.onDraw(canvas, parent, state);
    }
}
