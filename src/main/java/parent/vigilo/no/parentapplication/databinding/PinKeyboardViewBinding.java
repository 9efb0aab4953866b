/*
 * Binds the PIN keypad layout, whose root is a TableLayout, to typed fields: ten MaterialButton
 * digit keys for zero to nine, plus two ImageButtons named buttonBiometric and deletePinImageView.
 * The inflate overloads create the view tree from the layout resource and pass its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves all twelve children
 * before the private constructor runs, so a returned binding never has a null field.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import parent.vigilo.no.parentapplication.R;

public final class PinKeyboardViewBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind; if the layout root changes type, bind throws
   * ClassCastException, but only after all twelve lookups have succeeded.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * The two ImageButtons differ in type from the ten digit keys, which are MaterialButtons.
   */
  @NonNull
  public final ImageButton buttonBiometric;

  @NonNull
  public final ImageButton deletePinImageView;

  /**
   * Digit fields are declared and passed in alphabetical order of their names, not numeric order,
   * so the constructor takes them as eight, five, four, nine, one, seven, six, three, two, zero.
   */
  @NonNull
  public final MaterialButton eightButton;

  @NonNull
  public final MaterialButton fiveButton;

  @NonNull
  public final MaterialButton fourButton;

  @NonNull
  public final MaterialButton nineButton;

  @NonNull
  public final MaterialButton oneButton;

  @NonNull
  public final MaterialButton sevenButton;

  @NonNull
  public final MaterialButton sixButton;

  @NonNull
  public final MaterialButton threeButton;

  @NonNull
  public final MaterialButton twoButton;

  @NonNull
  public final MaterialButton zeroButton;

  /**
   * Argument order must match the field assignments below. The ten digit keys share one type, so
   * swapping two MaterialButton arguments would still compile but would wire a key to the wrong
   * field.
   */
  private PinKeyboardViewBinding(@NonNull TableLayout rootView,
      @NonNull ImageButton buttonBiometric, @NonNull ImageButton deletePinImageView,
      @NonNull MaterialButton eightButton, @NonNull MaterialButton fiveButton,
      @NonNull MaterialButton fourButton, @NonNull MaterialButton nineButton,
      @NonNull MaterialButton oneButton, @NonNull MaterialButton sevenButton,
      @NonNull MaterialButton sixButton, @NonNull MaterialButton threeButton,
      @NonNull MaterialButton twoButton, @NonNull MaterialButton zeroButton) {
    this.rootView = rootView;
    this.buttonBiometric = buttonBiometric;
    this.deletePinImageView = deletePinImageView;
    this.eightButton = eightButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.zeroButton = zeroButton;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates detached; the caller must attach getRoot itself.
   */
  @NonNull
  public static PinKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; attaching happens through the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pin_keyboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinKeyboardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every break leaves id set to the lookup that failed, and the code after the block turns it
    // into the error message.
    missingId: {
      // Checked first, so if both buttonBiometric and zeroButton were missing, the message would
      // name buttonBiometric.
      id = R.id.buttonBiometric;
      ImageButton buttonBiometric = ViewBindings.findChildViewById(rootView, id);
      if (buttonBiometric == null) {
        break missingId;
      }

      id = R.id.deletePinImageView;
      ImageButton deletePinImageView = ViewBindings.findChildViewById(rootView, id);
      if (deletePinImageView == null) {
        break missingId;
      }

      id = R.id.eightButton;
      MaterialButton eightButton = ViewBindings.findChildViewById(rootView, id);
      if (eightButton == null) {
        break missingId;
      }

      id = R.id.fiveButton;
      MaterialButton fiveButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveButton == null) {
        break missingId;
      }

      id = R.id.fourButton;
      MaterialButton fourButton = ViewBindings.findChildViewById(rootView, id);
      if (fourButton == null) {
        break missingId;
      }

      id = R.id.nineButton;
      MaterialButton nineButton = ViewBindings.findChildViewById(rootView, id);
      if (nineButton == null) {
        break missingId;
      }

      id = R.id.oneButton;
      MaterialButton oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.sevenButton;
      MaterialButton sevenButton = ViewBindings.findChildViewById(rootView, id);
      if (sevenButton == null) {
        break missingId;
      }

      id = R.id.sixButton;
      MaterialButton sixButton = ViewBindings.findChildViewById(rootView, id);
      if (sixButton == null) {
        break missingId;
      }

      id = R.id.threeButton;
      MaterialButton threeButton = ViewBindings.findChildViewById(rootView, id);
      if (threeButton == null) {
        break missingId;
      }

      id = R.id.twoButton;
      MaterialButton twoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoButton == null) {
        break missingId;
      }

      id = R.id.zeroButton;
      MaterialButton zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // Reached only with all twelve views found; rootView must be a TableLayout for the cast.
      return new PinKeyboardViewBinding((TableLayout) rootView, buttonBiometric, deletePinImageView,
          eightButton, fiveButton, fourButton, nineButton, oneButton, sevenButton, sixButton,
          threeButton, twoButton, zeroButton);
    }
    // Resolves the failed id to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
