/*
 * Builds UpdateBadgesUseCase for Dagger from a badges repository and a children repository, the
 * same inputs GetBadgesFlowUseCase_Factory uses. Both providers are fixed at construction. get
 * resolves them and forwards the results to newInstance.
 */
package parent.vigilo.no.parentapplication.domain.home.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateBadgesUseCase_Factory implements Factory<UpdateBadgesUseCase> {
  private final Provider<BadgesRepository> badgesRepositoryProvider;

  /**
   * Final and assigned once, like the badges provider, so the factory never changes its sources
   * after it is built.
   */
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  public UpdateBadgesUseCase_Factory(Provider<BadgesRepository> badgesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    this.badgesRepositoryProvider = badgesRepositoryProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public UpdateBadgesUseCase get() {
    // Badges is resolved before children because Java evaluates arguments left to right. A new
    // UpdateBadgesUseCase is returned on every call.
    return newInstance(badgesRepositoryProvider.get(), childrenRepositoryProvider.get());
  }

  public static UpdateBadgesUseCase_Factory create(
      Provider<BadgesRepository> badgesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new UpdateBadgesUseCase_Factory(badgesRepositoryProvider, childrenRepositoryProvider);
  }

  public static UpdateBadgesUseCase newInstance(BadgesRepository badgesRepository,
      ChildrenRepository childrenRepository) {
    return new UpdateBadgesUseCase(badgesRepository, childrenRepository);
  }
}
