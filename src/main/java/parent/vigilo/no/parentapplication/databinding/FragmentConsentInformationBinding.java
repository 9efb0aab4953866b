/*
 * Binds a consent-information screen rooted in a ConstraintLayout to its title, body, date and
 * toolbar views. inflate builds R.layout.fragment_consent_information and passes the root to bind,
 * and bind can also wrap a tree that already exists. bind checks four children in a fixed order
 * and throws NullPointerException naming the first id with no view.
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
import parent.vigilo.no.parentapplication.ui.toolbar.VigiloToolbar;

public final class FragmentConsentInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Field types must match the classes in the layout. The generic lookup's result is checked by
   * the assignment, so a plain TextView under this id would fail with ClassCastException rather
   * than a missing-view error.
   */
  @NonNull
  public final EmojiAppCompatTextView textViewBody;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final EmojiAppCompatTextView textViewTitle;

  @NonNull
  public final VigiloToolbar toolbar;

  private FragmentConsentInformationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EmojiAppCompatTextView textViewBody, @NonNull TextView textViewDate,
      @NonNull EmojiAppCompatTextView textViewTitle, @NonNull VigiloToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.textViewBody = textViewBody;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Checks run body, date, title, toolbar. If body and date exist but the title does not, id is
   * left at R.id.textViewTitle and the toolbar is never looked up.
   */
  @NonNull
  public static FragmentConsentInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewBody;
      EmojiAppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      EmojiAppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VigiloToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type throws
      // ClassCastException here.
      return new FragmentConsentInformationBinding((ConstraintLayout) rootView, textViewBody,
          textViewDate, textViewTitle, toolbar);
    }
    // Converts the failing id to its resource name so the message shows a name and not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentConsentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. A null parent with attachToParent true
    // throws at addView below.
    View root = inflater.inflate(R.layout.fragment_consent_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
