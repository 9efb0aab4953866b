/*
 * Holds every argument of one messages-list call so that the call can be replayed as a Kotlin
 * two-argument function. The constructor only stores values. invoke casts its two untyped
 * arguments to a Composer and an Integer, forwards them after the fourteen stored values to
 * MessagesListKt.MessagesListEntry, and returns that call's result.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

import parent.vigilo.no.parentapplication.ui.tabs.messages.mapper.MessageThreadToUiMapper;

// Re-invokes the messages list composable with its captured arguments on recomposition.
public final class MessagesListComposable implements Function2 {
   public final LazyPagingItems pagingItems;
   public final MessageThreadToUiMapper mapper;
   public final LazyListState listState;
   public final boolean isRefreshing;
   public final boolean isFirstPage;
   public final Function1 onItemClick;
   public final Function0 onRetry;
   public final Function0 onBack;
   public final Function2 itemContent;
   public final SharedFlow messageEvents;
   public final Modifier modifier;
   /**
    * These three ints are passed through to MessagesListEntry untouched. Nothing here reads or
    * alters them, so they keep the values captured at construction.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public MessagesListComposable(
      LazyPagingItems pagingItems,
      MessageThreadToUiMapper mapper,
      LazyListState listState,
      boolean isRefreshing,
      boolean isFirstPage,
      Function1 onItemClick,
      Function0 onRetry,
      Function0 onBack,
      Function2 itemContent,
      SharedFlow messageEvents,
      Modifier modifier,
      int changed,
      int changed1,
      int defaults
   ) {
      super();
      this.pagingItems = pagingItems;
      this.mapper = mapper;
      this.listState = listState;
      this.isRefreshing = isRefreshing;
      this.isFirstPage = isFirstPage;
      this.onItemClick = onItemClick;
      this.onRetry = onRetry;
      this.onBack = onBack;
      this.itemContent = itemContent;
      this.messageEvents = messageEvents;
      this.modifier = modifier;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   /**
    * Every call reuses the same captured values, so a replay gets the same inputs as the first
    * call except for the composer and flags passed in. Passing a composer that is not a Composer,
    * or flags that are not an Integer, fails with ClassCastException at the casts.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return MessagesListKt.MessagesListEntry(
         this.pagingItems,
         this.mapper,
         this.listState,
         this.isRefreshing,
         this.isFirstPage,
         this.onItemClick,
         this.onRetry,
         this.onBack,
         this.itemContent,
         this.messageEvents,
         this.modifier,
         this.changed,
         this.changed1,
         this.defaults,
         (Composer)composer,
         (Integer)changedFlags
      );
   }
}
