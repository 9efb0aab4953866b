/*
 * Creates ConvertMessagesToMessageListItemsUseCase objects, which take no constructor arguments,
 * so the factory holds no fields and every get simply delegates to newInstance.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConvertMessagesToMessageListItemsUseCase_Factory implements Factory<ConvertMessagesToMessageListItemsUseCase> {
  @Override
  public ConvertMessagesToMessageListItemsUseCase get() {
    return newInstance();
  }

  public static ConvertMessagesToMessageListItemsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConvertMessagesToMessageListItemsUseCase newInstance() {
    return new ConvertMessagesToMessageListItemsUseCase();
  }

  /**
   * Lazy holder: INSTANCE is built when create first touches this class, and the JVM runs that
   * initialisation once. Since the factory has no state, every caller of create can share the one
   * object.
   */
  private static final class InstanceHolder {
    private static final ConvertMessagesToMessageListItemsUseCase_Factory INSTANCE = new ConvertMessagesToMessageListItemsUseCase_Factory();
  }
}
