/*
 * Acts as one of several bound method references, selected by the integer kind. The constructor
 * derives owner class, method name and signature from kind for the base reference. invoke then
 * casts its argument and routes it to the matching receiver. Kind 1 opens an image source in
 * CropImageActivity, kinds 2 and 3 scroll a ScrollState, kinds 4 and 5 send errors to
 * BaseActivity, and invoke sends any kind above 5 down the outline-mask path. Whatever is thrown
 * while handling leaves unchanged.
 */
package app.pagingstate;

import android.net.Uri;

import app.valvotec.base.BaseActivity;
import com.canhub.cropper.CropImageActivity;
import kotlin.coroutines.Continuation;
import app.ui.state.ErrorState;
import app.valvotec.layer.LayerWrapperView;
import layer.OutlineMask;

import java.io.File;
import java.util.ArrayList;

public final class ActionDispatcher extends references.BoundReference implements functions.DoneClickListener {

    /**
     * kind selects both the reflective metadata and the branch taken in invoke, scrollBy and
     * handleError, so it must agree with the receiver's type or the casts fail.
     */
    public final int kind;

    public ActionDispatcher(Object callback, int kind) {
        // The metadata is computed by static helpers from the argument before any field is
        // assigned, so those helpers can use only kind.
        super(1, callback, ownerOf(kind), nameOf(kind), signatureOf(kind));
        this.kind = kind;
    }

    private static Class<?> ownerOf(int kind) {
        switch (kind) {
            case 1: return CropImageActivity.class;
            case 2:
            case 3: return scrolling.ScrollState.class;
            case 4:
            case 5: return BaseActivity.class;
            case 6: return LayerWrapperView.class;
            default: return SuspendFactory.class;
        }
    }

    private static String nameOf(int kind) {
        switch (kind) {
            case 1: return "openSource";
            case 2: return "scrollBy";
            case 3: return "scrollBy";
            case 4: return "handleErrorSubAction";
            case 5: return "handleErrorAction";
            case 6: return "onCacheOutlineMask";
            default: return "create";
        }
    }

    private static String signatureOf(int kind) {
        switch (kind) {
            case 1: return "openSource(Lcom/canhub/cropper/CropImageActivity$Source;)V";
            case 2: return "scrollBy(F)F";
            case 3: return "scrollBy(F)F";
            case 4: return "handleErrorSubAction(Lsnapedit/app/valvotec/screen/base/ErrorState;)V";
            case 5: return "handleErrorAction(Lsnapedit/app/valvotec/screen/base/ErrorState;)V";
            case 6: return "onCacheOutlineMask(Lsnapedit/app/valvotec/screen/editor/main/preview/layer/support/OutlineMask;)V";
            default: return "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
        }
    }

    /**
     * Kinds 2 and 3 make the same call; a receiver that is not a ScrollState throws
     * ClassCastException, and the float result is boxed.
     */
    public final Float scrollBy(float delta) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 2:
                return ((scrolling.ScrollState) receiver).scrollBy(delta);
            default:
                return ((scrolling.ScrollState) receiver).scrollBy(delta);
        }
    }

    /**
     * Kind 4 goes to handleErrorSubAction and every other kind to handleErrorAction; a null error
     * is rejected before the receiver is cast.
     */
    public final void handleError(ErrorState error) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 4:
                checks.NullChecks.checkNotNull(error, "p0");
                ((BaseActivity) receiver).handleErrorSubAction(error);
                return;
            default:
                checks.NullChecks.checkNotNull(error, "p0");
                ((BaseActivity) receiver).handleErrorAction(error);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // The try lets the IOException from temp-file creation escape an override that declares no
        // checked exceptions.
        try {
            core.Unit result = core.Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    Continuation continuation = (Continuation) p1;
                    support.Failures.fail(this.receiver);
                    throw null;
                }

                case 1: {
                    cropping.ImageSource sourceType = (cropping.ImageSource) p1;
                    checks.NullChecks.checkNotNull(sourceType, "p0");
                    CropImageActivity self = (CropImageActivity) this.receiver;
                    int i = CropImageActivity.J;
                    self.getClass();

                    int ordinal = sourceType.ordinal();

                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            self.H.a("image/*");
                        }
                    } else {
                        File tmpFile = File.createTempFile("tmp_image_file", ".png",
                                self.getCacheDir());
                        tmpFile.createNewFile();
                        // The temp file is marked for removal only when the VM exits, so it stays
                        // in the cache directory while the process lives.
                        tmpFile.deleteOnExit();
                        Uri uri = com.bumptech.glide.d_2.K(self, tmpFile);
                        self.G = uri;
                        self.I.a(uri);
                    }

                    return result;
                }

                case 2: {
                    // Any Number is accepted and narrowed to float, and the boxed scroll result is
                    // returned instead of Unit.
                    float delta = ((Number) p1).floatValue();
                    return scrollBy(delta);
                }

                case 3: {
                    float delta = ((Number) p1).floatValue();
                    return scrollBy(delta);
                }

                case 4: {
                    // Kinds 4 and 5 share this path; handleError picks the target method from
                    // kind.
                    ErrorState error = (ErrorState) p1;
                    handleError(error);
                    return result;
                }

                case 5: {
                    ErrorState error = (ErrorState) p1;
                    handleError(error);
                    return result;
                }

                default: {
                    // Adds the mask to cachedMasks only if no cached mask has an equal key by ==.
                    // With cached keys 3 and 5, an incoming key 5 leaves the list unchanged, while
                    // key 7 is appended. The list therefore holds at most one mask per key.
                    OutlineMask mask = (OutlineMask) p1;
                    checks.NullChecks.checkNotNull(mask, "p0");
                    LayerWrapperView self = (LayerWrapperView) this.receiver;
                    ArrayList list = self.cachedMasks;
                    java.util.Iterator iterator = list.iterator();
                    Object existing = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((OutlineMask) next).key == mask.key) {
                            existing = next;
                            break;
                        }
                    }
                    if (existing == null) {
                        list.add(mask);
                    }
                    return result;
                }
            }
        } catch (Throwable error) {
            // A ClassCastException from a mismatched kind and a checked IOException both leave as
            // the original Throwable, not wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
