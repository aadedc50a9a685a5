/*
 * Inflates one of seven layouts for the host activity, chosen by screenIndex, and wraps its views
 * in a matching binding object. Both fields are set once in the constructor, createBinding reads
 * them, and invoke hands straight off to createBinding. Each case runs through its layout's
 * required view ids in a fixed order and keeps the id it is about to try in a local variable. When
 * a lookup returns null, that variable names the absent view in a NullPointerException. The
 * binding is built only when every id in the chain yields a non-null view.
 */
package app.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import binding.ScreenBinding;
import callbacks.AdWatchCallback;
import checks.NullChecks;
import lambdas.LambdaBase;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundView;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageView;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuLayout;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuMainView;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuOutlineView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuShadowView;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuTransformView;
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewLayout;
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView;
import ixvelio.app.valvotec.screen.editor.resize.ResizePreviewView;
import ixvelio.app.valvotec.screen.home.view.HomeEpoxyRecyclerView;

import databinding.ActivityHomeBinding;
import databinding.ActivityHomeTemplateBinding;
import databinding.ActivityLayerEditorBinding;
import databinding.ActivityLayerResizeBinding;
import databinding.ActivityRemovingBackgroundBinding;
import databinding.ActivityTemplateListBinding;
import databinding.DialogSaveFinishBinding;

/**
 * Both fields are final, so one instance builds the same kind of binding from the same activity on
 * every call.
 */
public final class ScreenBindingFactory extends LambdaBase implements AdWatchCallback {

    /**
     * Selects the layout: 0 save-finish dialog, 1 layer editor, 2 layer resize, 3 template list, 4
     * home, 5 home template. Every other value, negatives included, reaches the
     * removing-background layout.
     */
    public final int screenIndex;

    /**
     * Supplies the LayoutInflater for every case, so the inflated views are created with this
     * activity as their context.
     */
    public final AppCompatActivity activity;

    /**
     * Passes 0 to the base constructor and stores both arguments unchecked. A null activity is not
     * caught here; it fails later, when createBinding calls getLayoutInflater on it.
     */
    public ScreenBindingFactory(AppCompatActivity activity, int screenIndex) {
        super(0);
        this.screenIndex = screenIndex;
        this.activity = activity;
    }

