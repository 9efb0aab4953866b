/*
 * Provides PhotoGalleryViewModel instances to the graph. create returns one shared factory, and
 * get or newInstance builds a fresh ViewModel with no arguments each time.
 */
package parent.vigilo.no.parentapplication.ui.photogallery.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoGalleryViewModel_Factory implements Factory<PhotoGalleryViewModel> {
  @Override
  public PhotoGalleryViewModel get() {
    return newInstance();
  }

  public static PhotoGalleryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoGalleryViewModel newInstance() {
    return new PhotoGalleryViewModel();
  }

  /**
   * The holder class loads on the first create call, which gives a lazy, single factory instance
   * without locking.
   */
  private static final class InstanceHolder {
    private static final PhotoGalleryViewModel_Factory INSTANCE = new PhotoGalleryViewModel_Factory();
  }
}
