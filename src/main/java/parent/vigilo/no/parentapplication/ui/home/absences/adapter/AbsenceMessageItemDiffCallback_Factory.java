/*
 * Dagger factory for AbsenceMessageItemDiffCallback, which needs no dependencies; create hands out
 * one shared factory instance and each get() builds a new callback.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbsenceMessageItemDiffCallback_Factory implements Factory<AbsenceMessageItemDiffCallback> {
  @Override
  public AbsenceMessageItemDiffCallback get() {
    return newInstance();
  }

  public static AbsenceMessageItemDiffCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbsenceMessageItemDiffCallback newInstance() {
    return new AbsenceMessageItemDiffCallback();
  }

  // The holder class is initialised on first access to INSTANCE, which gives lazy, thread-safe
  // creation of the single factory without locks.
  private static final class InstanceHolder {
    private static final AbsenceMessageItemDiffCallback_Factory INSTANCE = new AbsenceMessageItemDiffCallback_Factory();
  }
}
