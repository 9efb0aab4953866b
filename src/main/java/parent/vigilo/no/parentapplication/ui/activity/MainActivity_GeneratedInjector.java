/*
 * Entry point in the activity component; Hilt_MainActivity casts the component to this interface
 * and calls injectMainActivity to fill MainActivity's fields.
 */
package parent.vigilo.no.parentapplication.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
	void injectMainActivity(MainActivity mainActivity);
}
