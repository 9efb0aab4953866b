/*
 * Binds a layout whose root is itself a WebView and which has no child views to look up, so bind
 * only casts the root. rootView and webView always refer to the same WebView.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import parent.vigilo.no.parentapplication.R;

public final class WebViewParentPortalBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private WebViewParentPortalBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewParentPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewParentPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_parent_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewParentPortalBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this one has no ID lookups that can fail. The only checks are
    // this explicit null test and the cast below, which throws ClassCastException if rootView is
    // not a WebView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webView = (WebView) rootView;

    return new WebViewParentPortalBinding((WebView) rootView, webView);
  }
}
