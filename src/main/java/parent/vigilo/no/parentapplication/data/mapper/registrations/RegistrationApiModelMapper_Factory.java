/*
 * Builds RegistrationApiModelMapper objects for Dagger. It takes one instance from each of three
 * providers and passes them to the mapper's constructor. The providers are stored when the factory
 * is built and are only resolved inside get(), so each call asks all three providers again and
 * returns a new mapper. create() wraps the providers in a factory, while newInstance() skips
 * providers entirely and takes mappers the caller already holds.
 */
package parent.vigilo.no.parentapplication.data.mapper.registrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the singleton scope for Dagger; get() keeps no cached mapper of its own and constructs a
 * new one on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationApiModelMapper_Factory implements Factory<RegistrationApiModelMapper> {
  private final Provider<RegistrationChoiceApiModelMapper> registrationChoiceMapperProvider;

  private final Provider<SelectedRegistrationChoiceApiModelMapper> selectedRegistrationChoiceMapperProvider;

  private final Provider<RegistrationAttachmentApiModelMapper> registrationAttachmentMapperProvider;

  public RegistrationApiModelMapper_Factory(
      Provider<RegistrationChoiceApiModelMapper> registrationChoiceMapperProvider,
      Provider<SelectedRegistrationChoiceApiModelMapper> selectedRegistrationChoiceMapperProvider,
      Provider<RegistrationAttachmentApiModelMapper> registrationAttachmentMapperProvider) {
    this.registrationChoiceMapperProvider = registrationChoiceMapperProvider;
    this.selectedRegistrationChoiceMapperProvider = selectedRegistrationChoiceMapperProvider;
    this.registrationAttachmentMapperProvider = registrationAttachmentMapperProvider;
  }

  @Override
  public RegistrationApiModelMapper get() {
    // Java evaluates arguments left to right, so the choice mapper provider is queried first and
    // the attachment mapper provider last; if any provider throws, no mapper is built.
    return newInstance(registrationChoiceMapperProvider.get(), selectedRegistrationChoiceMapperProvider.get(), registrationAttachmentMapperProvider.get());
  }

  public static RegistrationApiModelMapper_Factory create(
      Provider<RegistrationChoiceApiModelMapper> registrationChoiceMapperProvider,
      Provider<SelectedRegistrationChoiceApiModelMapper> selectedRegistrationChoiceMapperProvider,
      Provider<RegistrationAttachmentApiModelMapper> registrationAttachmentMapperProvider) {
    return new RegistrationApiModelMapper_Factory(registrationChoiceMapperProvider, selectedRegistrationChoiceMapperProvider, registrationAttachmentMapperProvider);
  }

  /**
   * Takes already resolved mappers, so a caller holding real instances can build the mapper
   * without wrapping them in providers.
   */
  public static RegistrationApiModelMapper newInstance(
      RegistrationChoiceApiModelMapper registrationChoiceMapper,
      SelectedRegistrationChoiceApiModelMapper selectedRegistrationChoiceMapper,
      RegistrationAttachmentApiModelMapper registrationAttachmentMapper) {
    return new RegistrationApiModelMapper(registrationChoiceMapper, selectedRegistrationChoiceMapper, registrationAttachmentMapper);
  }
}
