/*
 * Wraps the item_message_right layout in an object with one final field per required view, so row
 * code can set the avatar, body, sender name and time directly. The inflate overloads inflate the
 * layout and delegate to bind. Bind looks up five children by id and treats the root itself as the
 * container. If any lookup comes back empty, bind throws instead of returning a partial binding.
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

public final class ItemMessageRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewMessage;

  @NonNull
  public final LinearLayout layoutAttachmentsHolder;

  /**
   * Not a separate child: bind assigns the root view here, so it is the same object getRoot
   * returns.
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
   * Reached only from bind, after every required view has been found, which keeps each field
   * non-null.
   */
  private ItemMessageRightBinding(@NonNull ConstraintLayout rootView,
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
   * Shorthand for inflating detached, with no parent, so the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static ItemMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the root is added to the
    // parent separately. That way the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.item_message_right, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label lets any failed check jump straight to the error path with id still holding the
    // failing view's id.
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

      // Casting the root here means a root that is not a ConstraintLayout throws
      // ClassCastException before textViewBody is looked up.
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

      return new ItemMessageRightBinding((ConstraintLayout) rootView, circleAvatarViewMessage,
          layoutAttachmentsHolder, layoutContainer, textViewBody, textViewSenderName,
          textViewTimeFromNow);
    }
    // This turns the numeric id into a readable name such as
    // parent.vigilo.no.parentapplication:id/textViewSenderName for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
