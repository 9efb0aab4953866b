/*
 * Binds a consent-forms screen rooted in a ConstraintLayout: child avatar, org-unit spinner
 * container and spinner, progress bar, list of forms, toolbar and an included placeholder. inflate
 * builds R.layout.fragment_consent_forms and then calls bind. bind checks seven children in a
 * fixed order and throws on the first that is missing. The placeholder subtree is handed to
 * FragmentConsentFormsPlaceholderBinding.bind, so that class's three required views must also be
 * present.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.toolbar.VigiloToolbar;
import parent.vigilo.no.parentapplication.widgets.circleavatar.ResizingCircleAvatarView;

public final class FragmentConsentFormsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ResizingCircleAvatarView cavConsentsChildAvatar;

  /**
   * A nested binding whose imageViewHome, textViewSecondaryPlaceholder and textViewUserFirstName
   * are reached through this field.
   */
  @NonNull
  public final FragmentConsentFormsPlaceholderBinding layoutPlaceholder;

  @NonNull
  public final FrameLayout layoutSpinner;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewConsentForms;

  @NonNull
  public final Spinner spinnerOrgUnits;

  @NonNull
  public final VigiloToolbar toolbar;

  private FragmentConsentFormsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ResizingCircleAvatarView cavConsentsChildAvatar,
      @NonNull FragmentConsentFormsPlaceholderBinding layoutPlaceholder,
      @NonNull FrameLayout layoutSpinner, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerViewConsentForms, @NonNull Spinner spinnerOrgUnits,
      @NonNull VigiloToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.cavConsentsChildAvatar = cavConsentsChildAvatar;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutSpinner = layoutSpinner;
    this.progressBar = progressBar;
    this.recyclerViewConsentForms = recyclerViewConsentForms;
    this.spinnerOrgUnits = spinnerOrgUnits;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run avatar, placeholder, spinner container, progress bar, list, spinner, toolbar. If
   * only the toolbar is missing, all six earlier lookups succeed, the block exits with id set to
   * R.id.toolbar, and no binding is built.
   */
  @NonNull
  public static FragmentConsentFormsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cavConsentsChildAvatar;
      ResizingCircleAvatarView cavConsentsChildAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavConsentsChildAvatar == null) {
        break missingId;
      }

      id = R.id.layoutPlaceholder;
      View layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }
      // If the included view lacks, say, textViewUserFirstName, the exception comes from the
      // placeholder binding and names that id, not R.id.layoutPlaceholder.
      FragmentConsentFormsPlaceholderBinding binding_layoutPlaceholder = FragmentConsentFormsPlaceholderBinding.bind(layoutPlaceholder);

      id = R.id.layoutSpinner;
      FrameLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewConsentForms;
      RecyclerView recyclerViewConsentForms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConsentForms == null) {
        break missingId;
      }

      id = R.id.spinnerOrgUnits;
      Spinner spinnerOrgUnits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrgUnits == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VigiloToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, after
      // all seven lookups have passed.
      return new FragmentConsentFormsBinding((ConstraintLayout) rootView, cavConsentsChildAvatar,
          binding_layoutPlaceholder, layoutSpinner, progressBar, recyclerViewConsentForms,
          spinnerOrgUnits, toolbar);
    }
    // Only reached through a break, with id holding the first id that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentConsentFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false so that it returns the new root and not the parent. Attaching, if
    // asked for, is done by addView below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_consent_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
