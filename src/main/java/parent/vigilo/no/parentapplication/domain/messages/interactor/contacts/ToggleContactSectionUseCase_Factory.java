/*
 * Supplies ToggleContactSectionUseCase objects to Dagger. The factory holds Providers for the
 * contact extractor and the selected-contact extractor. Each get() resolves both and passes them
 * to newInstance. The constructor takes the same pair in the same order as
 * ToggleContactSelectionUseCase.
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
public final class ToggleContactSectionUseCase_Factory implements Factory<ToggleContactSectionUseCase> {
  private final Provider<ExtractContactsUseCase> extractContactsUseCaseProvider;

  private final Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider;

  public ToggleContactSectionUseCase_Factory(
      Provider<ExtractContactsUseCase> extractContactsUseCaseProvider,
      Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider) {
    this.extractContactsUseCaseProvider = extractContactsUseCaseProvider;
    this.extractSelectedContactsUseCaseProvider = extractSelectedContactsUseCaseProvider;
  }

  @Override
  public ToggleContactSectionUseCase get() {
    // The all-contacts extractor is resolved first, then the selected-contacts extractor, matching
    // the constructor order.
    return newInstance(extractContactsUseCaseProvider.get(), extractSelectedContactsUseCaseProvider.get());
  }

  /**
   * Each call creates a separate factory over the given Providers.
   */
  public static ToggleContactSectionUseCase_Factory create(
      Provider<ExtractContactsUseCase> extractContactsUseCaseProvider,
      Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider) {
    return new ToggleContactSectionUseCase_Factory(extractContactsUseCaseProvider, extractSelectedContactsUseCaseProvider);
  }

  /**
   * Builds the use case directly from two existing extractors.
   */
  public static ToggleContactSectionUseCase newInstance(
      ExtractContactsUseCase extractContactsUseCase,
      ExtractSelectedContactsUseCase extractSelectedContactsUseCase) {
    return new ToggleContactSectionUseCase(extractContactsUseCase, extractSelectedContactsUseCase);
  }
}
