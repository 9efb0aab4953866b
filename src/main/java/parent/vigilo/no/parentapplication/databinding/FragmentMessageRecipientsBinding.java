/*
 * Binds the fragment_message_recipients layout, a FrameLayout root holding a ProgressBar and the
 * recipients RecyclerView. The inflate overloads build the tree and delegate to bind. bind
 * resolves the progress bar and then the list by id, and keeps them with the root in final fields.
 * A missing id ends bind with a NullPointerException that names it, so no binding is ever returned
 * with a null view.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class FragmentMessageRecipientsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRecipients;

  /**
   * Private, so only bind can create instances, and only after both views are found.
   */
  private FragmentMessageRecipientsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRecipients) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvRecipients = rvRecipients;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays manual: with true, inflate returns the parent, and bind would then search
    // from the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_message_recipients, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageRecipientsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvRecipients;
      RecyclerView rvRecipients = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipients == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's FrameLayout root.
      return new FragmentMessageRecipientsBinding((FrameLayout) rootView, progressBar,
          rvRecipients);
    }
    // The reported id is whichever lookup broke out first; with both views missing, it is
    // progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
