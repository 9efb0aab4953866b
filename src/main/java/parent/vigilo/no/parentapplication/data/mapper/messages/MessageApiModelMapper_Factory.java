/*
 * Supplies MessageApiModelMapper objects to Dagger. Its one dependency is an
 * EmployeeApiModelMapper from the routines mapper package rather than a ResourceProvider. Each
 * get() fetches that mapper from the stored Provider and passes it to newInstance, which
 * constructs a new MessageApiModelMapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.routines.EmployeeApiModelMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageApiModelMapper_Factory implements Factory<MessageApiModelMapper> {
  private final Provider<EmployeeApiModelMapper> employeeApiModelMapperProvider;

  public MessageApiModelMapper_Factory(
      Provider<EmployeeApiModelMapper> employeeApiModelMapperProvider) {
    this.employeeApiModelMapperProvider = employeeApiModelMapperProvider;
  }

  @Override
  public MessageApiModelMapper get() {
    return newInstance(employeeApiModelMapperProvider.get());
  }

  public static MessageApiModelMapper_Factory create(
      Provider<EmployeeApiModelMapper> employeeApiModelMapperProvider) {
    return new MessageApiModelMapper_Factory(employeeApiModelMapperProvider);
  }

  public static MessageApiModelMapper newInstance(EmployeeApiModelMapper employeeApiModelMapper) {
    // Direct construction path. get() calls it after resolving the Provider, so both routes build
    // the mapper the same way.
    return new MessageApiModelMapper(employeeApiModelMapper);
  }
}
