/*
 * Captures every argument of one news screen call so that Compose can run it again with the same
 * inputs. The constructor stores them in final fields. invoke forwards those fields in their
 * original order, followed by the Composer and Integer it receives, to
 * NewsScreenKt.restartNewsScreen. The screen model, posts flow and callbacks are therefore the
 * ones from the original call.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsTabScreenModel;

// Recomposition restart block for the news screen
public final class NewsScreenContent implements Function2 {
   public final NewsTabScreenModel screenModel;
   public final Flow postsFlow;
   public final DateFormatter dateFormatter;
   public final Function0 onBack;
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
    * Never inspected here, only passed back unchanged on each re-run.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $default;

   /**
    * Parameter order mirrors restartNewsScreen, and invoke relies on it positionally; the many
    * Function1 parameters mean a swap would not be caught by the type checker.
    */
   public NewsScreenContent(NewsTabScreenModel screenModel, Flow postsFlow, DateFormatter dateFormatter, Function0 onBack, Function1 onPostClick, Function1 onPlanClick, Function1 onActionClick, Function1 onRoutineClick, Function1 onFilterChange, Function2 itemContent, Function1 onScrolled, Function1 onLinkClick, Function0 onRefresh, Function2 bottomContent, Modifier modifier, int $$changed, int $$changed1, int $default) {
      this.screenModel = screenModel;
      this.postsFlow = postsFlow;
      this.dateFormatter = dateFormatter;
      this.onBack = onBack;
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
      // The casts assume a Composer and a boxed Integer; other argument types throw
      // ClassCastException.
      return NewsScreenKt.restartNewsScreen(this.screenModel, this.postsFlow, this.dateFormatter, this.onBack, this.onPostClick, this.onPlanClick, this.onActionClick, this.onRoutineClick, this.onFilterChange, this.itemContent, this.onScrolled, this.onLinkClick, this.onRefresh, this.bottomContent, this.modifier, this.$$changed, this.$$changed1, this.$default, (Composer) composer, (Integer) changed);
   }
}
