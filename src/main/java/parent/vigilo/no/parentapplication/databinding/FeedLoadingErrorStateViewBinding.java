/*
 * Binds the feed loading error layout, a CardView root with a retry button, and exposes both as
 * typed fields. The inflate overloads inflate the layout and pass the result to bind, which
 * refuses to build a binding unless the retry button is found.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class FeedLoadingErrorStateViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnFeedLoadingErrorRetry;

  private FeedLoadingErrorStateViewBinding(@NonNull CardView rootView,
      @NonNull Button btnFeedLoadingErrorRetry) {
    this.rootView = rootView;
    this.btnFeedLoadingErrorRetry = btnFeedLoadingErrorRetry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLoadingErrorStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLoadingErrorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; it is added explicitly
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_loading_error_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLoadingErrorStateViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block ends only through break, with id still set to the child that was not found; the
    // code after it turns that id into a resource name of the form package:type/entry for the
    // exception message.
    missingId: {
      id = R.id.btnFeedLoadingErrorRetry;
      Button btnFeedLoadingErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedLoadingErrorRetry == null) {
        break missingId;
      }

      // Reached only when the button exists; the cast fails with ClassCastException if the root is
      // not a CardView.
      return new FeedLoadingErrorStateViewBinding((CardView) rootView, btnFeedLoadingErrorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
