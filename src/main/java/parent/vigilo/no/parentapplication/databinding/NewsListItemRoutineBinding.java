/*
 * Wraps the news_list_item_routine layout, whose top view is itself a RoutineItemView, so no child
 * lookups happen. bind checks the root for null and casts it, and rootView and newsItemRoutine
 * both refer to that same view.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.routines.RoutineItemView;

public final class NewsListItemRoutineBinding implements ViewBinding {
  @NonNull
  private final RoutineItemView rootView;

  @NonNull
  public final RoutineItemView newsItemRoutine;

  private NewsListItemRoutineBinding(@NonNull RoutineItemView rootView,
      @NonNull RoutineItemView newsItemRoutine) {
    this.rootView = rootView;
    this.newsItemRoutine = newsItemRoutine;
  }

  @Override
  @NonNull
  public RoutineItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching, so the returned view is the
    // RoutineItemView root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_list_item_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemRoutineBinding bind(@NonNull View rootView) {
    // The only guard against a null root, since no child search follows; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view being bound, so this cast is the whole lookup; a root of another type
    // fails here with a ClassCastException.
    RoutineItemView newsItemRoutine = (RoutineItemView) rootView;

    return new NewsListItemRoutineBinding((RoutineItemView) rootView, newsItemRoutine);
  }
}
