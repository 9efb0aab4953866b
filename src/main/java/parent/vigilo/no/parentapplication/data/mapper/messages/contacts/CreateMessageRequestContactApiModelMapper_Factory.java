/*
 * Produces CreateMessageRequestContactApiModelMapper objects whose single dependency is a
 * ContactTypeMapper. get() pulls a ContactTypeMapper from the stored provider and passes it
 * through newInstance to the constructor, so each call returns a new mapper paired with whatever
 * ContactTypeMapper the provider yields at that moment.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateMessageRequestContactApiModelMapper_Factory implements Factory<CreateMessageRequestContactApiModelMapper> {
  // Consulted once per get(); whether the ContactTypeMapper it returns is shared or new depends on
  // the provider passed to create().
  private final Provider<ContactTypeMapper> contactTypeMapperProvider;

  public CreateMessageRequestContactApiModelMapper_Factory(
      Provider<ContactTypeMapper> contactTypeMapperProvider) {
    this.contactTypeMapperProvider = contactTypeMapperProvider;
  }

  @Override
  public CreateMessageRequestContactApiModelMapper get() {
    return newInstance(contactTypeMapperProvider.get());
  }

  public static CreateMessageRequestContactApiModelMapper_Factory create(
      Provider<ContactTypeMapper> contactTypeMapperProvider) {
    return new CreateMessageRequestContactApiModelMapper_Factory(contactTypeMapperProvider);
  }

  public static CreateMessageRequestContactApiModelMapper newInstance(
      ContactTypeMapper contactTypeMapper) {
    return new CreateMessageRequestContactApiModelMapper(contactTypeMapper);
  }
}
