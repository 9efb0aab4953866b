/*
 * Binds the item_message_left layout: an avatar, an attachments container, the message body and
 * the sender-name and time text views. Both inflate overloads funnel into bind. bind checks each
 * required child in sequence and constructs the binding, or throws with the first missing view's
 * name. The finished object holds only final references to these views.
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

public final class ItemMessageLeftBinding implements ViewBinding {
  /**
   * Shares its value with layoutContainer, since bind supplies the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewMessageLeft;

  @NonNull
  public final LinearLayout layoutAttachmentsHolderLeft;

  /**
   * Set from the root view itself by a cast in bind, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final EmojiAppCompatTextView textViewBodyLeft;

  @NonNull
  public final TextView textViewSenderNameLeft;

  @NonNull
  public final TextView textViewTimeFromNowLeft;

  /**
   * Private, so bind, which null-checks every looked-up child, is the only place instances are
   * made.
   */
  private ItemMessageLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarViewMessageLeft,
      @NonNull LinearLayout layoutAttachmentsHolderLeft,
      @NonNull ConstraintLayout layoutContainer, @NonNull EmojiAppCompatTextView textViewBodyLeft,
      @NonNull TextView textViewSenderNameLeft, @NonNull TextView textViewTimeFromNowLeft) {
    this.rootView = rootView;
    this.circleAvatarViewMessageLeft = circleAvatarViewMessageLeft;
    this.layoutAttachmentsHolderLeft = layoutAttachmentsHolderLeft;
    this.layoutContainer = layoutContainer;
    this.textViewBodyLeft = textViewBodyLeft;
    this.textViewSenderNameLeft = textViewSenderNameLeft;
    this.textViewTimeFromNowLeft = textViewTimeFromNowLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent.
    // That root is what bind must search. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_message_left, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLeftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // id changes just before each lookup, so a break leaves it on the failing view. If the avatar
    // is present but layoutAttachmentsHolderLeft is not, the attachments holder is named.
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

      // Sits between two lookups but needs no null check, being the root itself. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the avatar and attachments
      // checks.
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

      id = R.id.textViewTimeFromNowLeft;
      TextView textViewTimeFromNowLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeFromNowLeft == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each argument meets its NonNull annotation.
      return new ItemMessageLeftBinding((ConstraintLayout) rootView, circleAvatarViewMessageLeft,
          layoutAttachmentsHolderLeft, layoutContainer, textViewBodyLeft, textViewSenderNameLeft,
          textViewTimeFromNowLeft);
    }
    // Only reached through a break. The numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
