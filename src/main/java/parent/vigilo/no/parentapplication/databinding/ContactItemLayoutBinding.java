/*
 * Wraps an inflated contact row so callers reach its checkbox, avatar, name and role views through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, and callers can
 * also pass an existing row straight to bind. Bind finds every required child before it calls the
 * constructor, so a built instance has every field set, and a layout that lacks one of them throws
 * instead.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView;

public final class ContactItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxSelectContact;

  @NonNull
  public final CircleAvatarView circleAvatarContact;

  @NonNull
  public final ConstraintLayout relativeContactItem;

  @NonNull
  public final TextView textViewContactName;

  @NonNull
  public final TextView textViewContactRole;

  private ContactItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxSelectContact, @NonNull CircleAvatarView circleAvatarContact,
      @NonNull ConstraintLayout relativeContactItem, @NonNull TextView textViewContactName,
      @NonNull TextView textViewContactRole) {
    this.rootView = rootView;
    this.checkBoxSelectContact = checkBoxSelectContact;
    this.circleAvatarContact = circleAvatarContact;
    this.relativeContactItem = relativeContactItem;
    this.textViewContactName = textViewContactName;
    this.textViewContactRole = textViewContactRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's own layout_* attributes get no container to produce layout params,
    // and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated detached, with the parent only supplying layout params. Attaching
    // happens below so that bind receives the row itself; inflating with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.contact_item_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. For example, a
      // row without the role text leaves id at textViewContactRole.
      id = R.id.checkBoxSelectContact;
      CheckBox checkBoxSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectContact == null) {
        break missingId;
      }

      id = R.id.circleAvatarContact;
      CircleAvatarView circleAvatarContact = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarContact == null) {
        break missingId;
      }

      // The root doubles as relativeContactItem and needs no lookup. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout relativeContactItem = (ConstraintLayout) rootView;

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

      return new ContactItemLayoutBinding((ConstraintLayout) rootView, checkBoxSelectContact,
          circleAvatarContact, relativeContactItem, textViewContactName, textViewContactRole);
    }
    // Reached only through a break. It turns the failed numeric id into its full resource name so
    // the exception message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
