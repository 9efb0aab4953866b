/*
 * Supplies FilterContactsUseCase objects to Dagger. The factory holds Providers for the two search
 * extractors, one for selected contacts and one for all contacts. On each get() it resolves both
 * and passes them to newInstance. Each of those extractors comes from its own factory, which needs
 * a ResourceProvider.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterContactsUseCase_Factory implements Factory<FilterContactsUseCase> {
  /**
   * Comes first in both the constructor and get(). Swapping it with the other Provider would not
   * compile, since the two element types differ.
   */
  private final Provider<ExtractSelectedContactsForSearchUseCase> extractSelectedContactsForSearchUseCaseProvider;

  private final Provider<ExtractContactsForSearchUseCase> extractContactsForSearchUseCaseProvider;

  public FilterContactsUseCase_Factory(
      Provider<ExtractSelectedContactsForSearchUseCase> extractSelectedContactsForSearchUseCaseProvider,
      Provider<ExtractContactsForSearchUseCase> extractContactsForSearchUseCaseProvider) {
    this.extractSelectedContactsForSearchUseCaseProvider = extractSelectedContactsForSearchUseCaseProvider;
    this.extractContactsForSearchUseCaseProvider = extractContactsForSearchUseCaseProvider;
  }

  @Override
  public FilterContactsUseCase get() {
    // The selected-contacts extractor is resolved before the all-contacts one. Both are resolved
    // again for every new FilterContactsUseCase.
    return newInstance(extractSelectedContactsForSearchUseCaseProvider.get(), extractContactsForSearchUseCaseProvider.get());
  }

  public static FilterContactsUseCase_Factory create(
      Provider<ExtractSelectedContactsForSearchUseCase> extractSelectedContactsForSearchUseCaseProvider,
      Provider<ExtractContactsForSearchUseCase> extractContactsForSearchUseCaseProvider) {
    return new FilterContactsUseCase_Factory(extractSelectedContactsForSearchUseCaseProvider, extractContactsForSearchUseCaseProvider);
  }

  /**
   * Builds the filter from existing extractors, keeping the selected-contacts extractor first as
   * the constructor expects.
   */
  public static FilterContactsUseCase newInstance(
      ExtractSelectedContactsForSearchUseCase extractSelectedContactsForSearchUseCase,
      ExtractContactsForSearchUseCase extractContactsForSearchUseCase) {
    return new FilterContactsUseCase(extractSelectedContactsForSearchUseCase, extractContactsForSearchUseCase);
  }
}
