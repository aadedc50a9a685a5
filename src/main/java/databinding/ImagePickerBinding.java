/*
 * Binds the image picker screen: a back button, a title, two EpoxyRecyclerView lists for albums
 * and images, and a container for the banner ad. inflate builds the layout and finds each child by
 * id, and the constructor stores them. getRoot exposes the root LinearLayout for the ScreenBinding
 * interface.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import binding.ScreenBinding;
import ixvelio.app.valvotec.R;

/** View binding of activity_image_picker. */
public final class ImagePickerBinding implements ScreenBinding {
    public final LinearLayout root;
    public final ImageButton ibBack;
    /** The selected album's name. */
    public final TextView title;
    /** id rcvAlbum: the albums. */
    public final EpoxyRecyclerView rcvAlbum;
    /** id rcvImage: the selected album's images. */
    public final EpoxyRecyclerView rcvImage;
    /** Holds the banner ad. */
    public final FrameLayout adView;

    public ImagePickerBinding(LinearLayout root, ImageButton ibBack, TextView title, EpoxyRecyclerView rcvAlbum, EpoxyRecyclerView rcvImage, FrameLayout adView) {
        this.root = root;
        this.ibBack = ibBack;
        this.title = title;
        this.rcvAlbum = rcvAlbum;
        this.rcvImage = rcvImage;
        this.adView = adView;
    }

    public static ImagePickerBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent returns the unattached root, with its layout_ attributes
        // unresolved. The caller attaches it, for example as an activity's content view.
        View root = inflater.inflate(R.layout.activity_image_picker, null, false);
        // Each findViewById result takes the type of its constructor parameter, and no result is
        // checked for null. An id absent from the layout therefore leaves its field null, and a
        // root that is not a LinearLayout throws ClassCastException.
        return new ImagePickerBinding((LinearLayout) root, root.findViewById(R.id.ibBack), root.findViewById(R.id.title), root.findViewById(R.id.rcvAlbum), root.findViewById(R.id.rcvImage), root.findViewById(R.id.adView));
    }

    /**
     * Returns the root LinearLayout typed as View, matching ScreenBinding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
