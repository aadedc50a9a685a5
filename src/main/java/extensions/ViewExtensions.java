package extensions;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import coil.Coil;
import coil.request.ImageRequest;

/** View helpers of the layer menus (shrunk into one class). */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Shows the text in the font resource, in the given Typeface style. */
    public static void applyFont(TextView textView, int fontRes, int textStyle) {
        // getFont may give null; setTypeface then falls back to the default family in the
        // requested style.
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), fontRes), textStyle);
    }

    /** A background's thumbnail: its colour when it has one, else its image. */
    public static void loadThumbnail(ImageView imageView, String color, Uri uri) {
        // A colour wins over the uri. A string parseColor cannot read throws
        // IllegalArgumentException.
        if (color != null) {
            imageView.setImageDrawable(new ColorDrawable(Color.parseColor(color)));
            return;
        }
        // The load is asynchronous, and coil sets the image on the view when it arrives.
        Coil.imageLoader(imageView.getContext())
                .enqueue(new ImageRequest.Builder(imageView.getContext()).data(uri).target(imageView).build());
    }
}
