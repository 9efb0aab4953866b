/*
 * Binds the recipient list header layout, a ConstraintLayout root holding an arrow ImageView and a
 * header TextView. Both inflate overloads create the tree and delegate to bind. bind checks the
 * two children in order and throws with the missing one's resource name instead of returning a
 * partial object.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class RecipientListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecipientArrow;

  @NonNull
  public final TextView tvRecipientHeader;

  private RecipientListItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecipientArrow, @NonNull TextView tvRecipientHeader) {
    this.rootView = rootView;
    this.ivRecipientArrow = ivRecipientArrow;
    this.tvRecipientHeader = tvRecipientHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the explicit addView below; parent is passed to the inflater
    // even when it is not attached, so the inflater can use its layout params.
    View root = inflater.inflate(R.layout.recipient_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientListItemHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id holds the id of the last lookup attempted, which is the missing one whenever the block is
    // left by break.
    missingId: {
      // Checked before the header text, so a layout missing both views reports ivRecipientArrow.
      id = R.id.ivRecipientArrow;
      ImageView ivRecipientArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipientArrow == null) {
        break missingId;
      }

      id = R.id.tvRecipientHeader;
      TextView tvRecipientHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientHeader == null) {
        break missingId;
      }

      // Reached only with both children present; rootView must be a ConstraintLayout for the cast.
      return new RecipientListItemHeaderBinding((ConstraintLayout) rootView, ivRecipientArrow,
          tvRecipientHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
