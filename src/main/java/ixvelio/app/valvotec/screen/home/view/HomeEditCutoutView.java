/*
 * Inflates the cutout card layout into itself, wraps the required cutout image in a binding and
 * sets the purple gradient background. The uri and click listener are only stored on this view.
 * HomeEditCutoutViewModel.b later reads them back to load the image and attach the listener to the
 * root.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.HomeEditCutoutBinding;

import ixvelio.app.valvotec.R;

/**
 * Home card showing a cutout image on a purple gradient background.
 */
public final class HomeEditCutoutView extends ConstraintLayout {

	public Uri uri;

	public final HomeEditCutoutBinding binding;

	public View.OnClickListener clickListener;

	public HomeEditCutoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.home_edit_cutout_view, this);
		ShapeableImageView cutoutImage = (ShapeableImageView) com.bumptech.glide.d_2.q(R.id.cutout_image, this);
		// The inflated layout must contain cutout_image. If it does not, construction fails with
		// that id's resource name in the message.
		if (cutoutImage == null) {
			String missingId = getResources().getResourceName(R.id.cutout_image);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		HomeEditCutoutBinding b = new HomeEditCutoutBinding(this, cutoutImage);
		this.binding = b;
		this.setBackgroundResource(R.drawable.bg_gradient_purple);
	}

	/**
	 * uri acts as a late-initialized property: reading it before setUri throws
	 * UninitializedPropertyAccessException instead of returning null.
	 */
	public final Uri getUri() {
		Uri uri = this.uri;
		if (uri != null) {
			return uri;
		}
		throw new kotlin.UninitializedPropertyAccessException("lateinit property uri has not been initialized");
	}

	public final View.OnClickListener getClickListener() {
		return this.clickListener;
	}

	public final void setClickListener(View.OnClickListener onClickListener) {
		this.clickListener = onClickListener;
	}


	public final void setUri(Uri uri) {
		this.uri = uri;
	}


}
