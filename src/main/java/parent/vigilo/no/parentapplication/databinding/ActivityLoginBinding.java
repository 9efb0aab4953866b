/*
 * View binding for the activity_login layout: a FrameLayout root with a login button, three server
 * radio buttons and the radio group. The inflate overloads inflate the layout and defer to bind.
 * bind finds every child by id and builds the binding only if all five exist, otherwise it throws
 * naming the missing one. getRoot exposes the root for setContentView or attaching.
 */
package parent.vigilo.no.parentapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import parent.vigilo.no.parentapplication.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonLoginParent;

  @NonNull
  public final RadioButton radioButtonServerProduction;

  @NonNull
  public final RadioButton radioButtonServerStaging;

  @NonNull
  public final RadioButton radioButtonServerTest;

  /**
   * Looked up by id on its own, like the buttons. bind does not check that the three radio buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupServer;

  private ActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonLoginParent,
      @NonNull RadioButton radioButtonServerProduction,
      @NonNull RadioButton radioButtonServerStaging, @NonNull RadioButton radioButtonServerTest,
      @NonNull RadioGroup radioGroupServer) {
    this.rootView = rootView;
    this.buttonLoginParent = buttonLoginParent;
    this.radioButtonServerProduction = radioButtonServerProduction;
    this.radioButtonServerStaging = radioButtonServerStaging;
    this.radioButtonServerTest = radioButtonServerTest;
    this.radioGroupServer = radioGroupServer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always sees the new root itself. Attaching happens
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: login button, production, staging and test buttons, then the
    // group. The first null stops the search. For example, if both the staging and test buttons
    // are missing, the message names only radio_button_server_staging.
    missingId: {
      id = R.id.button_login_parent;
      AppCompatButton buttonLoginParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginParent == null) {
        break missingId;
      }

      id = R.id.radio_button_server_production;
      RadioButton radioButtonServerProduction = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonServerProduction == null) {
        break missingId;
      }

      id = R.id.radio_button_server_staging;
      RadioButton radioButtonServerStaging = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonServerStaging == null) {
        break missingId;
      }

      id = R.id.radio_button_server_test;
      RadioButton radioButtonServerTest = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonServerTest == null) {
        break missingId;
      }

      id = R.id.radio_group_server;
      RadioGroup radioGroupServer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupServer == null) {
        break missingId;
      }

      // Assumes the root view is a FrameLayout. Any other root type throws ClassCastException here
      // even when all children were found.
      return new ActivityLoginBinding((FrameLayout) rootView, buttonLoginParent,
          radioButtonServerProduction, radioButtonServerStaging, radioButtonServerTest,
          radioGroupServer);
    }
    // Reached only through a break, when id still holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
