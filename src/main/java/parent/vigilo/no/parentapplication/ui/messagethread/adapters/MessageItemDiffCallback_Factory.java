/*
 * Supplies new MessageItemDiffCallback objects through Dagger's Factory interface. It takes no
 * dependencies, so one shared factory object, reached through create(), serves every request.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.adapters;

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
public final class MessageItemDiffCallback_Factory implements Factory<MessageItemDiffCallback> {
  @Override
  public MessageItemDiffCallback get() {
    // Builds a fresh callback on each call, because this class keeps no cached instance.
    return newInstance();
  }

  public static MessageItemDiffCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageItemDiffCallback newInstance() {
    return new MessageItemDiffCallback();
  }

  private static final class InstanceHolder {
    private static final MessageItemDiffCallback_Factory INSTANCE = new MessageItemDiffCallback_Factory();
  }
}
