/*
 * Produces GetPostAttachmentUseCase objects for Dagger, each wired to the PostsRepository returned
 * by the stored provider when get() runs. The factory keeps no other state, so one instance can
 * serve any number of requests.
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
public final class GetPostAttachmentUseCase_Factory implements Factory<GetPostAttachmentUseCase> {
  private final Provider<PostsRepository> postsRepositoryProvider;

  public GetPostAttachmentUseCase_Factory(Provider<PostsRepository> postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  @Override
  public GetPostAttachmentUseCase get() {
    // Repository resolution is deferred to this point, and each call builds a distinct use case.
    return newInstance(postsRepositoryProvider.get());
  }

  // Gives the same result as the public constructor, offered as a static entry point.
  public static GetPostAttachmentUseCase_Factory create(
      Provider<PostsRepository> postsRepositoryProvider) {
    return new GetPostAttachmentUseCase_Factory(postsRepositoryProvider);
  }

  // Constructor shortcut for code that already holds a PostsRepository.
  public static GetPostAttachmentUseCase newInstance(PostsRepository postsRepository) {
    return new GetPostAttachmentUseCase(postsRepository);
  }
}
