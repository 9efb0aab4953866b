/*
 * Supplies the String-to-Bitmap LruCache by calling ImageModule.provideMemoryCache, which needs no
 * other dependencies; a null result is rejected with a NullPointerException.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageModule_ProvideMemoryCacheFactory implements Factory<LruCache<String, Bitmap>> {
  private final ImageModule module;

  public ImageModule_ProvideMemoryCacheFactory(ImageModule module) {
    this.module = module;
  }

  /**
   * Invokes the module method again on each call; get() holds no cached cache, and the Singleton
   * scope exists here only as metadata.
   */
  @Override
  public LruCache<String, Bitmap> get() {
    return provideMemoryCache(module);
  }

  public static ImageModule_ProvideMemoryCacheFactory create(ImageModule module) {
    return new ImageModule_ProvideMemoryCacheFactory(module);
  }

  public static LruCache<String, Bitmap> provideMemoryCache(ImageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryCache());
  }
}
