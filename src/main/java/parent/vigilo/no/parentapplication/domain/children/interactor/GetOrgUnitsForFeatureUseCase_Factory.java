/*
 * Builds GetOrgUnitsForFeatureUseCase objects from a single ChildrenRepository, resolved from the
 * stored Provider whenever get() is called and then passed through newInstance to the constructor;
 * no object is kept between calls.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrgUnitsForFeatureUseCase_Factory implements Factory<GetOrgUnitsForFeatureUseCase> {
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  public GetOrgUnitsForFeatureUseCase_Factory(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    // A null Provider is stored without a check and only causes a NullPointerException once get()
    // dereferences it.
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetOrgUnitsForFeatureUseCase get() {
    return newInstance(childrenRepositoryProvider.get());
  }

  public static GetOrgUnitsForFeatureUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetOrgUnitsForFeatureUseCase_Factory(childrenRepositoryProvider);
  }

  // Usable directly with any ChildrenRepository instance, bypassing the Provider.
  public static GetOrgUnitsForFeatureUseCase newInstance(ChildrenRepository childrenRepository) {
    return new GetOrgUnitsForFeatureUseCase(childrenRepository);
  }
}
