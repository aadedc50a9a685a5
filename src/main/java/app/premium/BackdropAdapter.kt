/*
 * Shows the premium screen's two backdrop images in a pager, wrapping each bound position around
 * the image list.
 */
package app.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.customview.AutoScrollAdapter

class BackdropAdapter : AutoScrollAdapter() {
    init {
        items = listOf(
            R.drawable.bg_premium_image_1,
            R.drawable.bg_premium_image_2
        )
        // Tells the pager the list changed once init has set the items.
        notifyDataSetChanged()
    }

    /**
     * Position 5 gives 5 % 2 = 1, the second image; the holder cast holds because
     * onCreateViewHolder only ever creates PlanViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as PlanViewHolder).itemView as ImageView).setImageResource(items[position % items.size] as Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_premium_backdrop, parent, false)
        return PlanViewHolder(view)
    }
}
