/*
 * Builds TeacherRecipientApiModelMapper objects for Dagger from a single ResourceProvider
 * dependency. That dependency is resolved through the stored Provider on each get() call and
 * passed to the mapper's constructor.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TeacherRecipientApiModelMapper_Factory implements Factory<TeacherRecipientApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public TeacherRecipientApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TeacherRecipientApiModelMapper get() {
    // Resolves the Provider before constructing, so if the Provider fails, no mapper is built.
    return newInstance(resourceProvider.get());
  }

  public static TeacherRecipientApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    // Returns a new factory per call rather than a shared one.
    return new TeacherRecipientApiModelMapper_Factory(resourceProvider);
  }

  public static TeacherRecipientApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new TeacherRecipientApiModelMapper(resourceProvider);
  }
}
