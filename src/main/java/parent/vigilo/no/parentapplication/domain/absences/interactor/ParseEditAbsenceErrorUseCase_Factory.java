/*
 * Builds ParseEditAbsenceErrorUseCase objects, each given a ResourceProvider that get pulls from
 * the stored Provider and passes to newInstance.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParseEditAbsenceErrorUseCase_Factory implements Factory<ParseEditAbsenceErrorUseCase> {
  /**
   * Held unresolved so the lookup happens at each get instead of once.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ParseEditAbsenceErrorUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * No caching is done: every call makes a new use case from a freshly requested ResourceProvider.
   */
  @Override
  public ParseEditAbsenceErrorUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static ParseEditAbsenceErrorUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ParseEditAbsenceErrorUseCase_Factory(resourceProvider);
  }

  public static ParseEditAbsenceErrorUseCase newInstance(ResourceProvider resourceProvider) {
    return new ParseEditAbsenceErrorUseCase(resourceProvider);
  }
}
