/*
 * Supplies the app-wide dependency component and injects this application from it once at startup.
 * The manager builds the component through the supplier, with this application as its context, and
 * hiltInternalInject casts that component to the injector interface to fill the fields.
 */
package parent.vigilo.no.parentapplication;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @HiltAndroidApp application: it owns the singleton component and injects the
 * application's fields in onCreate, before the subclass's onCreate body runs.
 */
public abstract class Hilt_ParentApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerParentApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ParentApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Subclasses must call super.onCreate, because injection happens only here.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag is set before injecting, so a nested call made during injection returns without
    // injecting a second time.
    if (!injected) {
      injected = true;
      ((ParentApplication_GeneratedInjector) generatedComponent()).injectParentApplication(UnsafeCasts.<ParentApplication>unsafeCast(this));
    }
  }
}
