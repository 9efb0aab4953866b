/*
 * Supplies PedagogicPlanCustomFieldEntityMapper objects, which have no constructor arguments.
 * create returns one shared, lazily built factory, and each get or newInstance call constructs a
 * new mapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PedagogicPlanCustomFieldEntityMapper_Factory implements Factory<PedagogicPlanCustomFieldEntityMapper> {
  @Override
  public PedagogicPlanCustomFieldEntityMapper get() {
    return newInstance();
  }

  public static PedagogicPlanCustomFieldEntityMapper_Factory create() {
    // Always returns the holder's single factory, which has no fields and so needs no per-caller
    // copy.
    return InstanceHolder.INSTANCE;
  }

  public static PedagogicPlanCustomFieldEntityMapper newInstance() {
    return new PedagogicPlanCustomFieldEntityMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is first initialized, which Java does once, on create's first
     * access.
     */
    private static final PedagogicPlanCustomFieldEntityMapper_Factory INSTANCE = new PedagogicPlanCustomFieldEntityMapper_Factory();
  }
}
