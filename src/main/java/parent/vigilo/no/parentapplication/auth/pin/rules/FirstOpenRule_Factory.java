/*
 * Supplies FirstOpenRule objects, which need no dependencies, through a single shared factory
 * object; create returns that object from InstanceHolder, while get() and newInstance build a new
 * rule on every call.
 */
package parent.vigilo.no.parentapplication.auth.pin.rules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstOpenRule_Factory implements Factory<FirstOpenRule> {
  @Override
  public FirstOpenRule get() {
    return newInstance();
  }

  public static FirstOpenRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstOpenRule newInstance() {
    return new FirstOpenRule();
  }

  private static final class InstanceHolder {
    private static final FirstOpenRule_Factory INSTANCE = new FirstOpenRule_Factory();
  }
}
