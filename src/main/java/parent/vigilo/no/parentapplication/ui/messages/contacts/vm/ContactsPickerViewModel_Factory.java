/*
 * Builds ContactsPickerViewModel instances from six providers of contact use cases: converting
 * contacts for a new message, toggling a contact's selection, toggling a section, filtering,
 * extracting contacts and extracting selected contacts. The providers are captured once, either
 * through the constructor or through the static create method. Each call to get then pulls one
 * value from every provider and hands the six values to newInstance, which calls the view model
 * constructor. No state is shared beyond the six final provider references.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.ConvertCreateMessageContactsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.ExtractContactsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.ExtractSelectedContactsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.FilterContactsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.ToggleContactSectionUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.ToggleContactSelectionUseCase;

/**
 * The class keeps no cached instance, so every get call produces a new view model even when the
 * underlying use cases are shared.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsPickerViewModel_Factory implements Factory<ContactsPickerViewModel> {
  // Providers are stored rather than resolved here, so resolution is deferred to each get call.
  // Whether a call receives a fresh use case or a shared one depends on the scope of the provider
  // passed in.
  private final Provider<ConvertCreateMessageContactsUseCase> convertCreateMessageContactsUseCaseProvider;

  private final Provider<ToggleContactSelectionUseCase> toggleContactSelectionUseCaseProvider;

  private final Provider<ToggleContactSectionUseCase> toggleContactSectionUseCaseProvider;

  private final Provider<FilterContactsUseCase> filterContactsUseCaseProvider;

  private final Provider<ExtractContactsUseCase> extractContactsUseCaseProvider;

  private final Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider;

  // Parameter order mirrors the view model constructor order used in newInstance, which keeps get,
  // create and newInstance aligned.
  public ContactsPickerViewModel_Factory(
      Provider<ConvertCreateMessageContactsUseCase> convertCreateMessageContactsUseCaseProvider,
      Provider<ToggleContactSelectionUseCase> toggleContactSelectionUseCaseProvider,
      Provider<ToggleContactSectionUseCase> toggleContactSectionUseCaseProvider,
      Provider<FilterContactsUseCase> filterContactsUseCaseProvider,
      Provider<ExtractContactsUseCase> extractContactsUseCaseProvider,
      Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider) {
    this.convertCreateMessageContactsUseCaseProvider = convertCreateMessageContactsUseCaseProvider;
    this.toggleContactSelectionUseCaseProvider = toggleContactSelectionUseCaseProvider;
    this.toggleContactSectionUseCaseProvider = toggleContactSectionUseCaseProvider;
    this.filterContactsUseCaseProvider = filterContactsUseCaseProvider;
    this.extractContactsUseCaseProvider = extractContactsUseCaseProvider;
    this.extractSelectedContactsUseCaseProvider = extractSelectedContactsUseCaseProvider;
  }

  @Override
  public ContactsPickerViewModel get() {
    // Providers are queried left to right, once each per call. If any provider throws, no view
    // model is built and the exception propagates to the caller.
    return newInstance(convertCreateMessageContactsUseCaseProvider.get(), toggleContactSelectionUseCaseProvider.get(), toggleContactSectionUseCaseProvider.get(), filterContactsUseCaseProvider.get(), extractContactsUseCaseProvider.get(), extractSelectedContactsUseCaseProvider.get());
  }

  // Static equivalent of the constructor that adds no checks or caching. A null provider is
  // accepted here and only fails when get calls it.
  public static ContactsPickerViewModel_Factory create(
      Provider<ConvertCreateMessageContactsUseCase> convertCreateMessageContactsUseCaseProvider,
      Provider<ToggleContactSelectionUseCase> toggleContactSelectionUseCaseProvider,
      Provider<ToggleContactSectionUseCase> toggleContactSectionUseCaseProvider,
      Provider<FilterContactsUseCase> filterContactsUseCaseProvider,
      Provider<ExtractContactsUseCase> extractContactsUseCaseProvider,
      Provider<ExtractSelectedContactsUseCase> extractSelectedContactsUseCaseProvider) {
    return new ContactsPickerViewModel_Factory(convertCreateMessageContactsUseCaseProvider, toggleContactSelectionUseCaseProvider, toggleContactSectionUseCaseProvider, filterContactsUseCaseProvider, extractContactsUseCaseProvider, extractSelectedContactsUseCaseProvider);
  }

  // Builds the view model directly from already resolved use cases, bypassing the providers, so
  // callers that hold the dependencies share the construction path used by get.
  public static ContactsPickerViewModel newInstance(
      ConvertCreateMessageContactsUseCase convertCreateMessageContactsUseCase,
      ToggleContactSelectionUseCase toggleContactSelectionUseCase,
      ToggleContactSectionUseCase toggleContactSectionUseCase,
      FilterContactsUseCase filterContactsUseCase,
      ExtractContactsUseCase extractContactsUseCase,
      ExtractSelectedContactsUseCase extractSelectedContactsUseCase) {
    return new ContactsPickerViewModel(convertCreateMessageContactsUseCase, toggleContactSelectionUseCase, toggleContactSectionUseCase, filterContactsUseCase, extractContactsUseCase, extractSelectedContactsUseCase);
  }
}
