/*
 * Supplies ContactTypeMapper objects, which need no dependencies, so one shared factory instance
 * serves all callers while get() still builds a new mapper on each call.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts;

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
public final class ContactTypeMapper_Factory implements Factory<ContactTypeMapper> {
  @Override
  public ContactTypeMapper get() {
    return newInstance();
  }

  public static ContactTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactTypeMapper newInstance() {
    return new ContactTypeMapper();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
  // is created lazily.
  private static final class InstanceHolder {
    private static final ContactTypeMapper_Factory INSTANCE = new ContactTypeMapper_Factory();
  }
}
