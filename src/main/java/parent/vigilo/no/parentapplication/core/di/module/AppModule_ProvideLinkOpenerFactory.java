/*
 * Binds LinkOpener to a LinkOpenerImpl obtained from its provider. get() resolves the
 * implementation, then AppModule.provideLinkOpener returns the object exposed as LinkOpener. No
 * scope is declared, so each get() resolves the implementation and calls the module again. The
 * static provideLinkOpener applies the null check on both paths.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.tabs.LinkOpener;
import parent.vigilo.no.parentapplication.data.tabs.LinkOpenerImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLinkOpenerFactory implements Factory<LinkOpener> {
  private final AppModule module;

  private final Provider<LinkOpenerImpl> linkOpenerImplProvider;

  public AppModule_ProvideLinkOpenerFactory(AppModule module,
      Provider<LinkOpenerImpl> linkOpenerImplProvider) {
    this.module = module;
    this.linkOpenerImplProvider = linkOpenerImplProvider;
  }

  @Override
  public LinkOpener get() {
    return provideLinkOpener(module, linkOpenerImplProvider.get());
  }

  public static AppModule_ProvideLinkOpenerFactory create(AppModule module,
      Provider<LinkOpenerImpl> linkOpenerImplProvider) {
    return new AppModule_ProvideLinkOpenerFactory(module, linkOpenerImplProvider);
  }

  public static LinkOpener provideLinkOpener(AppModule instance,
      LinkOpenerImpl linkOpenerImpl) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkOpener(linkOpenerImpl));
  }
}
