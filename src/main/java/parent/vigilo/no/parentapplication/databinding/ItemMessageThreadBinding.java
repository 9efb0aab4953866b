/*
 * Binds the item_message_thread layout, a CardView row for one message thread, to typed fields.
 * These cover the unread and pin indicators, sender avatar, title, message body, last-message date
 * and inner container. Inflation always goes through bind, and bind can also wrap an existing view
 * tree. Bind checks all seven children before constructing the object. An absent child becomes an
 * exception, so callers never see a null field.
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

/**
 * Unlike the message row bindings, this one has a CardView root and no field aliasing the root.
 * Every public field is a separate child found by id.
 */
public final class ItemMessageThreadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewUnreadMessagesIndicator;

  @NonNull
  public final TextView lastMessageDateTextView;

  @NonNull
  public final EmojiAppCompatTextView messageBodyTextView;

  @NonNull
  public final ImageView pinIndicator;

  @NonNull
  public final CircleAvatarView senderAvatarItem;

  @NonNull
  public final LinearLayout threadItemContainer;

  @NonNull
  public final EmojiAppCompatTextView threadTitle;

  /**
   * Called only from bind after all seven lookups succeed, so no field is ever null.
   */
  private ItemMessageThreadBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewUnreadMessagesIndicator,
      @NonNull TextView lastMessageDateTextView, @NonNull EmojiAppCompatTextView messageBodyTextView,
      @NonNull ImageView pinIndicator, @NonNull CircleAvatarView senderAvatarItem,
      @NonNull LinearLayout threadItemContainer, @NonNull EmojiAppCompatTextView threadTitle) {
    this.rootView = rootView;
    this.imageViewUnreadMessagesIndicator = imageViewUnreadMessagesIndicator;
    this.lastMessageDateTextView = lastMessageDateTextView;
    this.messageBodyTextView = messageBodyTextView;
    this.pinIndicator = pinIndicator;
    this.senderAvatarItem = senderAvatarItem;
    this.threadItemContainer = threadItemContainer;
    this.threadTitle = threadTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root and to supply any layout
   * params.
   */
  @NonNull
  public static ItemMessageThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The root is added manually so
    // the returned view is the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_message_thread, parent, false);
    // Requires a non-null parent. A null parent with the flag set throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageThreadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id, so a break leaves id naming the failing view. The order
    // decides which view is reported when several are missing.
    missingId: {
      id = R.id.imageViewUnreadMessagesIndicator;
      ImageView imageViewUnreadMessagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnreadMessagesIndicator == null) {
        break missingId;
      }

      id = R.id.lastMessageDateTextView;
      TextView lastMessageDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageDateTextView == null) {
        break missingId;
      }

      id = R.id.messageBodyTextView;
      EmojiAppCompatTextView messageBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyTextView == null) {
        break missingId;
      }

      id = R.id.pinIndicator;
      ImageView pinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicator == null) {
        break missingId;
      }

      id = R.id.senderAvatarItem;
      CircleAvatarView senderAvatarItem = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatarItem == null) {
        break missingId;
      }

      id = R.id.threadItemContainer;
      LinearLayout threadItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (threadItemContainer == null) {
        break missingId;
      }

      id = R.id.threadTitle;
      EmojiAppCompatTextView threadTitle = ViewBindings.findChildViewById(rootView, id);
      if (threadTitle == null) {
        break missingId;
      }

      // The CardView cast happens only after every lookup passes. A root of another type therefore
      // throws ClassCastException here rather than the missing-view exception.
      return new ItemMessageThreadBinding((CardView) rootView, imageViewUnreadMessagesIndicator,
          lastMessageDateTextView, messageBodyTextView, pinIndicator, senderAvatarItem,
          threadItemContainer, threadTitle);
    }
    // This converts the id to a name such as parent.vigilo.no.parentapplication:id/pinIndicator,
    // so the error names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
