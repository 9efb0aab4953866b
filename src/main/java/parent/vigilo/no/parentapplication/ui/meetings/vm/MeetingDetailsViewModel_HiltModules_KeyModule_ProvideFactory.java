/*
 * Supplies KeyModule's key-set marker as a Boolean through one shared factory instance. Both get
 * and the static provide delegate to KeyModule.provide, so the value is always true.
 */
package parent.vigilo.no.parentapplication.ui.meetings.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MeetingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static MeetingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the holder class is initialized on first use, so
    // the instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeetingDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MeetingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeetingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
