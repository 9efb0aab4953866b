/*
 * Binds the settings layout to typed fields for a settings RecyclerView, a SwipeRefreshLayout and
 * a VigiloToolbar under a LinearLayout root. inflate builds the tree from
 * R.layout.fragment_settings and passes its root to bind. bind searches the three ids in order and
 * throws a NullPointerException naming the first one not found.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.ui.toolbar.VigiloToolbar;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it directly. bind's cast throws ClassCastException
   * for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSettingsList;

  @NonNull
  public final SwipeRefreshLayout srlSettings;

  @NonNull
  public final VigiloToolbar tbSettings;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSettingsList, @NonNull SwipeRefreshLayout srlSettings,
      @NonNull VigiloToolbar tbSettings) {
    this.rootView = rootView;
    this.rvSettingsList = rvSettingsList;
    this.srlSettings = srlSettings;
    this.tbSettings = tbSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent, for bind to use.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run rvSettingsList, then srlSettings, then tbSettings. A null at any step breaks out
    // to the exception with id left at that step's value.
    missingId: {
      id = R.id.rvSettingsList;
      RecyclerView rvSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsList == null) {
        break missingId;
      }

      id = R.id.srlSettings;
      SwipeRefreshLayout srlSettings = ViewBindings.findChildViewById(rootView, id);
      if (srlSettings == null) {
        break missingId;
      }

      id = R.id.tbSettings;
      VigiloToolbar tbSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbSettings == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, rvSettingsList, srlSettings,
          tbSettings);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/srlSettings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
