/*
 * Gathers a context, the data and an optional target, then turns them into a coil ImageRequest;
 * data is a public field set before build, and target chains.
 */
package images;

import android.content.Context;

import coil.request.ImageRequest;

/** Builds an image request (coil's ImageRequest.Builder): set data, give a target, build. */
public final class ImageRequestBuilder {
    private final Context context;
    public Object data;
    private r5.a_2 target;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public final ImageRequestBuilder target(r5.a_2 target) {
        this.target = target;
        return this;
    }

    public final ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data);
        // A null target is skipped, leaving coil's builder at its default.
        if (target != null) {
            builder.target(target);
        }
        return builder.build();
    }
}
