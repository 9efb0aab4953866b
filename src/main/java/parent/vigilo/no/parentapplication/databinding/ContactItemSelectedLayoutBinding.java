/*
 * Gives typed access to the views of a selected-contact row: its avatar, the deselect image, and
 * the name and role texts. The inflate overloads inflate the row and pass it to bind; bind can
 * also wrap a row inflated elsewhere. Bind checks the children in a fixed order and builds the
 * object only once all of them are found, so every public field of an instance is non-null. If any
 * child is absent, an exception naming the first absent id is thrown and no instance exists.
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
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView;

public final class ContactItemSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarContactSelected;

  @NonNull
  public final ImageView imageViewDeselectContact;

  @NonNull
  public final ConstraintLayout selectedItemRelativeLayout;

  @NonNull
  public final TextView textViewContactName;

  @NonNull
  public final TextView textViewContactRole;

  private ContactItemSelectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarContactSelected,
      @NonNull ImageView imageViewDeselectContact,
      @NonNull ConstraintLayout selectedItemRelativeLayout, @NonNull TextView textViewContactName,
      @NonNull TextView textViewContactRole) {
    this.rootView = rootView;
    this.circleAvatarContactSelected = circleAvatarContactSelected;
    this.imageViewDeselectContact = imageViewDeselectContact;
    this.selectedItemRelativeLayout = selectedItemRelativeLayout;
    this.textViewContactName = textViewContactName;
    this.textViewContactRole = textViewContactRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row unattached, and its root layout_* attributes have no
    // container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the row and not the parent; attaching
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.contact_item_selected_layout, parent, false);
    // The parent must be non-null whenever this flag is true, because it receives the addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemSelectedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id pointing at the first view not
      // found. If the deselect image is absent, the avatar lookup has already succeeded and id
      // ends at imageViewDeselectContact.
      id = R.id.circleAvatarContactSelected;
      CircleAvatarView circleAvatarContactSelected = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarContactSelected == null) {
        break missingId;
      }

      id = R.id.imageViewDeselectContact;
      ImageView imageViewDeselectContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeselectContact == null) {
        break missingId;
      }

      // Reuses the root as selectedItemRelativeLayout rather than searching for it. The cast fails
      // with ClassCastException when the root is any other view type.
      ConstraintLayout selectedItemRelativeLayout = (ConstraintLayout) rootView;

      id = R.id.textViewContactName;
      TextView textViewContactName = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactName == null) {
        break missingId;
      }

      id = R.id.textViewContactRole;
      TextView textViewContactRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactRole == null) {
        break missingId;
      }

      // Casts the root again for the private rootView field, so both layout fields hold the same
      // reference.
      return new ContactItemSelectedLayoutBinding((ConstraintLayout) rootView,
          circleAvatarContactSelected, imageViewDeselectContact, selectedItemRelativeLayout,
          textViewContactName, textViewContactRole);
    }
    // Only the labeled-block break reaches here. The numeric id is turned into its resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
