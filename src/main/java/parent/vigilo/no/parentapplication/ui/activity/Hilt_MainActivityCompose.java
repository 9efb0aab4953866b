/*
 * Base activity for MainActivityCompose that fills its dependencies through Hilt once a context is
 * available. One ActivityComponentManager is created lazily under a lock and shared by inject,
 * generatedComponent and componentManager. After super.onCreate, the manager's
 * SavedStateHandleHolder is given the default view-model creation extras if invalid, and onDestroy
 * clears it. View models requested through the default factory go through Hilt's activity factory,
 * which wraps the platform default.
 */
package parent.vigilo.no.parentapplication.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivityCompose extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lazy creation in getActivityComponentManager hands other
     * threads a fully built manager.
     */
    private volatile ActivityComponentManager activityComponentManager;

    /**
     * Set before the injection call, so a second context-available callback does not inject the
     * fields again.
     */
    private boolean injected = false;

    private final Object componentLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_MainActivityCompose() {
        _init();
    }

    private void _init() {
        // Registered in the constructor, so the injected fields are set as soon as the activity
        // has a context rather than at some later lifecycle step.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // Only runs when the application is a GeneratedComponentManager; otherwise the holder
        // stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            this.injected = true;
            ((MainActivityCompose_GeneratedInjector) generatedComponent()).injectMainActivityCompose(UnsafeCasts.unsafeCast(this));
        }
    }

    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * The unlocked check skips the lock once the manager exists; the locked check stops two
     * threads that both saw null from creating two managers.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }
}
