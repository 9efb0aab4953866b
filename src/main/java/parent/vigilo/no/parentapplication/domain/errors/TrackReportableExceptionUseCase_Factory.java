/*
 * Supplies TrackReportableExceptionUseCase to Dagger, built on a CollectSessionInfoUseCase. get
 * resolves that use case from the stored provider and hands it to newInstance. Creating one
 * tracker therefore also creates or fetches a session info collector.
 */
package parent.vigilo.no.parentapplication.domain.errors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackReportableExceptionUseCase_Factory
    implements Factory<TrackReportableExceptionUseCase> {
  /**
   * If this provider is a CollectSessionInfoUseCase_Factory, each get here also resolves
   * preferences and resources through it, since that factory builds a new instance on every call.
   */
  private final Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider;

  public TrackReportableExceptionUseCase_Factory(
      Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider) {
    this.collectSessionInfoUseCaseProvider = collectSessionInfoUseCaseProvider;
  }

  @Override
  public TrackReportableExceptionUseCase get() {
    return newInstance(collectSessionInfoUseCaseProvider.get());
  }

  public static TrackReportableExceptionUseCase_Factory create(
      Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider) {
    return new TrackReportableExceptionUseCase_Factory(collectSessionInfoUseCaseProvider);
  }

  public static TrackReportableExceptionUseCase newInstance(
      CollectSessionInfoUseCase collectSessionInfoUseCase) {
    return new TrackReportableExceptionUseCase(collectSessionInfoUseCase);
  }
}