    /**
     * Each call inflates a new view tree with a null parent and attachToRoot false, so the root
     * comes back detached and nothing is cached between calls. The concrete binding class returned
     * depends on screenIndex, although the declared type is ScreenBinding.
     */
    public final ScreenBinding createBinding() {
        int which = this.screenIndex;
        // These ids seed the missing-id variables of later cases. When the first lookup of a group
        // fails, its variable still holds the seed and so names that view without an extra
        // assignment. In case 4, for example, a null ibMenu leaves ibMenuId at R.id.ibMenu, and
        // that id is reported.
        int rcvHomeServiceId = R.id.rcv_home_service;
        int ivProBadgeSettingId = R.id.ivProBadgeSetting;
        int ibMenuId = R.id.ibMenu;
        int tvCancelId = R.id.tv_cancel;
        int layerPreviewId = R.id.layer_preview;
        int toolbarId = R.id.toolbar;
        Activity hostActivity = this.activity;
        // An index outside 0 to 5 raises no error; it quietly produces the removing-background
        // binding from the default branch.
        switch (which) {
            // Save-finish dialog: sixteen ids are checked in order, but only ten views plus the
            // root reach the binding. content_layout, imgNew, ivAction, tvAction, tvNewImage and
            // vBottom must exist, yet they are dropped after their null check.
            case 0:
                LayoutInflater inflater = hostActivity.getLayoutInflater();
                NullChecks.checkExpressionNotNull(inflater, "getLayoutInflater(...)");
                // With a null parent, the root element's layout attributes are not turned into
                // LayoutParams, so whoever attaches this root supplies them.
                View root = inflater.inflate(R.layout.dialog_save_finish, null, false);
                // missingId is set to each of the first four ids just before its lookup, so on a
                // failure it already names the null view.
                int missingId = R.id.adView;
                FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.q(R.id.adView, root);
                if (frameLayout != null) {
                    missingId = R.id.banner;
                    ImageView imageView = (ImageView) com.bumptech.glide.d_2.q(R.id.banner, root);
                    if (imageView != null) {
                        missingId = R.id.btnClose;
                        ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.q(R.id.btnClose, root);
                        if (imageView2 != null) {
                            missingId = R.id.btnHome;
                            ImageView imageView3 = (ImageView) com.bumptech.glide.d_2.q(R.id.btnHome, root);
                            if (imageView3 != null) {
                                // Covers the remaining twelve lookups. Any null here leaves the
                                // nested ifs, and the assignment after them copies this value into
                                // missingId. Example: a null imgNew leaves innerMissingId at
                                // R.id.imgNew, so the exception names imgNew.
                                int innerMissingId = R.id.content_layout;
                                if (((ConstraintLayout) com.bumptech.glide.d_2.q(R.id.content_layout, root)) != null) {
                                    innerMissingId = R.id.imgNew;
                                    if (((ImageView) com.bumptech.glide.d_2.q(R.id.imgNew, root)) != null) {
                                        innerMissingId = R.id.imgResult;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.d_2.q(R.id.imgResult, root);
                                        if (shapeableImageView != null) {
                                            innerMissingId = R.id.ivAction;
                                            if (((AppCompatImageView) com.bumptech.glide.d_2.q(R.id.ivAction, root)) != null) {
                                                innerMissingId = R.id.status_bar;
                                                View statusBar = com.bumptech.glide.d_2.q(R.id.status_bar, root);
                                                if (statusBar != null) {
                                                    innerMissingId = R.id.tvAction;
                                                    if (((TextView) com.bumptech.glide.d_2.q(R.id.tvAction, root)) != null) {
                                                        innerMissingId = R.id.tvNewImage;
                                                        if (((TextView) com.bumptech.glide.d_2.q(R.id.tvNewImage, root)) != null) {
                                                            innerMissingId = R.id.tvOutputSize;
                                                            TextView textView = (TextView) com.bumptech.glide.d_2.q(R.id.tvOutputSize, root);
                                                            if (textView != null) {
                                                                innerMissingId = R.id.tvShare;
                                                                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.q(R.id.tvShare, root);
                                                                if (linearLayout != null) {
                                                                    innerMissingId = R.id.vBottom;
                                                                    if (((LinearLayout) com.bumptech.glide.d_2.q(R.id.vBottom, root)) != null) {
                                                                        innerMissingId = R.id.vNew;
                                                                        LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.d_2.q(R.id.vNew, root);
                                                                        if (linearLayout2 != null) {
                                                                            innerMissingId = R.id.viewDivider;
                                                                            View divider = com.bumptech.glide.d_2.q(R.id.viewDivider, root);
                                                                            if (divider != null) {
                                                                                // The root cast requires the top element of
                                                                                // dialog_save_finish to be a LinearLayout. Any other
                                                                                // root type would throw ClassCastException here,
                                                                                // after every view check has already passed.
                                                                                return new DialogSaveFinishBinding((LinearLayout) root, frameLayout, imageView, imageView2, imageView3, shapeableImageView, statusBar, textView, linearLayout, linearLayout2, divider);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when one of the twelve inner checks failed. A
                                // failure among the outer four skips this line and keeps missingId
                                // as it was set before that lookup.
                                missingId = innerMissingId;
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its package:type/entry form, so the
                // message names the view rather than a number. The id must be a valid resource, or
                // that call itself throws.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            // Layer editor: sixteen ids are checked and fifteen views are kept; the toolbar must
            // exist but is not passed to the binding. which is no longer needed as the index, so
            // it is reused to carry the failing id.
            case 1:
                LayoutInflater inflater2 = hostActivity.getLayoutInflater();
                NullChecks.checkExpressionNotNull(inflater2, "getLayoutInflater(...)");
                View root2 = inflater2.inflate(R.layout.activity_layer_editor, null, false);
                ImageView imageView4 = (ImageView) com.bumptech.glide.d_2.q(R.id.back, root2);
                if (imageView4 == null) {
                    // Unlike case 0, each failure in this case writes its own id into which
                    // directly, so no tracking variable is needed until the toolbar branch.
                    which = R.id.back;
                } else {
                    EditorPreviewView editorPreviewView = (EditorPreviewView) com.bumptech.glide.d_2.q(R.id.layer_preview, root2);
                    if (editorPreviewView == null) {
                        which = R.id.layer_preview;
                    } else {
                        EditorPreviewLayout editorPreviewLayout = (EditorPreviewLayout) com.bumptech.glide.d_2.q(R.id.layer_preview_container, root2);
                        if (editorPreviewLayout == null) {
                            which = R.id.layer_preview_container;
                        } else {
                            EditorMenuBackgroundView editorMenuBackgroundView = (EditorMenuBackgroundView) com.bumptech.glide.d_2.q(R.id.menu_background, root2);
                            if (editorMenuBackgroundView == null) {
                                which = R.id.menu_background;
                            } else {
                                EditorMenuImageView editorMenuImageView = (EditorMenuImageView) com.bumptech.glide.d_2.q(R.id.menu_image, root2);
                                if (editorMenuImageView == null) {
                                    which = R.id.menu_image;
                                } else {
                                    EditorMenuLayout editorMenuLayout = (EditorMenuLayout) com.bumptech.glide.d_2.q(R.id.menu_layout, root2);
                                    if (editorMenuLayout == null) {
                                        which = R.id.menu_layout;
                                    } else {
                                        EditorMenuMainView editorMenuMainView = (EditorMenuMainView) com.bumptech.glide.d_2.q(R.id.menu_main, root2);
                                        if (editorMenuMainView == null) {
                                            which = R.id.menu_main;
                                        } else {
                                            EditorMenuTextView editorMenuTextView = (EditorMenuTextView) com.bumptech.glide.d_2.q(R.id.menu_text, root2);
                                            if (editorMenuTextView == null) {
                                                which = R.id.menu_text;
                                            } else {
                                                ImageView imageView5 = (ImageView) com.bumptech.glide.d_2.q(R.id.redo, root2);
                                                if (imageView5 == null) {
                                                    which = R.id.redo;
                                                } else {
                                                    TextView textView2 = (TextView) com.bumptech.glide.d_2.q(R.id.save, root2);
                                                    if (textView2 == null) {
                                                        which = R.id.save;
                                                    } else {
                                                        EditorSubMenuOutlineView editorSubMenuOutlineView = (EditorSubMenuOutlineView) com.bumptech.glide.d_2.q(R.id.sub_menu_outline, root2);
                                                        if (editorSubMenuOutlineView == null) {
                                                            which = R.id.sub_menu_outline;
                                                        } else {
                                                            EditorSubMenuShadowView editorSubMenuShadowView = (EditorSubMenuShadowView) com.bumptech.glide.d_2.q(R.id.sub_menu_shadow, root2);
                                                            if (editorSubMenuShadowView == null) {
                                                                which = R.id.sub_menu_shadow;
                                                            } else {
                                                                EditorSubMenuTransformView editorSubMenuTransformView = (EditorSubMenuTransformView) com.bumptech.glide.d_2.q(R.id.sub_menu_transform, root2);
                                                                if (editorSubMenuTransformView == null) {
                                                                    which = R.id.sub_menu_transform;
                                                                } else {
                                                                    if (((Toolbar) com.bumptech.glide.d_2.q(R.id.toolbar, root2)) != null) {
                                                                        // Covers the last two lookups. A null undo sets
                                                                        // which to undo, and the copy below repeats the same
                                                                        // value. A null view_preview_outer leaves nextId at
                                                                        // that id, which the copy then stores in which.
                                                                        int nextId = R.id.undo;
                                                                        ImageView imageView6 = (ImageView) com.bumptech.glide.d_2.q(R.id.undo, root2);
                                                                        if (imageView6 == null) {
                                                                            which = R.id.undo;
                                                                        } else {
                                                                            nextId = R.id.view_preview_outer;
                                                                            View previewOuter = com.bumptech.glide.d_2.q(R.id.view_preview_outer, root2);
                                                                            if (previewOuter != null) {
                                                                                // The root must be a ConstraintLayout, or this cast
                                                                                // throws. Every view handed over has passed its null
                                                                                // check above.
                                                                                return new ActivityLayerEditorBinding((ConstraintLayout) root2, imageView4, editorPreviewView, editorPreviewLayout, editorMenuBackgroundView, editorMenuImageView, editorMenuLayout, editorMenuMainView, editorMenuTextView, imageView5, textView2, editorSubMenuOutlineView, editorSubMenuShadowView, editorSubMenuTransformView, imageView6, previewOuter);
                                                                            }
                                                                        }
                                                                        which = nextId;
                                                                    } else {
                                                                        // A missing toolbar is still fatal, even though the
                                                                        // binding never receives that view.
                                                                        which = R.id.toolbar;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root2.getResources().getResourceName(which)));
            // Layer resize: thirteen ids are checked and ten views kept; size_container,
            // tab_layout and toolbar are only required. layer_preview is the same id the editor
            // case uses, but here it is cast to ResizePreviewView, so each layout must hold the
            // matching class under that id.
            case 2:
                LayoutInflater inflater3 = hostActivity.getLayoutInflater();
                NullChecks.checkExpressionNotNull(inflater3, "getLayoutInflater(...)");
                View root3 = inflater3.inflate(R.layout.activity_layer_resize, null, false);
                // The first four failures set which directly. From size_container onward,
                // resizeMissingId carries the id, and the assignment after the nested ifs copies
                // it into which. Example: a null tv_done leaves resizeMissingId at R.id.tv_done,
                // which then becomes which.
                int resizeMissingId = R.id.layer_container;
                FrameLayout frameLayout2 = (FrameLayout) com.bumptech.glide.d_2.q(R.id.layer_container, root3);
                if (frameLayout2 == null) {
                    which = R.id.layer_container;
                } else {
                    ResizePreviewView resizePreviewView = (ResizePreviewView) com.bumptech.glide.d_2.q(R.id.layer_preview, root3);
                    if (resizePreviewView == null) {
                        which = R.id.layer_preview;
                    } else {
                        resizeMissingId = R.id.message_success;
                        LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.d_2.q(R.id.message_success, root3);
                        if (linearLayout3 == null) {
                            which = R.id.message_success;
                        } else {
                            resizeMissingId = R.id.rcv_options;
                            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) com.bumptech.glide.d_2.q(R.id.rcv_options, root3);
                            if (epoxyRecyclerView == null) {
                                which = R.id.rcv_options;
                            } else {
                                resizeMissingId = R.id.size_container;
                                if (((LinearLayout) com.bumptech.glide.d_2.q(R.id.size_container, root3)) != null) {
                                    resizeMissingId = R.id.tab_layout;
                                    if (((LinearLayout) com.bumptech.glide.d_2.q(R.id.tab_layout, root3)) != null) {
                                        if (((Toolbar) com.bumptech.glide.d_2.q(R.id.toolbar, root3)) != null) {
                                            TextView textView3 = (TextView) com.bumptech.glide.d_2.q(R.id.tv_cancel, root3);
                                            if (textView3 != null) {
                                                resizeMissingId = R.id.tv_custom_size;
                                                TextView textView4 = (TextView) com.bumptech.glide.d_2.q(R.id.tv_custom_size, root3);
                                                if (textView4 != null) {
                                                    resizeMissingId = R.id.tv_done;
                                                    TextView textView5 = (TextView) com.bumptech.glide.d_2.q(R.id.tv_done, root3);
                                                    if (textView5 != null) {
                                                        resizeMissingId = R.id.tv_fill;
                                                        TextView textView6 = (TextView) com.bumptech.glide.d_2.q(R.id.tv_fill, root3);
                                                        if (textView6 != null) {
                                                            resizeMissingId = R.id.tv_fit;
                                                            TextView textView7 = (TextView) com.bumptech.glide.d_2.q(R.id.tv_fit, root3);
                                                            if (textView7 != null) {
                                                                resizeMissingId = R.id.tv_size;
                                                                TextView textView8 = (TextView) com.bumptech.glide.d_2.q(R.id.tv_size, root3);
                                                                if (textView8 != null) {
                                                                    return new ActivityLayerResizeBinding((ConstraintLayout) root3, frameLayout2, resizePreviewView, linearLayout3, epoxyRecyclerView, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // The tv_cancel and toolbar lookups do not advance
                                                // resizeMissingId beforehand, so their else branches
                                                // name them. Without this, the value still held,
                                                // tab_layout, would be reported instead.
                                                resizeMissingId = R.id.tv_cancel;
                                            }
                                        } else {
                                            resizeMissingId = R.id.toolbar;
                                        }
                                    }
                                }
                                // Runs for every failure from size_container onward, including the
                                // two explicit else branches above.
                                which = resizeMissingId;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root3.getResources().getResourceName(which)));
            // Template list: four ids are checked and three views kept. toolbarId was seeded with
            // R.id.toolbar, so a null toolbar needs no else branch: control drops to the throw
            // with toolbarId unchanged. The other failures copy templateMissingId into it.
            case 3:
                LayoutInflater inflater4 = hostActivity.getLayoutInflater();
                NullChecks.checkExpressionNotNull(inflater4, "getLayoutInflater(...)");
                View root4 = inflater4.inflate(R.layout.activity_template_list, null, false);
                int templateMissingId = R.id.ibBack;
                ImageButton imageButton = (ImageButton) com.bumptech.glide.d_2.q(R.id.ibBack, root4);
                if (imageButton != null) {
                    templateMissingId = R.id.rvTemplates;
                    EpoxyRecyclerView epoxyRecyclerView2 = (EpoxyRecyclerView) com.bumptech.glide.d_2.q(R.id.rvTemplates, root4);
                    if (epoxyRecyclerView2 != null) {
                        templateMissingId = R.id.title;
                        TextView textView9 = (TextView) com.bumptech.glide.d_2.q(R.id.title, root4);
                        if (textView9 != null) {
                            if (((Toolbar) com.bumptech.glide.d_2.q(R.id.toolbar, root4)) != null) {
                                // This layout's root must be a LinearLayout, unlike the
                                // ConstraintLayout roots of the other screens.
                                return new ActivityTemplateListBinding((LinearLayout) root4, imageButton, epoxyRecyclerView2, textView9);
                            }
                        } else {
                            toolbarId = templateMissingId;
                        }
                    } else {
                        toolbarId = templateMissingId;
                    }
                } else {
                    toolbarId = templateMissingId;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(toolbarId)));
            // Home: eight ids are checked, and all but no_image_container are kept. Three seeded
            // variables advance in turn: ibMenuId for the first three ids, ivProBadgeSettingId for
            // the next three, and rcvHomeServiceId for the last two. Each else branch copies the
            // active one into rcvHomeServiceId, which the throw reads.
            case 4:
                LayoutInflater inflater5 = hostActivity.getLayoutInflater();
                NullChecks.checkExpressionNotNull(inflater5, "getLayoutInflater(...)");
                View root5 = inflater5.inflate(R.layout.activity_home, null, false);
                ImageButton imageButton2 = (ImageButton) com.bumptech.glide.d_2.q(R.id.ibMenu, root5);
                if (imageButton2 != null) {
                    ibMenuId = R.id.imgLogo;
                    TextView textView10 = (TextView) com.bumptech.glide.d_2.q(R.id.imgLogo, root5);
                    if (textView10 != null) {
                        ibMenuId = R.id.iv_photo;
                        LinearLayout linearLayout4 = (LinearLayout) com.bumptech.glide.d_2.q(R.id.iv_photo, root5);
                        if (linearLayout4 != null) {
                            ImageView imageView7 = (ImageView) com.bumptech.glide.d_2.q(R.id.ivProBadgeSetting, root5);
                            if (imageView7 != null) {
                                ivProBadgeSettingId = R.id.iv_take_photo;
                                LinearLayout linearLayout5 = (LinearLayout) com.bumptech.glide.d_2.q(R.id.iv_take_photo, root5);
                                if (linearLayout5 != null) {
                                    ivProBadgeSettingId = R.id.no_image_container;
                                    if (((LinearLayout) com.bumptech.glide.d_2.q(R.id.no_image_container, root5)) != null) {
                                        // There is no else branch here. A null rcv_home_service
                                        // leaves rcvHomeServiceId at its seed, so the throw
                                        // reports R.id.rcv_home_service. A null vAddPhoto reports
                                        // vAddPhoto, because the variable was moved to it just
                                        // before that lookup.
                                        HomeEpoxyRecyclerView homeEpoxyRecyclerView = (HomeEpoxyRecyclerView) com.bumptech.glide.d_2.q(R.id.rcv_home_service, root5);
                                        if (homeEpoxyRecyclerView != null) {
                                            rcvHomeServiceId = R.id.vAddPhoto;
                                            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) com.bumptech.glide.d_2.q(R.id.vAddPhoto, root5);
                                            if (extendedFloatingActionButton != null) {
                                                return new ActivityHomeBinding((ConstraintLayout) root5, imageButton2, textView10, linearLayout4, imageView7, linearLayout5, homeEpoxyRecyclerView, extendedFloatingActionButton);
                                            }
                                        }
                                    } else {
                                        rcvHomeServiceId = ivProBadgeSettingId;
                                    }
                                } else {
                                    rcvHomeServiceId = ivProBadgeSettingId;
                                }
                            } else {
                                rcvHomeServiceId = ivProBadgeSettingId;
                            }
                        } else {
                            rcvHomeServiceId = ibMenuId;
                        }
                    } else {
                        rcvHomeServiceId = ibMenuId;
                    }
                } else {
                    rcvHomeServiceId = ibMenuId;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root5.getResources().getResourceName(rcvHomeServiceId)));
            // Home template: all four views are kept, and each failure assigns its id explicitly,
            // so the seeded values play no part here.
            case 5:
                LayoutInflater inflater6 = hostActivity.getLayoutInflater();
                NullChecks.checkExpressionNotNull(inflater6, "getLayoutInflater(...)");
                View root6 = inflater6.inflate(R.layout.activity_home_template, null, false);
                ImageView imageView8 = (ImageView) com.bumptech.glide.d_2.q(R.id.back, root6);
                if (imageView8 != null) {
                    ImageButton imageButton3 = (ImageButton) com.bumptech.glide.d_2.q(R.id.ibMenu, root6);
                    if (imageButton3 != null) {
                        ImageView imageView9 = (ImageView) com.bumptech.glide.d_2.q(R.id.ivProBadgeSetting, root6);
                        if (imageView9 != null) {
                            HomeEpoxyRecyclerView homeEpoxyRecyclerView2 = (HomeEpoxyRecyclerView) com.bumptech.glide.d_2.q(R.id.rcv_home_service, root6);
                            if (homeEpoxyRecyclerView2 != null) {
                                return new ActivityHomeTemplateBinding((ConstraintLayout) root6, imageView8, imageButton3, imageView9, homeEpoxyRecyclerView2);
                            }
                            rcvHomeServiceId = R.id.rcv_home_service;
                        } else {
                            rcvHomeServiceId = R.id.ivProBadgeSetting;
                        }
                    } else {
                        rcvHomeServiceId = R.id.ibMenu;
                    }
                } else {
                    rcvHomeServiceId = R.id.back;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root6.getResources().getResourceName(rcvHomeServiceId)));
            // Removing background: four ids are checked, and lottie_scan is required but not kept.
            // Any index that did not match an earlier case lands here.
            default:
                LayoutInflater inflater7 = hostActivity.getLayoutInflater();
                NullChecks.checkExpressionNotNull(inflater7, "getLayoutInflater(...)");
                View root7 = inflater7.inflate(R.layout.activity_removing_background, null, false);
                int scanMissingId = R.id.lottie_scan;
                if (((LottieAnimationView) com.bumptech.glide.d_2.q(R.id.lottie_scan, root7)) != null) {
                    scanMissingId = R.id.lottie_scan_preview;
                    ImageView imageView10 = (ImageView) com.bumptech.glide.d_2.q(R.id.lottie_scan_preview, root7);
                    if (imageView10 != null) {
                        // tvCancelId keeps its seed, R.id.tv_cancel, if this lookup fails, and it
                        // is moved to tv_message only once tv_cancel is found.
                        TextView textView11 = (TextView) com.bumptech.glide.d_2.q(R.id.tv_cancel, root7);
                        if (textView11 != null) {
                            tvCancelId = R.id.tv_message;
                            TextView textView12 = (TextView) com.bumptech.glide.d_2.q(R.id.tv_message, root7);
                            if (textView12 != null) {
                                return new ActivityRemovingBackgroundBinding((ConstraintLayout) root7, imageView10, textView11, textView12);
                            }
                        }
                    } else {
                        tvCancelId = scanMissingId;
                    }
                } else {
                    tvCancelId = scanMissingId;
                }
                // Reached for any of the four failures, with tvCancelId holding the first id whose
                // lookup returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(root7.getResources().getResourceName(tvCancelId)));
        }
    }

    /**
     * Delegates to createBinding on every call, so repeated invocations inflate separate view
     * trees and return distinct bindings.
     */
    @Override
    public final Object invoke() {
        int which = this.screenIndex;
        return createBinding();
    }
}
