/*
 * Fills the linkOpener field of a BaseBottomSheetFragment after the fragment already exists,
 * taking the value from a LinkOpener provider. The type parameters only mirror the fragment's own
 * generics; the injection itself does not use them.
 */
package parent.vigilo.no.parentapplication.core.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.tabs.LinkOpener;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseBottomSheetFragment_MembersInjector<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> implements MembersInjector<BaseBottomSheetFragment<ViewModel, UiModel, SE>> {
  private final Provider<LinkOpener> linkOpenerProvider;

  public BaseBottomSheetFragment_MembersInjector(Provider<LinkOpener> linkOpenerProvider) {
    this.linkOpenerProvider = linkOpenerProvider;
  }

  public static <ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> MembersInjector<BaseBottomSheetFragment<ViewModel, UiModel, SE>> create(
      Provider<LinkOpener> linkOpenerProvider) {
    return new BaseBottomSheetFragment_MembersInjector<ViewModel, UiModel, SE>(linkOpenerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment<ViewModel, UiModel, SE> instance) {
    // Until this runs, linkOpener keeps its default value, so code that uses it must run after
    // injection; the provider is read again on each call.
    injectLinkOpener(instance, linkOpenerProvider.get());
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.base.BaseBottomSheetFragment.linkOpener")
  public static <ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> void injectLinkOpener(
      BaseBottomSheetFragment<ViewModel, UiModel, SE> instance, LinkOpener linkOpener) {
    // This is a direct field write, so linkOpener must not be private; being static, the method
    // can be called without an injector object.
    instance.linkOpener = linkOpener;
  }
}
