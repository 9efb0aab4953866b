/*
 * Supplies AbsenceItemDiffCallback objects to Dagger; each get() builds a new callback through the
 * no-argument constructor, and create() hands every caller the same factory.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbsenceItemDiffCallback_Factory implements Factory<AbsenceItemDiffCallback> {
  @Override
  public AbsenceItemDiffCallback get() {
    return newInstance();
  }

  public static AbsenceItemDiffCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbsenceItemDiffCallback newInstance() {
    return new AbsenceItemDiffCallback();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create() reads InstanceHolder, and the JVM's class initialization runs
     * this once, even across threads.
     */
    private static final AbsenceItemDiffCallback_Factory INSTANCE = new AbsenceItemDiffCallback_Factory();
  }
}
