/*
 * Supplies ConvertCreateMessageContactsUseCase objects to Dagger. The factory keeps three
 * Providers: one for the contact-item converter, one for the contact extractor and one for the
 * selected-contact extractor. On each get() it resolves all three and passes them to newInstance.
 * Among the use cases shown, this one has the widest set of direct dependencies. Both extractor
 * use cases depend on a ResourceProvider in their own factories.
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
public final class ConvertCreateMessageContactsUseCase_Factory implements Factory<ConvertCreateMessageContactsUseCase> {
  /**
   * Resolved again on every get(), so the converter handed to each new use case depends on this
   * Provider's binding.
   */
  private final Provider<ConvertMessageContactToContactItemUseCase> convertContactItemUseCaseProvider;

  private final Provider<ExtractContactsUseCase> extractContactsUseCaseProvider;

  private final Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider;

  public ConvertCreateMessageContactsUseCase_Factory(
      Provider<ConvertMessageContactToContactItemUseCase> convertContactItemUseCaseProvider,
      Provider<ExtractContactsUseCase> extractContactsUseCaseProvider,
      Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider) {
    this.convertContactItemUseCaseProvider = convertContactItemUseCaseProvider;
    this.extractContactsUseCaseProvider = extractContactsUseCaseProvider;
    this.extractSelectedContactsUseCaseProvider = extractSelectedContactsUseCaseProvider;
  }

  @Override
  public ConvertCreateMessageContactsUseCase get() {
    // The three Providers are called left to right. Their results must stay in the order of the
    // constructor's parameters, because two of the three types are extractors and the order keeps
    // them apart.
    return newInstance(convertContactItemUseCaseProvider.get(), extractContactsUseCaseProvider.get(), extractSelectedContactsUseCaseProvider.get());
  }

  public static ConvertCreateMessageContactsUseCase_Factory create(
      Provider<ConvertMessageContactToContactItemUseCase> convertContactItemUseCaseProvider,
      Provider<ExtractContactsUseCase> extractContactsUseCaseProvider,
      Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider) {
    return new ConvertCreateMessageContactsUseCase_Factory(convertContactItemUseCaseProvider, extractContactsUseCaseProvider, extractSelectedContactsUseCaseProvider);
  }

  /**
   * Builds the use case from ready-made collaborators. The arguments go straight into the
   * constructor in the same order they are received.
   */
  public static ConvertCreateMessageContactsUseCase newInstance(
      ConvertMessageContactToContactItemUseCase convertContactItemUseCase,
      ExtractContactsUseCase extractContactsUseCase,
      ExtractSelectedContactsUseCase extractSelectedContactsUseCase) {
    return new ConvertCreateMessageContactsUseCase(convertContactItemUseCase, extractContactsUseCase, extractSelectedContactsUseCase);
  }
}
