/*
 * Binds item_pedagogical_plan_details, a ConstraintLayout root with four required text children:
 * body, expanded body, period and an emoji-capable title. The inflate overloads create the tree
 * and hand it to bind. bind looks up the four ids in turn and throws an exception naming the first
 * absent one, so a returned binding always has all fields set.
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

public final class ItemPedagogicalPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewBodyExpanded;

  @NonNull
  public final TextView textViewPeriod;

  /**
   * This field is typed EmojiAppCompatTextView while the other three are plain TextView. The
   * layout must match each class, or bind fails with ClassCastException.
   */
  @NonNull
  public final EmojiAppCompatTextView textViewTitle;

  private ItemPedagogicalPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewBody, @NonNull TextView textViewBodyExpanded,
      @NonNull TextView textViewPeriod, @NonNull EmojiAppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewBody = textViewBody;
    this.textViewBodyExpanded = textViewBodyExpanded;
    this.textViewPeriod = textViewPeriod;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedagogicalPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root's layout_ attributes are not applied until a
    // container assigns its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedagogicalPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attaching off in all cases. The parent only supplies layout params here,
    // and attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.item_pedagogical_plan_details, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it then requires a non-null parent, or it
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedagogicalPlanDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // textViewBody is checked before textViewBodyExpanded. If both are absent, only textViewBody
      // appears in the exception message.
      TextView textViewBody = ViewBindings.findChildViewById(rootView, R.id.textViewBody);
      if (textViewBody == null) {
        id = R.id.textViewBody;
        break missingId;
      }
      TextView textViewBodyExpanded = ViewBindings.findChildViewById(rootView, R.id.textViewBodyExpanded);
      if (textViewBodyExpanded == null) {
        id = R.id.textViewBodyExpanded;
        break missingId;
      }
      TextView textViewPeriod = ViewBindings.findChildViewById(rootView, R.id.textViewPeriod);
      if (textViewPeriod == null) {
        id = R.id.textViewPeriod;
        break missingId;
      }
      EmojiAppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (textViewTitle == null) {
        id = R.id.textViewTitle;
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout, even when all four children were found.
      return new ItemPedagogicalPlanDetailsBinding((ConstraintLayout) rootView, textViewBody,
          textViewBodyExpanded, textViewPeriod, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates out of both inflate overloads as well, since they
    // end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
