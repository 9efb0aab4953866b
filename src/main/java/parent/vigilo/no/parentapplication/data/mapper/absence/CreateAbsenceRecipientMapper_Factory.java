/*
 * Supplies CreateAbsenceRecipientMapper objects whose only dependency is a ContactTypeMapper from
 * the messages contacts mapper package. get resolves that mapper and hands it to newInstance.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.ContactTypeMapper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAbsenceRecipientMapper_Factory implements Factory<CreateAbsenceRecipientMapper> {
  private final Provider<ContactTypeMapper> contactTypeMapperProvider;

  public CreateAbsenceRecipientMapper_Factory(
      Provider<ContactTypeMapper> contactTypeMapperProvider) {
    this.contactTypeMapperProvider = contactTypeMapperProvider;
  }

  @Override
  public CreateAbsenceRecipientMapper get() {
    // Builds a new CreateAbsenceRecipientMapper per call. The ContactTypeMapper provider is
    // queried each time.
    return newInstance(contactTypeMapperProvider.get());
  }

  public static CreateAbsenceRecipientMapper_Factory create(
      Provider<ContactTypeMapper> contactTypeMapperProvider) {
    return new CreateAbsenceRecipientMapper_Factory(contactTypeMapperProvider);
  }

  // Use this when a ContactTypeMapper is already at hand; it is passed straight to the
  // constructor.
  public static CreateAbsenceRecipientMapper newInstance(
      ContactTypeMapper contactTypeMapper) {
    return new CreateAbsenceRecipientMapper(contactTypeMapper);
  }
}
