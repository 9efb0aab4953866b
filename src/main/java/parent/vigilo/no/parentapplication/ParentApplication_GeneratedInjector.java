package parent.vigilo.no.parentapplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in SingletonComponent: the application's fields come from the singleton component,
 * which Hilt_ParentApplication casts to this interface.
 */
@OriginatingElement(
    topLevelClass = ParentApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ParentApplication_GeneratedInjector {
  void injectParentApplication(ParentApplication parentApplication);
}
