/*
 * Binds the contact picker layout to typed fields: a back button, a title, a toolbar with a
 * MaterialSearchView, two FrameLayout containers, a RecyclerView and two included sub-layouts.
 * inflate builds the tree from R.layout.fragment_pick_contacts and passes its root to bind, which
 * looks up each id in a fixed order. The two included layouts are found as plain views and wrapped
 * in their own binding classes, so callers reach their inner views through bottomDoneContainer and
 * placeholderContact. The first id that cannot be found ends the search with a
 * NullPointerException naming it.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import parent.vigilo.no.parentapplication.R;

public final class FragmentPickContactsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so bind's cast fails with ClassCastException for any other
   * root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view. It is built by passing the view found under the
   * bottomDoneContainer id to ContactDoneButtonLayoutBinding.bind.
   */
  @NonNull
  public final ContactDoneButtonLayoutBinding bottomDoneContainer;

  @NonNull
  public final ImageButton ibContactsBack;

  @NonNull
  public final ContactPlaceholderBinding placeholderContact;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final MaterialSearchView svContactsSearch;

  @NonNull
  public final Toolbar tbContactsSearch;

  @NonNull
  public final FrameLayout tbListContainer;

  @NonNull
  public final FrameLayout tbSearchContainer;

  @NonNull
  public final TextView tvContactsTitle;

  private FragmentPickContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ContactDoneButtonLayoutBinding bottomDoneContainer,
      @NonNull ImageButton ibContactsBack, @NonNull ContactPlaceholderBinding placeholderContact,
      @NonNull RecyclerView rvContacts, @NonNull MaterialSearchView svContactsSearch,
      @NonNull Toolbar tbContactsSearch, @NonNull FrameLayout tbListContainer,
      @NonNull FrameLayout tbSearchContainer, @NonNull TextView tvContactsTitle) {
    this.rootView = rootView;
    this.bottomDoneContainer = bottomDoneContainer;
    this.ibContactsBack = ibContactsBack;
    this.placeholderContact = placeholderContact;
    this.rvContacts = rvContacts;
    this.svContactsSearch = svContactsSearch;
    this.tbContactsSearch = tbContactsSearch;
    this.tbListContainer = tbListContainer;
    this.tbSearchContainer = tbSearchContainer;
    this.tvContactsTitle = tvContactsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pick_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomDoneContainer;
      // Looked up as a plain View because it is only passed on to
      // ContactDoneButtonLayoutBinding.bind and is not stored itself.
      View bottomDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDoneContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside it surfaces ahead
      // of any later absent id in this layout.
      ContactDoneButtonLayoutBinding binding_bottomDoneContainer = ContactDoneButtonLayoutBinding.bind(bottomDoneContainer);

      id = R.id.ibContactsBack;
      ImageButton ibContactsBack = ViewBindings.findChildViewById(rootView, id);
      if (ibContactsBack == null) {
        break missingId;
      }

      id = R.id.placeholderContact;
      View placeholderContact = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContact == null) {
        break missingId;
      }
      // Same wrapping as above for the placeholder; the resulting binding is what the
      // placeholderContact field stores.
      ContactPlaceholderBinding binding_placeholderContact = ContactPlaceholderBinding.bind(placeholderContact);

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.svContactsSearch;
      MaterialSearchView svContactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (svContactsSearch == null) {
        break missingId;
      }

      id = R.id.tbContactsSearch;
      Toolbar tbContactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tbContactsSearch == null) {
        break missingId;
      }

      id = R.id.tbListContainer;
      FrameLayout tbListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbListContainer == null) {
        break missingId;
      }

      id = R.id.tbSearchContainer;
      FrameLayout tbSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbSearchContainer == null) {
        break missingId;
      }

      id = R.id.tvContactsTitle;
      TextView tvContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTitle == null) {
        break missingId;
      }

      return new FragmentPickContactsBinding((LinearLayout) rootView, binding_bottomDoneContainer,
          ibContactsBack, binding_placeholderContact, rvContacts, svContactsSearch,
          tbContactsSearch, tbListContainer, tbSearchContainer, tvContactsTitle);
    }
    // id holds the last id assigned. For example, if tbListContainer is absent, the message names
    // that id, and tbSearchContainer and tvContactsTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
