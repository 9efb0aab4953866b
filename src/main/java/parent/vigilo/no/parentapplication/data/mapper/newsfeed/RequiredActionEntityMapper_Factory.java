/*
 * Supplies RequiredActionEntityMapper objects, which need no constructor arguments, so get()
 * simply delegates to newInstance and a new mapper results from each call.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequiredActionEntityMapper_Factory implements Factory<RequiredActionEntityMapper> {
  @Override
  public RequiredActionEntityMapper get() {
    return newInstance();
  }

  public static RequiredActionEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequiredActionEntityMapper newInstance() {
    return new RequiredActionEntityMapper();
  }

  // Holds the one factory returned by create(); the JVM builds it when this class is first
  // initialized.
  private static final class InstanceHolder {
    private static final RequiredActionEntityMapper_Factory INSTANCE = new RequiredActionEntityMapper_Factory();
  }
}
