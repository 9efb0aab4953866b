/*
 * Holds the full argument list of one AbsencesScreen call and replays it when invoked with a
 * Composer and an Integer, so the same screen can be composed again with a fresh composer and
 * changed flags. It carries the tab's screen model, a retry callback, and two event streams, a
 * plain Flow and a SharedFlow, each passed in its own position.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import parent.vigilo.no.parentapplication.ui.tabs.absences.mapper.AbsenceToUiMapper;
import parent.vigilo.no.parentapplication.ui.tabs.absences.model.AbsenceTabScreenModel;

public final class AbsencesScreenContent implements Function2 {
   public final AbsenceTabScreenModel tabScreenModel;
   /**
    * A SharedFlow is also a Flow, so swapping events and sharedEvents in the invoke call would
    * still compile. Keep each in its own position.
    */
   public final Flow events;
   public final AbsenceToUiMapper mapper;
   public final Function0 onRetry;
   public final Function1 onAbsenceClick;
   public final Function1 onFilterChange;
   public final Function2 headerContent;
   public final Function1 onLoadStateChange;
   public final Function0 onRefresh;
   public final Function2 itemContent;
   public final SharedFlow sharedEvents;
   public final Modifier modifier;
   public final int minHeight;
   public final int maxHeight;
   public final int bitmask;

   /**
    * The parameter order (itemContent before onLoadStateChange, headerContent after onRefresh)
    * matches the AbsencesScreen call in invoke, not the field declarations. Values are stored
    * without null checks or copies.
    */
   public AbsencesScreenContent(final AbsenceTabScreenModel tabScreenModel, final Flow events, final AbsenceToUiMapper mapper, final Function0 onRetry, final Function1 onAbsenceClick, final Function1 onFilterChange, final Function2 itemContent, final Function1 onLoadStateChange, final Function0 onRefresh, final Function2 headerContent, final SharedFlow sharedEvents, final Modifier modifier, final int minHeight, final int maxHeight, final int bitmask) {
      this.tabScreenModel = tabScreenModel;
      this.events = events;
      this.mapper = mapper;
      this.onRetry = onRetry;
      this.onAbsenceClick = onAbsenceClick;
      this.onFilterChange = onFilterChange;
      this.itemContent = itemContent;
      this.onLoadStateChange = onLoadStateChange;
      this.onRefresh = onRefresh;
      this.headerContent = headerContent;
      this.sharedEvents = sharedEvents;
      this.modifier = modifier;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
      this.bitmask = bitmask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Every invocation reads the same stored fields, so repeated calls pass identical callbacks,
      // model and flows; only composer and changed vary. The casts throw ClassCastException on any
      // other argument types.
      return AbsencesScreenKt.AbsencesScreen(this.tabScreenModel, this.events, this.mapper, this.onRetry, this.onAbsenceClick, this.onFilterChange, this.itemContent, this.onLoadStateChange, this.onRefresh, this.headerContent, this.sharedEvents, this.modifier, this.minHeight, this.maxHeight, this.bitmask, (Composer)composer, (Integer)changed);
   }
}
