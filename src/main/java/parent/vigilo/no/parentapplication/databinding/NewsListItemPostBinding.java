/*
 * Wraps the item layout news_list_item_post, a CardView holding ten named child views: a
 * CircleAvatarView, a ProgressBar, four ImageViews, two TextViews and two EmojiAppCompatTextViews.
 * The inflate overloads build the tree and pass its root to bind. bind looks up every id in turn
 * and builds the binding only if all ten are present; otherwise it throws a NullPointerException
 * naming the first missing id. Callers then read the public final fields to fill in the item, and
 * getRoot gives the CardView to place in a list.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView;

public final class NewsListItemPostBinding implements ViewBinding {
  /**
   * Same object bind received, kept as a CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleAvatarView circleAvatarViewSender;

  @NonNull
  public final ProgressBar imageLoadingProgressBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewPin;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final ImageView ivPostUnreadBadge;

  /**
   * textViewBody and textViewTitle are EmojiAppCompatTextView, so code that writes to them gets
   * that type rather than a plain TextView.
   */
  @NonNull
  public final EmojiAppCompatTextView textViewBody;

  @NonNull
  public final TextView textViewImageCounter;

  @NonNull
  public final TextView textViewSenderNameAndTime;

  @NonNull
  public final EmojiAppCompatTextView textViewTitle;

  private NewsListItemPostBinding(@NonNull CardView rootView,
      @NonNull CircleAvatarView circleAvatarViewSender,
      @NonNull ProgressBar imageLoadingProgressBar, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewPin, @NonNull ImageView imageViewPreview,
      @NonNull ImageView ivPostUnreadBadge, @NonNull EmojiAppCompatTextView textViewBody,
      @NonNull TextView textViewImageCounter, @NonNull TextView textViewSenderNameAndTime,
      @NonNull EmojiAppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.circleAvatarViewSender = circleAvatarViewSender;
    this.imageLoadingProgressBar = imageLoadingProgressBar;
    this.imageView2 = imageView2;
    this.imageViewPin = imageViewPin;
    this.imageViewPreview = imageViewPreview;
    this.ivPostUnreadBadge = ivPostUnreadBadge;
    this.textViewBody = textViewBody;
    this.textViewImageCounter = textViewImageCounter;
    this.textViewSenderNameAndTime = textViewSenderNameAndTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are dropped and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never lets the inflater attach, since it
    // would then return parent instead of the item root; adding the root by hand keeps bind
    // working on the right view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_list_item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemPostBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // On the first null lookup the break jumps past the return, with id still set to the missing
    // id. For example, if imageViewPin is absent, circleAvatarViewSender, imageLoadingProgressBar
    // and imageView2 have already been found, id equals R.id.imageViewPin, and the remaining views
    // are never looked up.
    missingId: {
      id = R.id.circleAvatarViewSender;
      CircleAvatarView circleAvatarViewSender = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewSender == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressBar;
      ProgressBar imageLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewPin;
      ImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      id = R.id.imageViewPreview;
      ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.ivPostUnreadBadge;
      ImageView ivPostUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivPostUnreadBadge == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      EmojiAppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewImageCounter;
      TextView textViewImageCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageCounter == null) {
        break missingId;
      }

      id = R.id.textViewSenderNameAndTime;
      TextView textViewSenderNameAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderNameAndTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      EmojiAppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; casting rootView to CardView fails with a
      // ClassCastException for any other root type.
      return new NewsListItemPostBinding((CardView) rootView, circleAvatarViewSender,
          imageLoadingProgressBar, imageView2, imageViewPin, imageViewPreview, ivPostUnreadBadge,
          textViewBody, textViewImageCounter, textViewSenderNameAndTime, textViewTitle);
    }
    // Reports the missing view by its resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
