/*
 * Binds the PIN-code layout, whose root is a ScrollView, exposing its image, button and text-input
 * views plus two nested binding objects. inflate builds the view tree and hands it to bind. bind
 * resolves each child by ID in a fixed sequence and throws on the first one missing, so it never
 * creates a partly filled instance. dots and keyboard are found as plain views and then wrapped by
 * their own binding classes.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ViewPincodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PinCodeDotsLayoutBinding dots;

  @NonNull
  public final ImageButton fingerprint;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PinKeyboardViewBinding keyboard;

  @NonNull
  public final AppCompatButton logOutButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText pinInput;

  private ViewPincodeBinding(@NonNull ScrollView rootView, @NonNull PinCodeDotsLayoutBinding dots,
      @NonNull ImageButton fingerprint, @NonNull ImageView imageView,
      @NonNull PinKeyboardViewBinding keyboard, @NonNull AppCompatButton logOutButton,
      @NonNull ImageView logo, @NonNull EditText pinInput) {
    this.rootView = rootView;
    this.dots = dots;
    this.fingerprint = fingerprint;
    this.imageView = imageView;
    this.keyboard = keyboard;
    this.logOutButton = logOutButton;
    this.logo = logo;
    this.pinInput = pinInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPincodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it on the ID that
    // failed. The code after the block turns that ID into a resource name for the exception
    // message.
    missingId: {
      id = R.id.dots;
      View dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups. If
      // PinCodeDotsLayoutBinding.bind throws, the exception leaves this method directly and the
      // later views are never searched.
      PinCodeDotsLayoutBinding binding_dots = PinCodeDotsLayoutBinding.bind(dots);

      id = R.id.fingerprint;
      ImageButton fingerprint = ViewBindings.findChildViewById(rootView, id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      // Uses the same two steps as dots: the plain View is found first, then wrapped by
      // PinKeyboardViewBinding.bind.
      PinKeyboardViewBinding binding_keyboard = PinKeyboardViewBinding.bind(keyboard);

      id = R.id.logOutButton;
      AppCompatButton logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pinInput;
      EditText pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view given to bind is a ScrollView.
      return new ViewPincodeBinding((ScrollView) rootView, binding_dots, fingerprint, imageView,
          binding_keyboard, logOutButton, logo, pinInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
