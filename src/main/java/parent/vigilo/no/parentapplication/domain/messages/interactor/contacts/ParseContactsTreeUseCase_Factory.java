/*
 * Supplies ParseContactsTreeUseCase objects. The use case takes no dependencies, so only one
 * factory object is needed, and create() always returns it.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParseContactsTreeUseCase_Factory implements Factory<ParseContactsTreeUseCase> {
  @Override
  public ParseContactsTreeUseCase get() {
    // Builds a new parser on every call, although the factory is shared.
    return newInstance();
  }

  public static ParseContactsTreeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseContactsTreeUseCase newInstance() {
    return new ParseContactsTreeUseCase();
  }

  /**
   * The JVM creates INSTANCE lazily and thread-safely on first use of this holder.
   */
  private static final class InstanceHolder {
    private static final ParseContactsTreeUseCase_Factory INSTANCE = new ParseContactsTreeUseCase_Factory();
  }
}
