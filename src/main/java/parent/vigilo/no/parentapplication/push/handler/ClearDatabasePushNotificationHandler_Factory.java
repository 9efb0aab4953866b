/*
 * Supplies ClearDatabasePushNotificationHandler objects whose only dependency is the
 * clear-database enqueue use case. That use case is held as a provider and resolved on each get.
 */
package parent.vigilo.no.parentapplication.push.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.sync.EnqueueClearDatabaseUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearDatabasePushNotificationHandler_Factory implements Factory<ClearDatabasePushNotificationHandler> {
  private final Provider<EnqueueClearDatabaseUseCase> enqueueClearDatabaseUseCaseProvider;

  public ClearDatabasePushNotificationHandler_Factory(
      Provider<EnqueueClearDatabaseUseCase> enqueueClearDatabaseUseCaseProvider) {
    this.enqueueClearDatabaseUseCaseProvider = enqueueClearDatabaseUseCaseProvider;
  }

  @Override
  public ClearDatabasePushNotificationHandler get() {
    // Asks the provider once per call and builds a fresh handler. If the provider throws, the
    // exception propagates and no handler is created.
    return newInstance(enqueueClearDatabaseUseCaseProvider.get());
  }

  public static ClearDatabasePushNotificationHandler_Factory create(
      Provider<EnqueueClearDatabaseUseCase> enqueueClearDatabaseUseCaseProvider) {
    return new ClearDatabasePushNotificationHandler_Factory(enqueueClearDatabaseUseCaseProvider);
  }

  /**
   * Builds a handler straight from an already resolved use case, without touching the provider.
   */
  public static ClearDatabasePushNotificationHandler newInstance(
      EnqueueClearDatabaseUseCase enqueueClearDatabaseUseCase) {
    return new ClearDatabasePushNotificationHandler(enqueueClearDatabaseUseCase);
  }
}
