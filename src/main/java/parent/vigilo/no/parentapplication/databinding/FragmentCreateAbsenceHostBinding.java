/*
 * Binds the fragment_create_absence_host layout to typed view references. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up the ComposeView and then the
 * ViewPager by id and keeps them in one immutable object with the LinearLayout root. If either
 * view is missing, bind throws a NullPointerException naming it, so an instance exists only with
 * both views present.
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

public final class FragmentCreateAbsenceHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewPager vpCreateMessage;

  /**
   * Private, so the only instances are those bind creates after both lookups succeed.
   */
  private FragmentCreateAbsenceHostBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCreateAbsenceHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAbsenceHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, inflate returns the parent instead of the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_create_absence_host, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAbsenceHostBinding bind(@NonNull View rootView) {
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

      return new FragmentCreateAbsenceHostBinding((LinearLayout) rootView, composeView,
          vpCreateMessage);
    }
    // Reached only through a break, when id holds the failed lookup; a missing pager gives a name
    // of the form package:id/vpCreateMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
