/*
 * Supplies RequiredActionToUiMapper instances to Dagger, with no dependencies to inject. create()
 * returns one lazily built factory, while get() and newInstance() construct a fresh mapper every
 * time.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequiredActionToUiMapper_Factory implements Factory<RequiredActionToUiMapper> {
  @Override
  public RequiredActionToUiMapper get() {
    return newInstance();
  }

  public static RequiredActionToUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequiredActionToUiMapper newInstance() {
    return new RequiredActionToUiMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when create() first touches InstanceHolder.
     */
    private static final RequiredActionToUiMapper_Factory INSTANCE = new RequiredActionToUiMapper_Factory();
  }
}
