/*
 * Holds the views of layout_settings_avatar, a LinearLayout root with an avatar view and a
 * user-name text view. The inflate overloads create the tree and hand it to bind, which looks up
 * both children and throws NullPointerException naming the first one it cannot find. The public
 * fields are usable only after bind succeeds.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarProfileView;

public final class LayoutSettingsAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleAvatarProfileView cavSettingsAvatar;

  @NonNull
  public final TextView tvSettingUserName;

  private LayoutSettingsAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull CircleAvatarProfileView cavSettingsAvatar, @NonNull TextView tvSettingUserName) {
    this.rootView = rootView;
    this.cavSettingsAvatar = cavSettingsAvatar;
    this.tvSettingUserName = tvSettingUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and with no parent its root layout attributes get no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; the parent, if given, only supplies layout params
    // until the manual addView below.
    View root = inflater.inflate(R.layout.layout_settings_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsAvatarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by resource name.
    int id;
    // The avatar is checked before the name, so when both are absent the message names
    // cavSettingsAvatar.
    missingId: {
      id = R.id.cavSettingsAvatar;
      CircleAvatarProfileView cavSettingsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavSettingsAvatar == null) {
        break missingId;
      }

      id = R.id.tvSettingUserName;
      TextView tvSettingUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutSettingsAvatarBinding((LinearLayout) rootView, cavSettingsAvatar,
          tvSettingUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
