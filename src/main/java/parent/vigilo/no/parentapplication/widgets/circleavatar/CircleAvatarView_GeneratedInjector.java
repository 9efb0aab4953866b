/*
 * Hilt entry point installed in the view component; Hilt_CircleAvatarView casts its generated
 * component to this type and calls injectCircleAvatarView to request injection of the view.
 */
package parent.vigilo.no.parentapplication.widgets.circleavatar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CircleAvatarView.class)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface CircleAvatarView_GeneratedInjector {
    void injectCircleAvatarView(CircleAvatarView circleAvatarView);
}
