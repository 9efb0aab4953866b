/*
 * Entry point in the activity component; Hilt_MainActivityCompose casts generatedComponent() to it
 * and calls injectMainActivityCompose to fill the activity's fields.
 */
package parent.vigilo.no.parentapplication.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivityCompose.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityCompose_GeneratedInjector {
  void injectMainActivityCompose(MainActivityCompose mainActivityCompose);
}
