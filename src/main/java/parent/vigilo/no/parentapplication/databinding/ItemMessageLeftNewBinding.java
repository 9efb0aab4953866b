/*
 * Holds typed references to the views of the item_message_left_new layout, so a message row can be
 * filled without repeated id lookups. Either inflate overload inflates the layout and passes the
 * root to bind. Bind can also wrap a view tree that was inflated elsewhere. It finds each required
 * child by id and then builds the instance through the private constructor. Every field is set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView;

public final class ItemMessageLeftNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewMessageLeft;

  @NonNull
  public final LinearLayout layoutAttachmentsHolderLeft;

  /**
   * This is the same object as rootView. Bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final EmojiAppCompatTextView textViewBodyLeft;

  @NonNull
  public final TextView textViewSenderNameLeft;

  @NonNull
  public final TextView textViewSentByLeft;

  @NonNull
  public final TextView textViewTimeFromNowLeft;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has succeeded.
   */
  private ItemMessageLeftNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarViewMessageLeft,
      @NonNull LinearLayout layoutAttachmentsHolderLeft,
      @NonNull ConstraintLayout layoutContainer, @NonNull EmojiAppCompatTextView textViewBodyLeft,
      @NonNull TextView textViewSenderNameLeft, @NonNull TextView textViewSentByLeft,
      @NonNull TextView textViewTimeFromNowLeft) {
    this.rootView = rootView;
    this.circleAvatarViewMessageLeft = circleAvatarViewMessageLeft;
    this.layoutAttachmentsHolderLeft = layoutAttachmentsHolderLeft;
    this.layoutContainer = layoutContainer;
    this.textViewBodyLeft = textViewBodyLeft;
    this.textViewSenderNameLeft = textViewSenderNameLeft;
    this.textViewSentByLeft = textViewSentByLeft;
    this.textViewTimeFromNowLeft = textViewTimeFromNowLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMessageLeftNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLeftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_message_left_new, parent, false);
    // If the flag is true while parent is null, this fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLeftNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break the id still names the view that
    // failed. The checks run in this order, so only the first missing view is reported.
    missingId: {
      id = R.id.circleAvatarViewMessageLeft;
      CircleAvatarView circleAvatarViewMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewMessageLeft == null) {
        break missingId;
      }

      id = R.id.layoutAttachmentsHolderLeft;
      LinearLayout layoutAttachmentsHolderLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachmentsHolderLeft == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, before the
      // remaining text views are looked up.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.textViewBodyLeft;
      EmojiAppCompatTextView textViewBodyLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyLeft == null) {
        break missingId;
      }

      id = R.id.textViewSenderNameLeft;
      TextView textViewSenderNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderNameLeft == null) {
        break missingId;
      }

      id = R.id.textViewSentByLeft;
      TextView textViewSentByLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewSentByLeft == null) {
        break missingId;
      }

      id = R.id.textViewTimeFromNowLeft;
      TextView textViewTimeFromNowLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeFromNowLeft == null) {
        break missingId;
      }

      return new ItemMessageLeftNewBinding((ConstraintLayout) rootView,
          circleAvatarViewMessageLeft, layoutAttachmentsHolderLeft, layoutContainer,
          textViewBodyLeft, textViewSenderNameLeft, textViewSentByLeft, textViewTimeFromNowLeft);
    }
    // getResourceName returns the package:type/entry form. For example, a missing body view
    // produces parent.vigilo.no.parentapplication:id/textViewBodyLeft in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
