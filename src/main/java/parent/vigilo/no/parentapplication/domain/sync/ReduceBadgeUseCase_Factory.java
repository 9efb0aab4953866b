/*
 * Provides ReduceBadgeUseCase to Dagger, resolving a BadgesRepository in get() and passing it to
 * newInstance, which calls the constructor.
 */
package parent.vigilo.no.parentapplication.domain.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.home.BadgesRepository;

/**
 * Unscoped use case: each get() call builds a fresh instance, though it may share the same
 * repository if that binding is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReduceBadgeUseCase_Factory implements Factory<ReduceBadgeUseCase> {
  private final Provider<BadgesRepository> badgesRepositoryProvider;

  public ReduceBadgeUseCase_Factory(Provider<BadgesRepository> badgesRepositoryProvider) {
    this.badgesRepositoryProvider = badgesRepositoryProvider;
  }

  @Override
  public ReduceBadgeUseCase get() {
    // The repository is resolved at call time; a provider failure aborts construction.
    return newInstance(badgesRepositoryProvider.get());
  }

  public static ReduceBadgeUseCase_Factory create(
      Provider<BadgesRepository> badgesRepositoryProvider) {
    return new ReduceBadgeUseCase_Factory(badgesRepositoryProvider);
  }

  /**
   * Static constructor shortcut for callers that already hold a BadgesRepository.
   */
  public static ReduceBadgeUseCase newInstance(BadgesRepository badgesRepository) {
    return new ReduceBadgeUseCase(badgesRepository);
  }
}
