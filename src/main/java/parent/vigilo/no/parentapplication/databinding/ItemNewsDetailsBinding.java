/*
 * Exposes the title, body and sender-and-time views of the item_news_details layout as final
 * fields. Inflate inflates the layout and then calls bind. Bind looks up the three views by id, in
 * order, and constructs the binding only when all three are present. Otherwise it throws, naming
 * the first view it could not find.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ItemNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiAppCompatTextView textViewBody;

  @NonNull
  public final TextView textViewSenderNameAndTime;

  @NonNull
  public final EmojiAppCompatTextView textViewTitle;

  /**
   * Private, and called only after bind has found all three views, so no field is null.
   */
  private ItemNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiAppCompatTextView textViewBody,
      @NonNull TextView textViewSenderNameAndTime, @NonNull EmojiAppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewBody = textViewBody;
    this.textViewSenderNameAndTime = textViewSenderNameAndTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches the root and no container layout params are
   * applied.
   */
  @NonNull
  public static ItemNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attachment happens below, so bind always sees
    // the inflated root.
    View root = inflater.inflate(R.layout.item_news_details, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so after a break id still identifies the failing view, and
    // only the first failure is reported.
    missingId: {
      id = R.id.textViewBody;
      EmojiAppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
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

      // This cast requires the root to be a ConstraintLayout and runs only after all three views
      // are found.
      return new ItemNewsDetailsBinding((ConstraintLayout) rootView, textViewBody,
          textViewSenderNameAndTime, textViewTitle);
    }
    // The name is in package:type/entry form, for example
    // parent.vigilo.no.parentapplication:id/textViewTitle when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
