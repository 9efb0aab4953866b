/*
 * Supplies UiStateManagerImpl instances to Dagger, with nothing to inject. create() returns a
 * single shared factory, and get() builds a new manager through newInstance() every time.
 */
package parent.vigilo.no.parentapplication.ui.toolbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiStateManagerImpl_Factory implements Factory<UiStateManagerImpl> {
  @Override
  public UiStateManagerImpl get() {
    return newInstance();
  }

  public static UiStateManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiStateManagerImpl newInstance() {
    return new UiStateManagerImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first call to create() by JVM class initialization.
     */
    private static final UiStateManagerImpl_Factory INSTANCE = new UiStateManagerImpl_Factory();
  }
}
