/*
 * Binds the allergies web view layout: a ConstraintLayout root with a VigiloToolbar and a WebView,
 * both exposed as fields. The inflate overloads pass the inflated root to bind, which looks up the
 * toolbar before the web view and throws, naming the id, for the first one that is missing.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.toolbar.VigiloToolbar;

public final class FragmentAllergiesWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VigiloToolbar allergiesToolbar;

  @NonNull
  public final WebView allergiesWebview;

  private FragmentAllergiesWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VigiloToolbar allergiesToolbar, @NonNull WebView allergiesWebview) {
    this.rootView = rootView;
    this.allergiesToolbar = allergiesToolbar;
    this.allergiesWebview = allergiesWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllergiesWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllergiesWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true adds the view explicitly and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_allergies_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllergiesWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.allergiesToolbar;
      // The generic lookup result is assigned straight to VigiloToolbar, so a view of another
      // class under this id raises ClassCastException here instead of the missing-view error.
      VigiloToolbar allergiesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allergiesToolbar == null) {
        break missingId;
      }

      id = R.id.allergiesWebview;
      WebView allergiesWebview = ViewBindings.findChildViewById(rootView, id);
      if (allergiesWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAllergiesWebviewBinding((ConstraintLayout) rootView, allergiesToolbar,
          allergiesWebview);
    }
    // With the toolbar present but the web view absent, id is R.id.allergiesWebview and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
