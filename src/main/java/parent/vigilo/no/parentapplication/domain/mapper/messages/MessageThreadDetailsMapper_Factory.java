/*
 * Supplies MessageThreadDetailsMapper objects to Dagger. The mapper takes no dependencies, so one
 * shared factory, created lazily through a holder class, serves every request, and each get()
 * builds a new mapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageThreadDetailsMapper_Factory implements Factory<MessageThreadDetailsMapper> {
  public static MessageThreadDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageThreadDetailsMapper newInstance() {
    return new MessageThreadDetailsMapper();
  }

  @Override
  public MessageThreadDetailsMapper get() {
    return newInstance();
  }

  /**
   * The JVM runs this initializer once, on first access from create(), so all callers share one
   * factory object.
   */
  private static final class InstanceHolder {
    private static final MessageThreadDetailsMapper_Factory INSTANCE = new MessageThreadDetailsMapper_Factory();
  }
}
