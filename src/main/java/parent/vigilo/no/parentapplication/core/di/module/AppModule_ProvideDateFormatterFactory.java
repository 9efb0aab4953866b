/*
 * Binds the DateFormatter interface to a DateFormatterImpl. get() obtains a DateFormatterImpl from
 * its provider and passes it to AppModule.provideDateFormatter, and the module's return value
 * becomes the DateFormatter handed out. Scope metadata marks the binding Singleton, but no caching
 * happens here. The static provideDateFormatter turns a null from the module into a
 * NullPointerException.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.date.DateFormatterImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDateFormatterFactory implements Factory<DateFormatter> {
  private final AppModule module;

  // Source of the concrete implementation; it is called once per get(), before the module method
  // runs.
  private final Provider<DateFormatterImpl> dateFormatterImplProvider;

  public AppModule_ProvideDateFormatterFactory(AppModule module,
      Provider<DateFormatterImpl> dateFormatterImplProvider) {
    this.module = module;
    this.dateFormatterImplProvider = dateFormatterImplProvider;
  }

  @Override
  public DateFormatter get() {
    return provideDateFormatter(module, dateFormatterImplProvider.get());
  }

  public static AppModule_ProvideDateFormatterFactory create(AppModule module,
      Provider<DateFormatterImpl> dateFormatterImplProvider) {
    return new AppModule_ProvideDateFormatterFactory(module, dateFormatterImplProvider);
  }

  public static DateFormatter provideDateFormatter(AppModule instance,
      DateFormatterImpl dateFormatterImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateFormatter(dateFormatterImpl));
  }
}
