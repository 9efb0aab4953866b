/*
 * Wraps the views of the layout_pinned_post_view layout so callers reach its children through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind, and bind can also be called on a tree inflated elsewhere. bind finds each
 * required child by id, casts the root, and builds the holder. The root is a MaterialCardView and
 * is exposed both through getRoot and as pinCardView. If any required child is absent, bind throws
 * NullPointerException naming that resource, so the layout and these fields must change together.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import parent.vigilo.no.parentapplication.R;

public final class LayoutPinnedPostViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewHealthDetails;

  @NonNull
  public final TextView orgUnitNameTextView;

  @NonNull
  public final MaterialCardView pinCardView;

  @NonNull
  public final TextView pinTextView;

  @NonNull
  public final TextView textViewHealthInfo;

  private LayoutPinnedPostViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton action, @NonNull LinearLayout constraintLayout,
      @NonNull ImageView imageView2, @NonNull ImageView imageViewHealthDetails,
      @NonNull TextView orgUnitNameTextView, @NonNull MaterialCardView pinCardView,
      @NonNull TextView pinTextView, @NonNull TextView textViewHealthInfo) {
    this.rootView = rootView;
    this.action = action;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.imageViewHealthDetails = imageViewHealthDetails;
    this.orgUnitNameTextView = orgUnitNameTextView;
    this.pinCardView = pinCardView;
    this.pinTextView = pinTextView;
    this.textViewHealthInfo = textViewHealthInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinnedPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes have nothing to build layout params from, and the
    // view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinnedPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_pinned_post_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinnedPostViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by resource name.
    int id;
    // Each step sets id before its lookup, so on a break id holds the one that failed; if
    // orgUnitNameTextView is absent, id is R.id.orgUnitNameTextView and the message names that
    // resource.
    missingId: {
      id = R.id.action;
      // findChildViewById searches only beneath rootView, not rootView itself, and returns null
      // when nothing matches.
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewHealthDetails;
      ImageView imageViewHealthDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHealthDetails == null) {
        break missingId;
      }

      id = R.id.orgUnitNameTextView;
      TextView orgUnitNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (orgUnitNameTextView == null) {
        break missingId;
      }

      // The card is the root, which the child search cannot see, so it is cast rather than looked
      // up; a root of another type throws ClassCastException.
      MaterialCardView pinCardView = (MaterialCardView) rootView;

      id = R.id.pinTextView;
      TextView pinTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTextView == null) {
        break missingId;
      }

      id = R.id.textViewHealthInfo;
      TextView textViewHealthInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewHealthInfo == null) {
        break missingId;
      }

      return new LayoutPinnedPostViewBinding((MaterialCardView) rootView, action, constraintLayout,
          imageView2, imageViewHealthDetails, orgUnitNameTextView, pinCardView, pinTextView,
          textViewHealthInfo);
    }
    // Turns the failing id into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
