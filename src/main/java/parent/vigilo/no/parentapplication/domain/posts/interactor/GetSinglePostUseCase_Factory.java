/*
 * Supplies GetSinglePostUseCase objects for Dagger, each constructed with the PostsRepository that
 * the stored provider yields when get() runs. Storing the provider defers that lookup until a use
 * case is requested.
 */
package parent.vigilo.no.parentapplication.domain.posts.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.posts.repository.PostsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSinglePostUseCase_Factory implements Factory<GetSinglePostUseCase> {
  // The provider is not null-checked at construction; a null here fails only once get() is called.
  private final Provider<PostsRepository> postsRepositoryProvider;

  public GetSinglePostUseCase_Factory(Provider<PostsRepository> postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  @Override
  public GetSinglePostUseCase get() {
    // Every call produces a new use case. Any reuse of the repository is decided by the provider.
    return newInstance(postsRepositoryProvider.get());
  }

  public static GetSinglePostUseCase_Factory create(
      Provider<PostsRepository> postsRepositoryProvider) {
    return new GetSinglePostUseCase_Factory(postsRepositoryProvider);
  }

  // Static path for callers that already hold a repository.
  public static GetSinglePostUseCase newInstance(PostsRepository postsRepository) {
    return new GetSinglePostUseCase(postsRepository);
  }
}
