package gestures;

import java.util.List;

import media.MediaRepository;
import query.PageLoader;

/**
 * Merged page-loading lambdas (shrunk into one class), told apart by kind. Kind 12 loads a page of
 * the images of one album (second, its bucket name) from the media repository (first).
 */
public final class DispatchingLambda implements PageLoader {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object pageSize, Object offset) {
        switch (kind) {
            case 12: {
                // first must be a MediaRepository and both arguments Numbers, or the casts throw.
                // The call runs on the caller's thread.
                List images = ((MediaRepository) first).getImages((String) second, ((Number) pageSize).intValue(), ((Number) offset).intValue());
                return images;
            }
            default:
                // Kinds other than 12 fail at the first page load.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
