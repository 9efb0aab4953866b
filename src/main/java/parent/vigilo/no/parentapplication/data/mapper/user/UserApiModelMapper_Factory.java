/*
 * Supplies UserApiModelMapper objects for Dagger via the mapper's no-argument constructor, through
 * a single shared factory.
 */
package parent.vigilo.no.parentapplication.data.mapper.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserApiModelMapper_Factory implements Factory<UserApiModelMapper> {
  @Override
  public UserApiModelMapper get() {
    // No scope is recorded, so this creates a new mapper on every request.
    return newInstance();
  }

  public static UserApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserApiModelMapper newInstance() {
    return new UserApiModelMapper();
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    // Created once, when InstanceHolder is first touched by create().
    private static final UserApiModelMapper_Factory INSTANCE = new UserApiModelMapper_Factory();
  }
}
