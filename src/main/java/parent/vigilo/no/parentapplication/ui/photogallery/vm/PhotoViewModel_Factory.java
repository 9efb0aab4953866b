/*
 * Provides PhotoViewModel to the graph. create always hands back one shared factory, while get and
 * newInstance build a new ViewModel with no arguments on each call.
 */
package parent.vigilo.no.parentapplication.ui.photogallery.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoViewModel_Factory implements Factory<PhotoViewModel> {
  @Override
  public PhotoViewModel get() {
    return newInstance();
  }

  public static PhotoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoViewModel newInstance() {
    return new PhotoViewModel();
  }

  /**
   * Lazily built on first access to the holder, which the JVM does once.
   */
  private static final class InstanceHolder {
    private static final PhotoViewModel_Factory INSTANCE = new PhotoViewModel_Factory();
  }
}
