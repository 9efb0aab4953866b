/*
 * Supplies NewsPostToUiMapper instances to Dagger; the mapper needs no dependencies to build.
 * create() hands out one shared factory, while get() builds a new mapper on every call.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsPostToUiMapper_Factory implements Factory<NewsPostToUiMapper> {
  @Override
  public NewsPostToUiMapper get() {
    return newInstance();
  }

  public static NewsPostToUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsPostToUiMapper newInstance() {
    return new NewsPostToUiMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built by JVM class initialization the first time create() reads it, and never replaced
     * afterwards.
     */
    private static final NewsPostToUiMapper_Factory INSTANCE = new NewsPostToUiMapper_Factory();
  }
}
