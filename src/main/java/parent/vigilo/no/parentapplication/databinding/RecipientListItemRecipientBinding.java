/*
 * Binds one recipient row layout, a ConstraintLayout root with a CircleAvatarView and two
 * TextViews for the name and the title. A row comes either from inflate, which builds the tree and
 * then binds it, or from passing an existing root to bind. On both paths bind resolves all three
 * children first and throws if any one is absent.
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

public final class RecipientListItemRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView cavRecipientAvatar;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvRecipientTitle;

  /**
   * Private, so only bind can build an instance, and only after all three lookups have passed.
   */
  private RecipientListItemRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView cavRecipientAvatar, @NonNull TextView tvRecipientName,
      @NonNull TextView tvRecipientTitle) {
    this.rootView = rootView;
    this.cavRecipientAvatar = cavRecipientAvatar;
    this.tvRecipientName = tvRecipientName;
    this.tvRecipientTitle = tvRecipientTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientListItemRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so no parent layout params are applied; use the three-argument overload
    // when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientListItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root explicitly only when asked, so bind always
    // receives the row's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recipient_list_item_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientListItemRecipientBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Labelled block that routes any failed lookup to the shared error path, with id still holding
    // the missing view's id.
    missingId: {
      // Checked first, so a row missing both the avatar and the name reports cavRecipientAvatar.
      id = R.id.cavRecipientAvatar;
      CircleAvatarView cavRecipientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavRecipientAvatar == null) {
        break missingId;
      }

      id = R.id.tvRecipientName;
      TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tvRecipientTitle;
      TextView tvRecipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientTitle == null) {
        break missingId;
      }

      // All three views were found; the cast requires the row root to be a ConstraintLayout.
      return new RecipientListItemRecipientBinding((ConstraintLayout) rootView, cavRecipientAvatar,
          tvRecipientName, tvRecipientTitle);
    }
    // Maps the failed id to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
