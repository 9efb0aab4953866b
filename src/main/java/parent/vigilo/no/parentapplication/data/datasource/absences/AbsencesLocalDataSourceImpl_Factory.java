/*
 * Builds AbsencesLocalDataSourceImpl for Dagger from four providers. The factory is made once,
 * through create or the constructor, and keeps only the provider references. Each get() takes one
 * value from every provider and hands them to newInstance, which calls the impl constructor. As a
 * result every get() yields a new impl, though the dependencies inside it may be shared if their
 * own bindings are scoped.
 */
package parent.vigilo.no.parentapplication.data.datasource.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao;
import parent.vigilo.no.parentapplication.data.files.FileManager;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AbsencesLocalDataSourceImpl_Factory implements Factory<AbsencesLocalDataSourceImpl> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AbsencesDao> absencesDaoProvider;

  private final Provider<FeedUpdateTimeDao> feedUpdateTimeDaoProvider;

  private final Provider<VigiloDatabase> vigiloDatabaseProvider;

  public AbsencesLocalDataSourceImpl_Factory(Provider<FileManager> fileManagerProvider,
      Provider<AbsencesDao> absencesDaoProvider,
      Provider<FeedUpdateTimeDao> feedUpdateTimeDaoProvider,
      Provider<VigiloDatabase> vigiloDatabaseProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.absencesDaoProvider = absencesDaoProvider;
    this.feedUpdateTimeDaoProvider = feedUpdateTimeDaoProvider;
    this.vigiloDatabaseProvider = vigiloDatabaseProvider;
  }

  @Override
  public AbsencesLocalDataSourceImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order; if
    // one throws, no later provider is asked and no impl is built.
    return newInstance(fileManagerProvider.get(), absencesDaoProvider.get(), feedUpdateTimeDaoProvider.get(), vigiloDatabaseProvider.get());
  }

  public static AbsencesLocalDataSourceImpl_Factory create(
      Provider<FileManager> fileManagerProvider, Provider<AbsencesDao> absencesDaoProvider,
      Provider<FeedUpdateTimeDao> feedUpdateTimeDaoProvider,
      Provider<VigiloDatabase> vigiloDatabaseProvider) {
    return new AbsencesLocalDataSourceImpl_Factory(fileManagerProvider, absencesDaoProvider, feedUpdateTimeDaoProvider, vigiloDatabaseProvider);
  }

  // Takes ready dependencies, so the impl can be built outside the graph with the same constructor
  // call that get() uses.
  public static AbsencesLocalDataSourceImpl newInstance(FileManager fileManager,
      AbsencesDao absencesDao, FeedUpdateTimeDao feedUpdateTimeDao, VigiloDatabase vigiloDatabase) {
    return new AbsencesLocalDataSourceImpl(fileManager, absencesDao, feedUpdateTimeDao, vigiloDatabase);
  }
}
