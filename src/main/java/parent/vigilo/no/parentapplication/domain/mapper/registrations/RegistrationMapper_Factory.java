/*
 * Assembles RegistrationMapper from four collaborators: the choice mapper, the attachment mapper,
 * the choice-type mapper and the resource provider. create stores one provider for each. get
 * resolves every provider and hands the results to newInstance, which calls the constructor.
 * Nothing is cached here, so every get call resolves the providers again and builds a new mapper,
 * even though the annotation records a Singleton scope.
 */
package parent.vigilo.no.parentapplication.domain.mapper.registrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationMapper_Factory implements Factory<RegistrationMapper> {
  // Provider fields keep resolution lazy, so no collaborator is obtained until get runs.
  private final Provider<RegistrationChoiceMapper> choiceMapperProvider;

  private final Provider<RegistrationAttachmentMapper> attachmentMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RegistrationChoiceTypeMapper> choiceTypeMapperProvider;

  public RegistrationMapper_Factory(Provider<RegistrationChoiceMapper> choiceMapperProvider,
      Provider<RegistrationAttachmentMapper> attachmentMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RegistrationChoiceTypeMapper> choiceTypeMapperProvider) {
    this.choiceMapperProvider = choiceMapperProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.resourceProvider = resourceProvider;
    this.choiceTypeMapperProvider = choiceTypeMapperProvider;
  }

  @Override
  public RegistrationMapper get() {
    // Providers are resolved left to right in the constructor's order: choice, attachment,
    // resources, choice type. The order must match the parameters of newInstance; the four types
    // differ, so swapping two arguments would not compile.
    return newInstance(choiceMapperProvider.get(), attachmentMapperProvider.get(), resourceProvider.get(), choiceTypeMapperProvider.get());
  }

  public static RegistrationMapper_Factory create(
      Provider<RegistrationChoiceMapper> choiceMapperProvider,
      Provider<RegistrationAttachmentMapper> attachmentMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RegistrationChoiceTypeMapper> choiceTypeMapperProvider) {
    return new RegistrationMapper_Factory(choiceMapperProvider, attachmentMapperProvider, resourceProvider, choiceTypeMapperProvider);
  }

  public static RegistrationMapper newInstance(RegistrationChoiceMapper choiceMapper,
      RegistrationAttachmentMapper attachmentMapper, ResourceProvider resourceProvider,
      RegistrationChoiceTypeMapper choiceTypeMapper) {
    return new RegistrationMapper(choiceMapper, attachmentMapper, resourceProvider, choiceTypeMapper);
  }
}
