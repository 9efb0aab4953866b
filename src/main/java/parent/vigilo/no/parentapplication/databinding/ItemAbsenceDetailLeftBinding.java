/*
 * Gives typed access to the views of the left-hand absence detail item, whose root is a
 * ConstraintLayout. The item holds an avatar, an attachments holder, an inner message layout,
 * three emoji text views, a sender name, a creation time and a top LinearLayout. Both inflate
 * overloads end in bind, which looks up the children by id in a fixed order, while layoutContainer
 * is taken directly from the root. The first lookup that returns null stops the sequence and
 * throws a NullPointerException naming that id. Otherwise every reference is passed to the private
 * constructor.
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

public final class ItemAbsenceDetailLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewDetailLeft;

  @NonNull
  public final LinearLayout layoutAttachmentsHolderDetailLeft;

  /**
   * This is the same object as the root: bind casts rootView into it instead of searching, so it
   * always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * A separate ConstraintLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final EmojiAppCompatTextView textViewAbsencePeriodDetailLeft;

  @NonNull
  public final EmojiAppCompatTextView textViewAbsenceTypeDetailLeft;

  @NonNull
  public final EmojiAppCompatTextView textViewBodyDetailLeft;

  @NonNull
  public final TextView textViewSenderNameDetailLeft;

  @NonNull
  public final TextView textViewTimeCreatedDetailLeft;

  @NonNull
  public final LinearLayout topContainer;

  private ItemAbsenceDetailLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarViewDetailLeft,
      @NonNull LinearLayout layoutAttachmentsHolderDetailLeft,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout layoutMessage,
      @NonNull EmojiAppCompatTextView textViewAbsencePeriodDetailLeft,
      @NonNull EmojiAppCompatTextView textViewAbsenceTypeDetailLeft,
      @NonNull EmojiAppCompatTextView textViewBodyDetailLeft,
      @NonNull TextView textViewSenderNameDetailLeft,
      @NonNull TextView textViewTimeCreatedDetailLeft, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.circleAvatarViewDetailLeft = circleAvatarViewDetailLeft;
    this.layoutAttachmentsHolderDetailLeft = layoutAttachmentsHolderDetailLeft;
    this.layoutContainer = layoutContainer;
    this.layoutMessage = layoutMessage;
    this.textViewAbsencePeriodDetailLeft = textViewAbsencePeriodDetailLeft;
    this.textViewAbsenceTypeDetailLeft = textViewAbsenceTypeDetailLeft;
    this.textViewBodyDetailLeft = textViewBodyDetailLeft;
    this.textViewSenderNameDetailLeft = textViewSenderNameDetailLeft;
    this.textViewTimeCreatedDetailLeft = textViewTimeCreatedDetailLeft;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceDetailLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only reads layout parameters from parent, and attachment
    // happens by hand below. This requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_absence_detail_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceDetailLeftBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // Example: if circleAvatarViewDetailLeft is found but layoutAttachmentsHolderDetailLeft is
    // not, id holds the holder's id at the break, and the message names it without checking
    // layoutMessage or the rest.
    missingId: {
      id = R.id.circleAvatarViewDetailLeft;
      CircleAvatarView circleAvatarViewDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewDetailLeft == null) {
        break missingId;
      }

      id = R.id.layoutAttachmentsHolderDetailLeft;
      LinearLayout layoutAttachmentsHolderDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachmentsHolderDetailLeft == null) {
        break missingId;
      }

      // The root serves as the container, so no lookup is done and id is not changed. A root that
      // is not a ConstraintLayout throws ClassCastException here, before layoutMessage is searched
      // for.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layoutMessage;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.textViewAbsencePeriodDetailLeft;
      EmojiAppCompatTextView textViewAbsencePeriodDetailLeft =
          ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsencePeriodDetailLeft == null) {
        break missingId;
      }

      id = R.id.textViewAbsenceTypeDetailLeft;
      EmojiAppCompatTextView textViewAbsenceTypeDetailLeft =
          ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsenceTypeDetailLeft == null) {
        break missingId;
      }

      id = R.id.textViewBodyDetailLeft;
      EmojiAppCompatTextView textViewBodyDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyDetailLeft == null) {
        break missingId;
      }

      id = R.id.textViewSenderNameDetailLeft;
      TextView textViewSenderNameDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderNameDetailLeft == null) {
        break missingId;
      }

      id = R.id.textViewTimeCreatedDetailLeft;
      TextView textViewTimeCreatedDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeCreatedDetailLeft == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // rootView already passed this cast above, so building the object cannot fail at this point.
      return new ItemAbsenceDetailLeftBinding((ConstraintLayout) rootView,
          circleAvatarViewDetailLeft, layoutAttachmentsHolderDetailLeft, layoutContainer,
          layoutMessage, textViewAbsencePeriodDetailLeft, textViewAbsenceTypeDetailLeft,
          textViewBodyDetailLeft, textViewSenderNameDetailLeft, textViewTimeCreatedDetailLeft,
          topContainer);
    }
    // getResourceName converts the id of the failed lookup into its package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
