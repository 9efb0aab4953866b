/*
 * Wraps the inflated PIN dots layout, a LinearLayout root holding a prompt TextView plus four dot
 * ImageViews and four frame ImageViews, and exposes each child as a final field. An instance comes
 * from one of two paths: an inflate overload builds the tree from the layout resource and passes
 * the new root to bind, or the caller passes an already inflated root straight to bind. bind looks
 * up every child by id before anything is constructed, so an instance either has all nine
 * references set or is never created.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

/**
 * Immutable after construction: every field is final and is set once by the private constructor,
 * and bind is the only caller of that constructor.
 */
public final class PinCodeDotsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterPinTextView;

  /**
   * Dot and frame views come in four pairs named One to Four; nothing in this class links a dot to
   * its frame except the shared naming.
   */
  @NonNull
  public final ImageView pinCodeDotFourImageView;

  @NonNull
  public final ImageView pinCodeDotOneImageView;

  @NonNull
  public final ImageView pinCodeDotThreeImageView;

  @NonNull
  public final ImageView pinCodeDotTwoImageView;

  @NonNull
  public final ImageView pinCodeFrameFourImageView;

  @NonNull
  public final ImageView pinCodeFrameOneImageView;

  @NonNull
  public final ImageView pinCodeFrameThreeImageView;

  @NonNull
  public final ImageView pinCodeFrameTwoImageView;

  /**
   * Private, so every instance passes through bind, which hands over only views already checked
   * for null.
   */
  private PinCodeDotsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterPinTextView, @NonNull ImageView pinCodeDotFourImageView,
      @NonNull ImageView pinCodeDotOneImageView, @NonNull ImageView pinCodeDotThreeImageView,
      @NonNull ImageView pinCodeDotTwoImageView, @NonNull ImageView pinCodeFrameFourImageView,
      @NonNull ImageView pinCodeFrameOneImageView, @NonNull ImageView pinCodeFrameThreeImageView,
      @NonNull ImageView pinCodeFrameTwoImageView) {
    this.rootView = rootView;
    this.enterPinTextView = enterPinTextView;
    this.pinCodeDotFourImageView = pinCodeDotFourImageView;
    this.pinCodeDotOneImageView = pinCodeDotOneImageView;
    this.pinCodeDotThreeImageView = pinCodeDotThreeImageView;
    this.pinCodeDotTwoImageView = pinCodeDotTwoImageView;
    this.pinCodeFrameFourImageView = pinCodeFrameFourImageView;
    this.pinCodeFrameOneImageView = pinCodeFrameOneImageView;
    this.pinCodeFrameThreeImageView = pinCodeFrameThreeImageView;
    this.pinCodeFrameTwoImageView = pinCodeFrameTwoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static PinCodeDotsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodeDotsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards when asked, so bind
    // receives the layout root either way, while a non-null parent still lets the inflater apply
    // its layout params. Passing attachToParent true requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.pin_code_dots_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodeDotsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id it just tried, so
    // the code after the block knows which view was missing.
    missingId: {
      // Lookups run in field order and the first null wins; for example, if both the prompt and
      // the dot views were absent, the error would name enterPinTextView.
      id = R.id.enterPinTextView;
      TextView enterPinTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterPinTextView == null) {
        break missingId;
      }

      id = R.id.pinCodeDotFourImageView;
      ImageView pinCodeDotFourImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDotFourImageView == null) {
        break missingId;
      }

      id = R.id.pinCodeDotOneImageView;
      ImageView pinCodeDotOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDotOneImageView == null) {
        break missingId;
      }

      id = R.id.pinCodeDotThreeImageView;
      ImageView pinCodeDotThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDotThreeImageView == null) {
        break missingId;
      }

      id = R.id.pinCodeDotTwoImageView;
      ImageView pinCodeDotTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDotTwoImageView == null) {
        break missingId;
      }

      id = R.id.pinCodeFrameFourImageView;
      ImageView pinCodeFrameFourImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeFrameFourImageView == null) {
        break missingId;
      }

      id = R.id.pinCodeFrameOneImageView;
      ImageView pinCodeFrameOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeFrameOneImageView == null) {
        break missingId;
      }

      id = R.id.pinCodeFrameThreeImageView;
      ImageView pinCodeFrameThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeFrameThreeImageView == null) {
        break missingId;
      }

      id = R.id.pinCodeFrameTwoImageView;
      ImageView pinCodeFrameTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeFrameTwoImageView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast assumes the layout root is a
      // LinearLayout.
      return new PinCodeDotsLayoutBinding((LinearLayout) rootView, enterPinTextView,
          pinCodeDotFourImageView, pinCodeDotOneImageView, pinCodeDotThreeImageView,
          pinCodeDotTwoImageView, pinCodeFrameFourImageView, pinCodeFrameOneImageView,
          pinCodeFrameThreeImageView, pinCodeFrameTwoImageView);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, for example
    // ending in id/pinCodeDotOneImageView, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
