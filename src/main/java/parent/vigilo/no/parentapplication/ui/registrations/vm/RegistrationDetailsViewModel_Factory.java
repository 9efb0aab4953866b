/*
 * Dagger factory for RegistrationDetailsViewModel, fed by five providers: the observe-by-id,
 * save-response, get-attachment and abort-selection use cases, and a DateFormatter. Each call to
 * get reads every provider once and passes the values to newInstance, so every call builds a new
 * view model. Whether the dependencies themselves are shared depends on how the providers are
 * scoped. newInstance can also be called directly when the five values are already at hand.
 */
package parent.vigilo.no.parentapplication.ui.registrations.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.domain.attachments.GetAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.registrations.interactor.AbortRegistrationSelectionUseCase;
import parent.vigilo.no.parentapplication.domain.registrations.interactor.ObserveRegistrationByIdUseCase;
import parent.vigilo.no.parentapplication.domain.registrations.interactor.SaveRegistrationResponseUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RegistrationDetailsViewModel_Factory implements Factory<RegistrationDetailsViewModel> {
    /**
     * Fields are listed alphabetically, but the constructor, create and newInstance take them in
     * observe, save, attachment, abort, formatter order.
     */
    private final Provider<AbortRegistrationSelectionUseCase> abortRegistrationSelectionUseCaseProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<GetAttachmentUseCase> getAttachmentUseCaseProvider;
    private final Provider<ObserveRegistrationByIdUseCase> observeRegistrationByIdUseCaseProvider;
    private final Provider<SaveRegistrationResponseUseCase> saveRegistrationResponseUseCaseProvider;

    /**
     * Parameters are assigned by position, so passing two providers of the same order in swapped
     * places would not compile; passing them out of order otherwise is impossible only because the
     * types differ.
     */
    public RegistrationDetailsViewModel_Factory(Provider<ObserveRegistrationByIdUseCase> provider, Provider<SaveRegistrationResponseUseCase> provider2, Provider<GetAttachmentUseCase> provider3, Provider<AbortRegistrationSelectionUseCase> provider4, Provider<DateFormatter> provider5) {
        this.observeRegistrationByIdUseCaseProvider = provider;
        this.saveRegistrationResponseUseCaseProvider = provider2;
        this.getAttachmentUseCaseProvider = provider3;
        this.abortRegistrationSelectionUseCaseProvider = provider4;
        this.dateFormatterProvider = provider5;
    }

    public static RegistrationDetailsViewModel_Factory create(Provider<ObserveRegistrationByIdUseCase> provider, Provider<SaveRegistrationResponseUseCase> provider2, Provider<GetAttachmentUseCase> provider3, Provider<AbortRegistrationSelectionUseCase> provider4, Provider<DateFormatter> provider5) {
        return new RegistrationDetailsViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public RegistrationDetailsViewModel get() {
        // Providers are read in constructor order; a provider that throws stops construction
        // before the later providers are read.
        return newInstance(this.observeRegistrationByIdUseCaseProvider.get(), this.saveRegistrationResponseUseCaseProvider.get(), this.getAttachmentUseCaseProvider.get(), this.abortRegistrationSelectionUseCaseProvider.get(), this.dateFormatterProvider.get());
    }

    public static RegistrationDetailsViewModel newInstance(ObserveRegistrationByIdUseCase observeRegistrationByIdUseCase, SaveRegistrationResponseUseCase saveRegistrationResponseUseCase, GetAttachmentUseCase getAttachmentUseCase, AbortRegistrationSelectionUseCase abortRegistrationSelectionUseCase, DateFormatter dateFormatter) {
        return new RegistrationDetailsViewModel(observeRegistrationByIdUseCase, saveRegistrationResponseUseCase, getAttachmentUseCase, abortRegistrationSelectionUseCase, dateFormatter);
    }
}
