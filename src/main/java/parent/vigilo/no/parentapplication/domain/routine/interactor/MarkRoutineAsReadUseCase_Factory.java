/*
 * Creates MarkRoutineAsReadUseCase objects for Dagger from two dependencies, a RoutinesRepository
 * and a BadgesRepository, each read from its own provider when an instance is requested. create
 * wraps the providers in a factory, get resolves them, and newInstance does the plain
 * construction, which can also be called directly with ready objects.
 */
package parent.vigilo.no.parentapplication.domain.routine.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.home.BadgesRepository;
import parent.vigilo.no.parentapplication.domain.routine.RoutinesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MarkRoutineAsReadUseCase_Factory implements Factory<MarkRoutineAsReadUseCase> {
  private final Provider<RoutinesRepository> routinesRepositoryProvider;

  private final Provider<BadgesRepository> badgesRepositoryProvider;

  public MarkRoutineAsReadUseCase_Factory(Provider<RoutinesRepository> routinesRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    this.routinesRepositoryProvider = routinesRepositoryProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
  }

  @Override
  public MarkRoutineAsReadUseCase get() {
    // The providers are resolved left to right, routines first and then badges, and passed in that
    // position. The two repository types differ, so a swapped argument would fail to compile
    // rather than miswire.
    return newInstance(routinesRepositoryProvider.get(), badgesRepositoryProvider.get());
  }

  public static MarkRoutineAsReadUseCase_Factory create(
      Provider<RoutinesRepository> routinesRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    return new MarkRoutineAsReadUseCase_Factory(routinesRepositoryProvider, badgesRepositoryProvider);
  }

  public static MarkRoutineAsReadUseCase newInstance(RoutinesRepository routinesRepository,
      BadgesRepository badgesRepository) {
    return new MarkRoutineAsReadUseCase(routinesRepository, badgesRepository);
  }
}
