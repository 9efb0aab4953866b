/*
 * Holds a snapshot of every argument of one news feed list call so that Compose can run that call
 * again. The constructor copies each argument into a final field. When the runtime invokes the
 * object with a Composer and an Integer, invoke passes the stored values, in the same order, plus
 * those two, to NewsFeedListKt.restartNewsFeedList and returns its result. Nothing is recomputed
 * between runs, so a re-run sees the lists, list state and callbacks captured at construction.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import parent.vigilo.no.parentapplication.date.DateFormatter;

// Recomposition restart block for the news feed list
public final class NewsFeedListContent implements Function2 {
   public final LazyPagingItems pagingItems;
   public final List newsPosts;
   public final List pedagogicalPlans;
   public final List requiredActions;
   public final DateFormatter dateFormatter;
   public final LazyListState listState;
   public final boolean isRefreshing;
   public final boolean isEmpty;
   public final Function1 onPostClick;
   public final Function1 onPlanClick;
   public final Function1 onActionClick;
   public final Function1 onRoutineClick;
   public final Function1 onFilterChange;
   public final Function2 itemContent;
   public final Function1 onScrolled;
   public final Function1 onLinkClick;
   public final Function0 onRefresh;
   public final Function2 bottomContent;
   public final Modifier modifier;
   /**
    * These three ints are never read here; they are kept only to be handed back unchanged on each
    * re-run.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $default;

   /**
    * Argument order must match restartNewsFeedList's parameter order exactly, because invoke
    * forwards the fields by position; many parameters share the type Function1, so a swapped pair
    * would still compile.
    */
   public NewsFeedListContent(LazyPagingItems pagingItems, List newsPosts, List pedagogicalPlans, List requiredActions, DateFormatter dateFormatter, LazyListState listState, boolean isRefreshing, boolean isEmpty, Function1 onPostClick, Function1 onPlanClick, Function1 onActionClick, Function1 onRoutineClick, Function1 onFilterChange, Function2 itemContent, Function1 onScrolled, Function1 onLinkClick, Function0 onRefresh, Function2 bottomContent, Modifier modifier, int $$changed, int $$changed1, int $default) {
      this.pagingItems = pagingItems;
      this.newsPosts = newsPosts;
      this.pedagogicalPlans = pedagogicalPlans;
      this.requiredActions = requiredActions;
      this.dateFormatter = dateFormatter;
      this.listState = listState;
      this.isRefreshing = isRefreshing;
      this.isEmpty = isEmpty;
      this.onPostClick = onPostClick;
      this.onPlanClick = onPlanClick;
      this.onActionClick = onActionClick;
      this.onRoutineClick = onRoutineClick;
      this.onFilterChange = onFilterChange;
      this.itemContent = itemContent;
      this.onScrolled = onScrolled;
      this.onLinkClick = onLinkClick;
      this.onRefresh = onRefresh;
      this.bottomContent = bottomContent;
      this.modifier = modifier;
      this.$$changed = $$changed;
      this.$$changed1 = $$changed1;
      this.$default = $default;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The casts assume the runtime passes a Composer and a boxed Integer; any other type throws
      // ClassCastException here.
      return NewsFeedListKt.restartNewsFeedList(this.pagingItems, this.newsPosts, this.pedagogicalPlans, this.requiredActions, this.dateFormatter, this.listState, this.isRefreshing, this.isEmpty, this.onPostClick, this.onPlanClick, this.onActionClick, this.onRoutineClick, this.onFilterChange, this.itemContent, this.onScrolled, this.onLinkClick, this.onRefresh, this.bottomContent, this.modifier, this.$$changed, this.$$changed1, this.$default, (Composer) composer, (Integer) changed);
   }
}
