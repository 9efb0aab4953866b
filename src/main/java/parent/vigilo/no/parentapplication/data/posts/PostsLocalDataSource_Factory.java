/*
 * Supplies PostsLocalDataSource instances, each wrapping a FileManager that is obtained from the
 * held provider when get() is called, not when this factory is constructed.
 */
package parent.vigilo.no.parentapplication.data.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.files.FileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostsLocalDataSource_Factory implements Factory<PostsLocalDataSource> {
  private final Provider<FileManager> fileManagerProvider;

  public PostsLocalDataSource_Factory(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public PostsLocalDataSource get() {
    return newInstance(fileManagerProvider.get());
  }

  public static PostsLocalDataSource_Factory create(Provider<FileManager> fileManagerProvider) {
    return new PostsLocalDataSource_Factory(fileManagerProvider);
  }

  // Builds directly from a FileManager that is already resolved, so a caller can skip the
  // provider. get() routes through here, so the source's constructor call lives in one place.
  public static PostsLocalDataSource newInstance(FileManager fileManager) {
    return new PostsLocalDataSource(fileManager);
  }
}
