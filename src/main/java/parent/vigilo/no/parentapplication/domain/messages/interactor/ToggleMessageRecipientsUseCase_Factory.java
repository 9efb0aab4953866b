/*
 * Supplies ToggleMessageRecipientsUseCase objects. The use case needs no dependencies, so only one
 * factory object is needed, and create() always hands back that shared one.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToggleMessageRecipientsUseCase_Factory implements Factory<ToggleMessageRecipientsUseCase> {
  @Override
  public ToggleMessageRecipientsUseCase get() {
    // A new use case is built on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static ToggleMessageRecipientsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToggleMessageRecipientsUseCase newInstance() {
    return new ToggleMessageRecipientsUseCase();
  }

  /**
   * The JVM first initializes this holder when INSTANCE is read, so the single factory is created
   * lazily and thread-safely without locks.
   */
  private static final class InstanceHolder {
    private static final ToggleMessageRecipientsUseCase_Factory INSTANCE = new ToggleMessageRecipientsUseCase_Factory();
  }
}
