/*
 * Binds the absences list layout: a FrameLayout root with an included placeholder section, a
 * RecyclerView and a SwipeRefreshLayout. bind resolves them in a fixed order, placeholder then
 * list then refresh layout, and the first one missing aborts with an exception naming its id. The
 * placeholder is exposed as a nested FragmentAbsencesPlaceholderBinding, and both inflate
 * overloads delegate to bind.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class FragmentAbsencesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentAbsencesPlaceholderBinding layoutPlaceholder;

  @NonNull
  public final RecyclerView recyclerViewAbsences;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAbsences;

  private FragmentAbsencesBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentAbsencesPlaceholderBinding layoutPlaceholder,
      @NonNull RecyclerView recyclerViewAbsences,
      @NonNull SwipeRefreshLayout swipeRefreshAbsences) {
    this.rootView = rootView;
    this.layoutPlaceholder = layoutPlaceholder;
    this.recyclerViewAbsences = recyclerViewAbsences;
    this.swipeRefreshAbsences = swipeRefreshAbsences;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbsencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached explicitly when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_absences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsencesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutPlaceholder;
      View layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }
      // The nested bind can throw its own exception for a missing inner child, naming that inner
      // id, before the list and refresh layout are checked.
      FragmentAbsencesPlaceholderBinding binding_layoutPlaceholder = FragmentAbsencesPlaceholderBinding.bind(layoutPlaceholder);

      id = R.id.recyclerViewAbsences;
      RecyclerView recyclerViewAbsences = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAbsences == null) {
        break missingId;
      }

      id = R.id.swipeRefreshAbsences;
      SwipeRefreshLayout swipeRefreshAbsences = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshAbsences == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentAbsencesBinding((FrameLayout) rootView, binding_layoutPlaceholder,
          recyclerViewAbsences, swipeRefreshAbsences);
    }
    // id still names the failing lookup; for example, with the placeholder and list found but the
    // refresh layout missing, the message names swipeRefreshAbsences.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
