/*
 * Builds RecipientUnitMapper objects for Dagger, each given the CommunicatorTypeMapper that the
 * stored provider returns at that moment. create() wraps the provider. newInstance() accepts a
 * ready dependency. The factory keeps no mapper between calls.
 */
package parent.vigilo.no.parentapplication.domain.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipientUnitMapper_Factory implements Factory<RecipientUnitMapper> {
  private final Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider;

  public RecipientUnitMapper_Factory(
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider) {
    this.communicatorTypeMapperProvider = communicatorTypeMapperProvider;
  }

  @Override
  public RecipientUnitMapper get() {
    // Each call constructs a new RecipientUnitMapper and reads the provider again, so two calls
    // may or may not share a CommunicatorTypeMapper, depending on that provider's binding.
    return newInstance(communicatorTypeMapperProvider.get());
  }

  public static RecipientUnitMapper_Factory create(
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider) {
    return new RecipientUnitMapper_Factory(communicatorTypeMapperProvider);
  }

  public static RecipientUnitMapper newInstance(
      CommunicatorTypeMapper communicatorTypeMapper) {
    return new RecipientUnitMapper(communicatorTypeMapper);
  }
}
