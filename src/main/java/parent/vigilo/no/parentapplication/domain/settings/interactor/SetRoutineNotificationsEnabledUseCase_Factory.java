/*
 * Creates SetRoutineNotificationsEnabledUseCase objects for Dagger from a push repository and a
 * settings repository. create stores the two providers, get() resolves them on demand, and
 * newInstance performs the constructor call with the resolved values in the same order.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.pushes.PushRepository;
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository;

/**
 * The empty scope annotation means the use case is unscoped; a new object is built per get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetRoutineNotificationsEnabledUseCase_Factory implements Factory<SetRoutineNotificationsEnabledUseCase> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SetRoutineNotificationsEnabledUseCase_Factory(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetRoutineNotificationsEnabledUseCase get() {
    // Both dependencies are fetched fresh at this point, push repository first, so whatever those
    // providers return at call time ends up in the use case.
    return newInstance(pushRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static SetRoutineNotificationsEnabledUseCase_Factory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SetRoutineNotificationsEnabledUseCase_Factory(pushRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Static shortcut that skips the providers and passes the repositories straight to the
   * constructor.
   */
  public static SetRoutineNotificationsEnabledUseCase newInstance(PushRepository pushRepository,
      SettingsRepository settingsRepository) {
    return new SetRoutineNotificationsEnabledUseCase(pushRepository, settingsRepository);
  }
}
