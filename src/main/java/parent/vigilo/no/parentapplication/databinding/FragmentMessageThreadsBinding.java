/*
 * Binds the fragment_message_threads layout to typed view references. Either inflate overload
 * builds the view tree and passes its root to bind. Bind finds the placeholder, the message list
 * and the swipe-refresh container beneath that root and stores them in final fields. The
 * placeholder is wrapped in its own FragmentMessageThreadsPlaceholderBinding, so its children are
 * checked too. A missing required view stops construction with a NullPointerException that names
 * its id.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class FragmentMessageThreadsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding rather than a raw view, so callers reach the placeholder's own children through its
   * fields.
   */
  @NonNull
  public final FragmentMessageThreadsPlaceholderBinding messagePlaceholder;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutMessages;

  private FragmentMessageThreadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentMessageThreadsPlaceholderBinding messagePlaceholder,
      @NonNull RecyclerView recyclerViewMessages,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutMessages) {
    this.rootView = rootView;
    this.messagePlaceholder = messagePlaceholder;
    this.recyclerViewMessages = recyclerViewMessages;
    this.swipeRefreshLayoutMessages = swipeRefreshLayoutMessages;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false stops
    // it from attaching. Attaching is done by hand below, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_message_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageThreadsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends in the exception below.
    int id;
    // id is set just before each lookup, so after a break it still holds the id that failed. For
    // example, with the list absent, id equals R.id.recyclerViewMessages and the message names
    // that entry.
    missingId: {
      id = R.id.messagePlaceholder;
      View messagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (messagePlaceholder == null) {
        break missingId;
      }
      // If the placeholder lacks one of its own children, this nested bind throws with that inner
      // id, before the list is looked up.
      FragmentMessageThreadsPlaceholderBinding binding_messagePlaceholder = FragmentMessageThreadsPlaceholderBinding.bind(messagePlaceholder);

      id = R.id.recyclerViewMessages;
      RecyclerView recyclerViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutMessages;
      SwipeRefreshLayout swipeRefreshLayoutMessages = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutMessages == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentMessageThreadsBinding((CoordinatorLayout) rootView, binding_messagePlaceholder,
          recyclerViewMessages, swipeRefreshLayoutMessages);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
