/*
 * Binds the absence host layout: a FrameLayout root holding an included placeholder section and a
 * NonSwipeableViewPager. bind finds the placeholder view first and wraps it in its own
 * FragmentAbsencesPlaceholderBinding, then finds the pager, so callers reach the placeholder's
 * children through a nested binding. Both inflate overloads delegate to bind.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.NonSwipeableViewPager;

public final class FragmentAbsenceHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentAbsencesPlaceholderBinding layoutPlaceholder;

  @NonNull
  public final NonSwipeableViewPager vpAbsenceHostContainer;

  private FragmentAbsenceHostBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentAbsencesPlaceholderBinding layoutPlaceholder,
      @NonNull NonSwipeableViewPager vpAbsenceHostContainer) {
    this.rootView = rootView;
    this.layoutPlaceholder = layoutPlaceholder;
    this.vpAbsenceHostContainer = vpAbsenceHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbsenceHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsenceHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params; attachToParent true adds the view
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_absence_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsenceHostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutPlaceholder;
      View layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }
      // The included view is bound on its own here; if one of its inner children is missing, this
      // call throws first, naming that inner id, and the pager is never looked up.
      FragmentAbsencesPlaceholderBinding binding_layoutPlaceholder = FragmentAbsencesPlaceholderBinding.bind(layoutPlaceholder);

      id = R.id.vpAbsenceHostContainer;
      NonSwipeableViewPager vpAbsenceHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpAbsenceHostContainer == null) {
        break missingId;
      }

      return new FragmentAbsenceHostBinding((FrameLayout) rootView, binding_layoutPlaceholder,
          vpAbsenceHostContainer);
    }
    // id holds whichever lookup failed; for example, with the placeholder found but the pager
    // missing, id is R.id.vpAbsenceHostContainer and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
