/*
 * Binds item_post, a CardView root with eight required children: a CircleAvatarView, three
 * ImageViews, two EmojiAppCompatTextViews and two TextViews. Both inflate overloads create the
 * tree detached, optionally add it to a parent, and hand it to bind. bind resolves the children in
 * declaration order and stops at the first missing one, throwing with its resource name. A
 * returned binding therefore always carries all eight views plus the card root.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewSender;

  /**
   * This view is required like the others: bind throws if no child with this id exists, even
   * though nothing else in this class refers to it.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewPin;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final EmojiAppCompatTextView textViewBody;

  /**
   * This is a plain TextView, while the title and body fields are EmojiAppCompatTextView. Each
   * declared class must match the layout, or the cast in bind fails.
   */
  @NonNull
  public final TextView textViewImageCounter;

  @NonNull
  public final TextView textViewSenderNameAndTime;

  @NonNull
  public final EmojiAppCompatTextView textViewTitle;

  private ItemPostBinding(@NonNull CardView rootView,
      @NonNull CircleAvatarView circleAvatarViewSender, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewPin, @NonNull ImageView imageViewPreview,
      @NonNull EmojiAppCompatTextView textViewBody, @NonNull TextView textViewImageCounter,
      @NonNull TextView textViewSenderNameAndTime,
      @NonNull EmojiAppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.circleAvatarViewSender = circleAvatarViewSender;
    this.imageView2 = imageView2;
    this.imageViewPin = imageViewPin;
    this.imageViewPreview = imageViewPreview;
    this.textViewBody = textViewBody;
    this.textViewImageCounter = textViewImageCounter;
    this.textViewSenderNameAndTime = textViewSenderNameAndTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // This returns the CardView type, so card-specific setters are available without casting
    // ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false. The card is returned unattached, and its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates detached in every case. A non-null parent only lets the inflater build
    // matching layout params for the card.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      // This line is reached only with attachToParent true, and it then requires a non-null
      // parent, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The generic lookup casts to the declared type on assignment. A view under this id that is
      // not a CircleAvatarView throws ClassCastException here.
      CircleAvatarView circleAvatarViewSender = ViewBindings.findChildViewById(rootView, R.id.circleAvatarViewSender);
      if (circleAvatarViewSender == null) {
        id = R.id.circleAvatarViewSender;
        break missingId;
      }
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }
      ImageView imageViewPin = ViewBindings.findChildViewById(rootView, R.id.imageViewPin);
      if (imageViewPin == null) {
        id = R.id.imageViewPin;
        break missingId;
      }
      ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, R.id.imageViewPreview);
      if (imageViewPreview == null) {
        id = R.id.imageViewPreview;
        break missingId;
      }
      EmojiAppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, R.id.textViewBody);
      if (textViewBody == null) {
        id = R.id.textViewBody;
        break missingId;
      }
      TextView textViewImageCounter = ViewBindings.findChildViewById(rootView, R.id.textViewImageCounter);
      if (textViewImageCounter == null) {
        id = R.id.textViewImageCounter;
        break missingId;
      }
      TextView textViewSenderNameAndTime = ViewBindings.findChildViewById(rootView, R.id.textViewSenderNameAndTime);
      if (textViewSenderNameAndTime == null) {
        id = R.id.textViewSenderNameAndTime;
        break missingId;
      }
      EmojiAppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (textViewTitle == null) {
        id = R.id.textViewTitle;
        break missingId;
      }
      // This constructs the binding only after all eight lookups succeed. The CardView cast throws
      // ClassCastException if the item_post root is a different class.
      return new ItemPostBinding((CardView) rootView, circleAvatarViewSender, imageView2,
          imageViewPin, imageViewPreview, textViewBody, textViewImageCounter,
          textViewSenderNameAndTime, textViewTitle);
    }
    // The id was set just before the break, so the message names the first view in lookup order
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
