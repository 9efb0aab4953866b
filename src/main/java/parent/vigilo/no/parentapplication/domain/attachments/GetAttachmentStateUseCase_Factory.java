/*
 * Supplies GetAttachmentStateUseCase objects to Dagger, built from a file manager provider. get()
 * obtains a file manager and forwards it to newInstance, which calls the constructor.
 */
package parent.vigilo.no.parentapplication.domain.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.files.FileManager;

/**
 * The Singleton scope is only recorded here as metadata. get() below still constructs a new use
 * case each time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAttachmentStateUseCase_Factory implements Factory<GetAttachmentStateUseCase> {
  private final Provider<FileManager> fileManagerProvider;

  public GetAttachmentStateUseCase_Factory(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public GetAttachmentStateUseCase get() {
    return newInstance(fileManagerProvider.get());
  }

  public static GetAttachmentStateUseCase_Factory create(
      Provider<FileManager> fileManagerProvider) {
    return new GetAttachmentStateUseCase_Factory(fileManagerProvider);
  }

  public static GetAttachmentStateUseCase newInstance(FileManager fileManager) {
    // Calls the constructor directly, without going through any provider.
    return new GetAttachmentStateUseCase(fileManager);
  }
}
