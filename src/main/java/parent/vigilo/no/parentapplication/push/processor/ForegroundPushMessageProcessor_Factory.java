/*
 * Supplies ForegroundPushMessageProcessor instances. The processor needs no dependencies, so one
 * stateless factory object serves every caller.
 */
package parent.vigilo.no.parentapplication.push.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ForegroundPushMessageProcessor_Factory implements Factory<ForegroundPushMessageProcessor> {
  @Override
  public ForegroundPushMessageProcessor get() {
    // Each call builds a new processor; the Singleton scope is only recorded as metadata, so any
    // reuse must come from whatever holds this factory.
    return newInstance();
  }

  public static ForegroundPushMessageProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForegroundPushMessageProcessor newInstance() {
    return new ForegroundPushMessageProcessor();
  }

  private static final class InstanceHolder {
    private static final ForegroundPushMessageProcessor_Factory INSTANCE = new ForegroundPushMessageProcessor_Factory();
  }
}
