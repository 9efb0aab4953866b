/*
 * Base class for MainActivity that ties Hilt injection to the activity lifecycle. The constructor
 * registers a context listener, so injectMainActivity2 runs once a context is available, fetching
 * the activity component through the lazily created ActivityComponentManager and injecting
 * MainActivity's fields. onCreate then links the saved-state holder to the default view model
 * extras, onDestroy clears it, and view model creation is routed through Hilt's factory.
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

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
	/**
	 * Created at most once by getComponentManager; volatile so the double-checked lock below
	 * publishes a fully built manager to other threads.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private SavedStateHandleHolder savedStateHandleHolder;

	private boolean injected = false;

	Hilt_MainActivity() {
		super();

		// Register a new listener to inject the activity
		registerContextListener();
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectMainActivity2();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initSavedStateHandle();
	}
	private void initSavedStateHandle() {
		  // The holder is set up only when the Application is a Hilt component manager; otherwise
		  // it stays null, which onDestroy checks for.
		  if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		  }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public GeneratedComponentManager componentManager() {
		return getComponentManager();
	}

	protected void injectMainActivity2() {
		// The flag limits injection to one run even if the context listener fires again.
		if (!injected) {
			injected = true;
			MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
			MainActivity activity = (MainActivity) UnsafeCasts.unsafeCast(this);
			injector.injectMainActivity(activity);
		}
	}

	public final ActivityComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so Hilt can build view models with injected dependencies,
		// falling back on the superclass factory.
		return DefaultViewModelFactories.getActivityFactory(
			this,
			super.getDefaultViewModelProviderFactory());
	}
}
