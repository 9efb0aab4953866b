/*
 * Fills the linkOpener and resourceProvider fields of a ReportableExceptionDialogFragment after
 * the fragment is constructed. create stores the two providers. injectMembers then takes one value
 * from each provider and assigns it through the static helpers, and each helper can also be called
 * alone to set a single field. The helpers write the fields directly, so those fields must stay
 * visible to this package.
 */
package parent.vigilo.no.parentapplication.ui.base.errors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportableExceptionDialogFragment_MembersInjector implements MembersInjector<ReportableExceptionDialogFragment> {
  private final Provider<LinkOpener> linkOpenerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public ReportableExceptionDialogFragment_MembersInjector(
      Provider<LinkOpener> linkOpenerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.linkOpenerProvider = linkOpenerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static MembersInjector<ReportableExceptionDialogFragment> create(
      Provider<LinkOpener> linkOpenerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new ReportableExceptionDialogFragment_MembersInjector(linkOpenerProvider, resourceProviderProvider);
  }

  @Override
  public void injectMembers(ReportableExceptionDialogFragment instance) {
    // The link opener is set before the resource provider, and neither value is checked for null
    // before it is assigned.
    injectLinkOpener(instance, linkOpenerProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  // The annotation records the fully qualified name of the field this helper writes, tying the
  // helper to that field.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment.linkOpener")
  public static void injectLinkOpener(ReportableExceptionDialogFragment instance,
      LinkOpener linkOpener) {
    instance.linkOpener = linkOpener;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment.resourceProvider")
  public static void injectResourceProvider(ReportableExceptionDialogFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
