/*
 * Captures every argument of a meeting registration info view and later replays them as a function
 * of a Composer and a changed-flags integer, forwarding all of them to
 * meetingRegistrationInfoViewWrapper. Because the values sit in final fields, the same call can be
 * repeated with a new composer without rebuilding this object.
 */
package parent.vigilo.no.parentapplication.ui.meetings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MeetingRegistrationInfoViewUpdate implements Function2 {
   public final String title;
   public final String subtitle;
   public final String confirmText;
   public final String cancelText;
   public final boolean enabled;
   public final Function0 onAction;
   public final boolean visible;
   public final Modifier modifier;
   /**
    * Passed through unchanged together with defaultFlags. They are kept apart from the integer
    * that invoke receives.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public MeetingRegistrationInfoViewUpdate(String title, String subtitle, String confirmText, String cancelText, boolean enabled, Function0 onAction, boolean visible, Modifier modifier, int changedFlags, int defaultFlags) {
      this.title = title;
      this.subtitle = subtitle;
      this.confirmText = confirmText;
      this.cancelText = cancelText;
      this.enabled = enabled;
      this.onAction = onAction;
      this.visible = visible;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Casts the two arguments to Composer and Integer, so passing anything else throws
      // ClassCastException. The result is whatever the wrapper returns.
      return MeetingRegistrationViewsKt.meetingRegistrationInfoViewWrapper(this.title, this.subtitle, this.confirmText, this.cancelText, this.enabled, this.onAction, this.visible, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
   }
}
