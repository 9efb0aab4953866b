/*
 * Supplies ToggleContactSelectionUseCase objects to Dagger. Its dependencies are the same contact
 * and selected-contact extractors used by the section toggle. The factory keeps a Provider for
 * each. Each get() resolves both and builds the use case through newInstance.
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
public final class ToggleContactSelectionUseCase_Factory implements Factory<ToggleContactSelectionUseCase> {
  private final Provider<ExtractContactsUseCase> extractContactsUseCaseProvider;

  private final Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider;

  public ToggleContactSelectionUseCase_Factory(
      Provider<ExtractContactsUseCase> extractContactsUseCaseProvider,
      Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider) {
    this.extractContactsUseCaseProvider = extractContactsUseCaseProvider;
    this.extractSelectedContactsUseCaseProvider = extractSelectedContactsUseCaseProvider;
  }

  @Override
  public ToggleContactSelectionUseCase get() {
    // Both extractors are resolved again on every call, so each new use case gets whatever objects
    // the Providers return at that moment.
    return newInstance(extractContactsUseCaseProvider.get(), extractSelectedContactsUseCaseProvider.get());
  }

  /**
   * Each call returns a new factory over the two given Providers.
   */
  public static ToggleContactSelectionUseCase_Factory create(
      Provider<ExtractContactsUseCase> extractContactsUseCaseProvider,
      Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider) {
    return new ToggleContactSelectionUseCase_Factory(extractContactsUseCaseProvider, extractSelectedContactsUseCaseProvider);
  }

  /**
   * Builds the use case from existing extractors, with the all-contacts extractor first.
   */
  public static ToggleContactSelectionUseCase newInstance(
      ExtractContactsUseCase extractContactsUseCase,
      ExtractSelectedContactsUseCase extractSelectedContactsUseCase) {
    return new ToggleContactSelectionUseCase(extractContactsUseCase, extractSelectedContactsUseCase);
  }
}
