/*
 * View binding for the absences_select_contact_list_item layout, holding its ConstraintLayout
 * root, the contact avatar and the name and position text views. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child by id and either returns a
 * binding holding all of them or throws naming the first id it could not find.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView;

public final class AbsencesSelectContactListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView cavContactAvatar;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPosition;

  private AbsencesSelectContactListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView cavContactAvatar, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPosition) {
    this.rootView = rootView;
    this.cavContactAvatar = cavContactAvatar;
    this.tvContactName = tvContactName;
    this.tvContactPosition = tvContactPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsencesSelectContactListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsencesSelectContactListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params from it, but attaching is done
    // by hand afterwards. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.absences_select_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsencesSelectContactListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the resource being searched, so when a null result breaks
    // out of this block, the code below knows which view was missing. Reaching the return skips
    // the throw.
    missingId: {
      id = R.id.cavContactAvatar;
      CircleAvatarView cavContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavContactAvatar == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPosition;
      TextView tvContactPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPosition == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new AbsencesSelectContactListItemBinding((ConstraintLayout) rootView,
          cavContactAvatar, tvContactName, tvContactPosition);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
