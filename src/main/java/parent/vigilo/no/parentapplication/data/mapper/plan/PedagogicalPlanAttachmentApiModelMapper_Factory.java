/*
 * PedagogicalPlanAttachmentApiModelMapper needs no dependencies. One stateless factory is shared,
 * and each get() constructs a new mapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PedagogicalPlanAttachmentApiModelMapper_Factory implements Factory<PedagogicalPlanAttachmentApiModelMapper> {
  @Override
  public PedagogicalPlanAttachmentApiModelMapper get() {
    return newInstance();
  }

  public static PedagogicalPlanAttachmentApiModelMapper_Factory create() {
    // Returns the holder's single factory. It is created lazily the first time InstanceHolder is
    // touched, and JVM class initialisation makes that creation happen only once, even under
    // concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static PedagogicalPlanAttachmentApiModelMapper newInstance() {
    return new PedagogicalPlanAttachmentApiModelMapper();
  }

  private static final class InstanceHolder {
    private static final PedagogicalPlanAttachmentApiModelMapper_Factory INSTANCE = new PedagogicalPlanAttachmentApiModelMapper_Factory();
  }
}
