/*
 * FrameLayout base that CircleAvatarView extends so Hilt can inject it: the constructor triggers
 * injection, which lazily builds a ViewComponentManager and casts its component to the generated
 * injector interface.
 */
package parent.vigilo.no.parentapplication.widgets.circleavatar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CircleAvatarView extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    protected void inject() {
        // The injected flag makes injection run at most once per view, even if inject is called
        // again.
        if (!this.injected) {
            this.injected = true;
            ((CircleAvatarView_GeneratedInjector) generatedComponent()).injectCircleAvatarView((CircleAvatarView) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private, so only classes in this package can subclass it; injection happens during
     * construction.
     */
    Hilt_CircleAvatarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return ensureComponentManager().generatedComponent();
    }

    public final ViewComponentManager ensureComponentManager() {
        // Created on first use and then reused, so every later call returns the same manager for
        // this view.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public GeneratedComponentManager componentManager() {
        return ensureComponentManager();
    }
}
