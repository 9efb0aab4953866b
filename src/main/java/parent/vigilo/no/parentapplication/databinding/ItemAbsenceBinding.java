/*
 * Gives typed access to the views of one absence list item, whose root is a LinearLayout. The item
 * holds an avatar, a card, four icons (arrow, delete, edit, pin), an unread indicator and four
 * text views. Both inflate overloads end in bind, which looks up the children by id one after
 * another. One field, layoutContainer, is not looked up but taken from the root itself. The first
 * lookup returning null stops the sequence and throws a NullPointerException naming that id, and
 * the object is built only when every lookup succeeded.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView;

public final class ItemAbsenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleAvatarView circleAvatarView;

  @NonNull
  public final CardView cvAbsenceItemCard;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final ImageView imageViewPinIndicator;

  @NonNull
  public final ImageView imageViewUnreadMessagesIndicator;

  /**
   * This is the same object as the root: bind assigns it from rootView, so getRoot() and this
   * field return one view.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView textViewAbsencePeriod;

  @NonNull
  public final EmojiAppCompatTextView textViewAbsenceType;

  @NonNull
  public final EmojiAppCompatTextView textViewNote;

  @NonNull
  public final TextView textViewSenderNameAndTime;

  private ItemAbsenceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleAvatarView circleAvatarView, @NonNull CardView cvAbsenceItemCard,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewDelete,
      @NonNull ImageView imageViewEdit, @NonNull ImageView imageViewPinIndicator,
      @NonNull ImageView imageViewUnreadMessagesIndicator, @NonNull LinearLayout layoutContainer,
      @NonNull TextView textViewAbsencePeriod, @NonNull EmojiAppCompatTextView textViewAbsenceType,
      @NonNull EmojiAppCompatTextView textViewNote, @NonNull TextView textViewSenderNameAndTime) {
    this.rootView = rootView;
    this.circleAvatarView = circleAvatarView;
    this.cvAbsenceItemCard = cvAbsenceItemCard;
    this.imageViewArrow = imageViewArrow;
    this.imageViewDelete = imageViewDelete;
    this.imageViewEdit = imageViewEdit;
    this.imageViewPinIndicator = imageViewPinIndicator;
    this.imageViewUnreadMessagesIndicator = imageViewUnreadMessagesIndicator;
    this.layoutContainer = layoutContainer;
    this.textViewAbsencePeriod = textViewAbsencePeriod;
    this.textViewAbsenceType = textViewAbsenceType;
    this.textViewNote = textViewNote;
    this.textViewSenderNameAndTime = textViewSenderNameAndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and addView below does it only on request.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_absence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // Lookups run in the order of the statements below, so when several views are missing, the
    // exception names only the earliest of them.
    missingId: {
      id = R.id.circleAvatarView;
      CircleAvatarView circleAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarView == null) {
        break missingId;
      }

      id = R.id.cvAbsenceItemCard;
      CardView cvAbsenceItemCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAbsenceItemCard == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.imageViewPinIndicator;
      ImageView imageViewPinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPinIndicator == null) {
        break missingId;
      }

      id = R.id.imageViewUnreadMessagesIndicator;
      ImageView imageViewUnreadMessagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnreadMessagesIndicator == null) {
        break missingId;
      }

      // No lookup happens here because the root is this container. id keeps
      // R.id.imageViewUnreadMessagesIndicator until the next assignment. If the root is not a
      // LinearLayout, this cast throws ClassCastException before the four text views are checked.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a missing period text is reported under its own
      // name and not under the unread indicator's id still left from above.
      id = R.id.textViewAbsencePeriod;
      TextView textViewAbsencePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsencePeriod == null) {
        break missingId;
      }

      id = R.id.textViewAbsenceType;
      EmojiAppCompatTextView textViewAbsenceType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbsenceType == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      EmojiAppCompatTextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewSenderNameAndTime;
      TextView textViewSenderNameAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderNameAndTime == null) {
        break missingId;
      }

      // rootView already passed the same cast above, so this one cannot fail. At this point all
      // eleven children have been found.
      return new ItemAbsenceBinding((LinearLayout) rootView, circleAvatarView, cvAbsenceItemCard,
          imageViewArrow, imageViewDelete, imageViewEdit, imageViewPinIndicator,
          imageViewUnreadMessagesIndicator, layoutContainer, textViewAbsencePeriod,
          textViewAbsenceType, textViewNote, textViewSenderNameAndTime);
    }
    // getResourceName maps the numeric id to its package-qualified name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
