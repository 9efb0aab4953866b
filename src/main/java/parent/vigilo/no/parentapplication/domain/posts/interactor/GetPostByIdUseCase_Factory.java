/*
 * Creates GetPostByIdUseCase objects for Dagger, using a PostsRepository fetched from the stored
 * provider on each get(). create() and the constructor are interchangeable ways to obtain the
 * factory.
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
public final class GetPostByIdUseCase_Factory implements Factory<GetPostByIdUseCase> {
  // The provider reference is final, so the factory never replaces it after construction.
  private final Provider<PostsRepository> postsRepositoryProvider;

  public GetPostByIdUseCase_Factory(Provider<PostsRepository> postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  @Override
  public GetPostByIdUseCase get() {
    // Nothing is cached: repeated calls return separate use case objects.
    return newInstance(postsRepositoryProvider.get());
  }

  public static GetPostByIdUseCase_Factory create(
      Provider<PostsRepository> postsRepositoryProvider) {
    return new GetPostByIdUseCase_Factory(postsRepositoryProvider);
  }

  // Builds the use case straight from a repository, bypassing the provider.
  public static GetPostByIdUseCase newInstance(PostsRepository postsRepository) {
    return new GetPostByIdUseCase(postsRepository);
  }
}
