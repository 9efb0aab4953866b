/*
 * Builds ConsentApiModelMapper objects for dependency injection by pairing a consent status mapper
 * with an employee mapper. The constructor stores two providers. Each get() call pulls one object
 * from each provider and hands both to newInstance, which calls the mapper's constructor. Nothing
 * is cached here, so every get() call returns a new mapper and asks both providers again.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.routines.EmployeeApiModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentApiModelMapper_Factory implements Factory<ConsentApiModelMapper> {
  private final Provider<ConsentStatusApiModelMapper> consentStatusMapperProvider;

  private final Provider<EmployeeApiModelMapper> employeeMapperProvider;

  public ConsentApiModelMapper_Factory(
      Provider<ConsentStatusApiModelMapper> consentStatusMapperProvider,
      Provider<EmployeeApiModelMapper> employeeMapperProvider) {
    this.consentStatusMapperProvider = consentStatusMapperProvider;
    this.employeeMapperProvider = employeeMapperProvider;
  }

  @Override
  public ConsentApiModelMapper get() {
    // Java evaluates arguments left to right, so the status provider is queried before the
    // employee provider, and an exception from the first stops the second from being asked.
    return newInstance(consentStatusMapperProvider.get(), employeeMapperProvider.get());
  }

  public static ConsentApiModelMapper_Factory create(
      Provider<ConsentStatusApiModelMapper> consentStatusMapperProvider,
      Provider<EmployeeApiModelMapper> employeeMapperProvider) {
    return new ConsentApiModelMapper_Factory(consentStatusMapperProvider, employeeMapperProvider);
  }

  // Static so that a caller that already holds both mappers can build the result without
  // providers. Both arguments go to the constructor exactly as given.
  public static ConsentApiModelMapper newInstance(ConsentStatusApiModelMapper consentStatusMapper,
      EmployeeApiModelMapper employeeMapper) {
    return new ConsentApiModelMapper(consentStatusMapper, employeeMapper);
  }
}
