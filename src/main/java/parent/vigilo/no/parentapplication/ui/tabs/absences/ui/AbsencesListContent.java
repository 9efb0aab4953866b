/*
 * Captures every argument of one AbsencesListWithDefaults call so that the call can be repeated
 * later. Invoking the object with a Composer and an Integer replays AbsencesListWithDefaults with
 * the stored values plus the new composer and changed flags. Nothing is computed here. All state
 * is the fifteen final fields, which the constructor sets once.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

import parent.vigilo.no.parentapplication.ui.tabs.absences.mapper.AbsenceToUiMapper;

public final class AbsencesListContent implements Function2 {
   /**
    * The fields are declared in a different order from the constructor parameters: headerContent
    * comes before itemContent here. Only the constructor and the invoke call need a fixed order,
    * and both must follow the AbsencesListWithDefaults parameter positions.
    */
   public final LazyPagingItems items;
   public final AbsenceToUiMapper mapper;
   public final LazyListState listState;
   public final boolean isLoading;
   public final Function1 onAbsenceClick;
   public final Function1 onFilterChange;
   public final Function2 headerContent;
   public final Function1 onLoadStateChange;
   public final Function0 onRefresh;
   public final Function2 itemContent;
   public final SharedFlow events;
   public final Modifier modifier;
   public final int minHeight;
   public final int maxHeight;
   public final int bitmask;

   /**
    * Stores each reference exactly as given, with no null checks and no copies, so every replay
    * passes the same callback, state and flow objects.
    */
   public AbsencesListContent(final LazyPagingItems items, final AbsenceToUiMapper mapper, final LazyListState listState, final boolean isLoading, final Function1 onAbsenceClick, final Function1 onFilterChange, final Function2 itemContent, final Function1 onLoadStateChange, final Function0 onRefresh, final Function2 headerContent, final SharedFlow events, final Modifier modifier, final int minHeight, final int maxHeight, final int bitmask) {
      this.items = items;
      this.mapper = mapper;
      this.listState = listState;
      this.isLoading = isLoading;
      this.onAbsenceClick = onAbsenceClick;
      this.onFilterChange = onFilterChange;
      this.itemContent = itemContent;
      this.onLoadStateChange = onLoadStateChange;
      this.onRefresh = onRefresh;
      this.headerContent = headerContent;
      this.events = events;
      this.modifier = modifier;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
      this.bitmask = bitmask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Both parameters are typed Object to fit Function2. The casts throw ClassCastException if a
      // caller passes anything other than a Composer and an Integer.
      return AbsencesListKt.AbsencesListWithDefaults(this.items, this.mapper, this.listState, this.isLoading, this.onAbsenceClick, this.onFilterChange, this.itemContent, this.onLoadStateChange, this.onRefresh, this.headerContent, this.events, this.modifier, this.minHeight, this.maxHeight, this.bitmask, (Composer)composer, (Integer)changed);
   }
}
