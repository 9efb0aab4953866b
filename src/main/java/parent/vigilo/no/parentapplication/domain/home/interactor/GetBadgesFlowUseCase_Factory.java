/*
 * Produces GetBadgesFlowUseCase for Dagger from a badges repository and a children repository. The
 * constructor or create stores one provider for each. get resolves badges first, then children,
 * and passes both to newInstance, the only place that calls the use case constructor.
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
public final class GetBadgesFlowUseCase_Factory implements Factory<GetBadgesFlowUseCase> {
  private final Provider<BadgesRepository> badgesRepositoryProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  /**
   * Takes the same two provider types, in the same order, as UpdateBadgesUseCase_Factory, so one
   * pair of providers can back both factories.
   */
  public GetBadgesFlowUseCase_Factory(Provider<BadgesRepository> badgesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    this.badgesRepositoryProvider = badgesRepositoryProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetBadgesFlowUseCase get() {
    return newInstance(badgesRepositoryProvider.get(), childrenRepositoryProvider.get());
  }

  public static GetBadgesFlowUseCase_Factory create(
      Provider<BadgesRepository> badgesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetBadgesFlowUseCase_Factory(badgesRepositoryProvider, childrenRepositoryProvider);
  }

  /**
   * Argument order mirrors the constructor: badges repository first, children repository second.
   */
  public static GetBadgesFlowUseCase newInstance(BadgesRepository badgesRepository,
      ChildrenRepository childrenRepository) {
    return new GetBadgesFlowUseCase(badgesRepository, childrenRepository);
  }
}
