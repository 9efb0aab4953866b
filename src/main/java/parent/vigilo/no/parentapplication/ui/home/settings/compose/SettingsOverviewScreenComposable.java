/*
 * Captures every argument of a settings overview screen call so the same call can be replayed
 * later. invoke takes a Composer and an int as plain Objects. It forwards all twelve captured
 * values plus the two stored int flags to SettingsOverviewScreenKt.settingsOverviewContentEntry,
 * appending the composer and the int it received.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsOverviewScreenComposable implements Function2 {
    public final List $items;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onBackClick;
    public final Function1 $onSwitchChanged;
    public final Function0 $onProfileClick;
    public final Function0 $onLanguageClick;
    public final Function0 $onNotificationsClick;
    public final Function0 $onBiometricsClick;
    public final Function0 $onMessageLimitClick;
    public final Function0 $onDeleteDataClick;
    public final Function0 $onSignOutClick;
    /**
     * Both flags are stored once at construction and passed back unchanged on every invoke; they
     * are distinct from the int given to invoke itself.
     */
    public final int $$changed;
    public final int $$default;

    public SettingsOverviewScreenComposable(List items, String title, String subtitle, Function0 onBackClick, Function1 onSwitchChanged, Function0 onProfileClick, Function0 onLanguageClick, Function0 onNotificationsClick, Function0 onBiometricsClick, Function0 onMessageLimitClick, Function0 onDeleteDataClick, Function0 onSignOutClick, int changed, int defaults) {
        this.$items = items;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onBackClick = onBackClick;
        this.$onSwitchChanged = onSwitchChanged;
        this.$onProfileClick = onProfileClick;
        this.$onLanguageClick = onLanguageClick;
        this.$onNotificationsClick = onNotificationsClick;
        this.$onBiometricsClick = onBiometricsClick;
        this.$onMessageLimitClick = onMessageLimitClick;
        this.$onDeleteDataClick = onDeleteDataClick;
        this.$onSignOutClick = onSignOutClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException if invoke gets non-null arguments other than a
        // Composer and an Integer; the result is whatever the entry function returns.
        return SettingsOverviewScreenKt.settingsOverviewContentEntry(this.$items, this.$title, this.$subtitle, this.$onBackClick, this.$onSwitchChanged, this.$onProfileClick, this.$onLanguageClick, this.$onNotificationsClick, this.$onBiometricsClick, this.$onMessageLimitClick, this.$onDeleteDataClick, this.$onSignOutClick, this.$$changed, this.$$default, (Composer) composer, (Integer) changed);
    }
}
