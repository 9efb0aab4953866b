/*
 * Gives typed access to the views of the item_message_right_new layout. It uses the same field
 * names as the right-hand message row binding, so row code can set avatar, body, sender name and
 * time the same way. Inflation and binding follow one path: inflate inflates the layout and calls
 * bind. Bind resolves each required child in a fixed order and then constructs the binding. A
 * missing view stops the whole process with an exception naming that view.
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

public final class ItemMessageRightNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewMessage;

  @NonNull
  public final LinearLayout layoutAttachmentsHolder;

  /**
   * Holds the root cast to ConstraintLayout, not a looked-up child, so it is the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final EmojiAppCompatTextView textViewBody;

  @NonNull
  public final TextView textViewSenderName;

  @NonNull
  public final TextView textViewTimeFromNow;

  /**
   * Private, so instances only come from bind once all five lookups and the root cast have
   * succeeded.
   */
  private ItemMessageRightNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarViewMessage,
      @NonNull LinearLayout layoutAttachmentsHolder, @NonNull ConstraintLayout layoutContainer,
      @NonNull EmojiAppCompatTextView textViewBody, @NonNull TextView textViewSenderName,
      @NonNull TextView textViewTimeFromNow) {
    this.rootView = rootView;
    this.circleAvatarViewMessage = circleAvatarViewMessage;
    this.layoutAttachmentsHolder = layoutAttachmentsHolder;
    this.layoutContainer = layoutContainer;
    this.textViewBody = textViewBody;
    this.textViewSenderName = textViewSenderName;
    this.textViewTimeFromNow = textViewTimeFromNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row. The root has no parent and no parent-derived layout params.
   */
  @NonNull
  public static ItemMessageRightNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageRightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is handled below so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_message_right_new, parent, false);
    // This branch needs a non-null parent. With parent null and the flag true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageRightNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it identifies exactly which required
    // view was absent. Lookups follow this order, so only the first absence is ever reported.
    missingId: {
      id = R.id.circleAvatarViewMessage;
      CircleAvatarView circleAvatarViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewMessage == null) {
        break missingId;
      }

      id = R.id.layoutAttachmentsHolder;
      LinearLayout layoutAttachmentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachmentsHolder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise ClassCastException is thrown here, after
      // the avatar and attachment holder have been found.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.textViewBody;
      EmojiAppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewSenderName;
      TextView textViewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderName == null) {
        break missingId;
      }

      id = R.id.textViewTimeFromNow;
      TextView textViewTimeFromNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeFromNow == null) {
        break missingId;
      }

      return new ItemMessageRightNewBinding((ConstraintLayout) rootView, circleAvatarViewMessage,
          layoutAttachmentsHolder, layoutContainer, textViewBody, textViewSenderName,
          textViewTimeFromNow);
    }
    // The resource name has the package:type/entry form. For example, a missing time view gives
    // parent.vigilo.no.parentapplication:id/textViewTimeFromNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
