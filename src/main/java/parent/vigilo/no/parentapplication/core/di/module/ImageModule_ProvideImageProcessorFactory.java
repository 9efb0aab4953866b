/*
 * Supplies the ImageProcessor binding. get() fetches a String-keyed Bitmap LruCache from its
 * provider and passes it, with the held ImageModule, to provideImageProcessor, which delegates to
 * the module and refuses a null result. The Singleton scope is recorded only as metadata; get()
 * stores nothing.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.image.ImageProcessor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageModule_ProvideImageProcessorFactory implements Factory<ImageProcessor> {
  private final ImageModule module;

  private final Provider<LruCache<String, Bitmap>> memoryCacheProvider;

  public ImageModule_ProvideImageProcessorFactory(ImageModule module,
      Provider<LruCache<String, Bitmap>> memoryCacheProvider) {
    this.module = module;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  /**
   * Asks the cache provider on each call, so whether processors share one cache depends on what
   * that provider returns.
   */
  @Override
  public ImageProcessor get() {
    return provideImageProcessor(module, memoryCacheProvider.get());
  }

  public static ImageModule_ProvideImageProcessorFactory create(ImageModule module,
      Provider<LruCache<String, Bitmap>> memoryCacheProvider) {
    return new ImageModule_ProvideImageProcessorFactory(module, memoryCacheProvider);
  }

  /**
   * Throws a NullPointerException when the module method returns null.
   */
  public static ImageProcessor provideImageProcessor(ImageModule instance,
      LruCache<String, Bitmap> memoryCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageProcessor(memoryCache));
  }
}
