/*
 * Binds the fragment_create_mesage_host layout, which holds the same two views as the absence
 * host: a ComposeView and a ViewPager under a LinearLayout root. inflate builds the tree and calls
 * bind. bind resolves the ids in order, keeps the views as final fields, and throws with the first
 * id it cannot find, so a returned binding always has both views.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import parent.vigilo.no.parentapplication.R;

public final class FragmentCreateMesageHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewPager vpCreateMessage;

  /**
   * Private, so only bind creates instances, and only once every view is found.
   */
  private FragmentCreateMesageHostBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull ViewPager vpCreateMessage) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.vpCreateMessage = vpCreateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMesageHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMesageHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, because inflate with
    // true returns the parent and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_create_mesage_host, parent, false);
    if (attachToParent) {
      // The caller must pass a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMesageHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.vpCreateMessage;
      ViewPager vpCreateMessage = ViewBindings.findChildViewById(rootView, id);
      if (vpCreateMessage == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root.
      return new FragmentCreateMesageHostBinding((LinearLayout) rootView, composeView,
          vpCreateMessage);
    }
    // When both ids are absent, only composeView is reported, because its lookup runs first and
    // breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
