/*
 * Converts between stored news feed entity bundles and domain news feed items by choosing a
 * delegate mapper from the entity's type string, handing the child id from Params down to each
 * delegate that takes one. Mapping covers posts, routines, check-ins, check-outs and pedagogical
 * plans, and an unknown type is logged and then mapped as a post instead of failing. Reversing is
 * narrower: only Routine, NewsPost and PedagogicPlan items are handled, and anything else throws
 * IllegalArgumentException.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedPedagogicalPlanMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.post.NewsFeedPostMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine.CheckInNewsItemMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine.CheckOutNewsItemMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine.NewsFeedRoutineMapper
import parent.vigilo.no.parentapplication.data.newsfeed.NewsPost
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.routine.Routine
import timber.log.Timber

class NewsFeedItemMapper @Inject constructor(
    private val routineMapper: NewsFeedRoutineMapper,
    private val postMapper: NewsFeedPostMapper,
    private val checkInMapper: CheckInNewsItemMapper,
    private val checkOutMapper: CheckOutNewsItemMapper,
    private val pedagogicalPlanMapper: NewsFeedPedagogicalPlanMapper
) : MapperWithParams<NewsFeedItemEntityCombined, NewsFeedItem, NewsFeedItemMapper.Params> {
    override fun map(
        from: NewsFeedItemEntityCombined,
        params: Params
    ): NewsFeedItem {
        // The type is matched exactly and case-sensitively against the companion constants, so a
        // value such as "checkin" does not match TYPE_CHECK_IN and falls through to the else
        // branch.
        return when (from.newsFeedItemEntity.type) {
            TYPE_POST -> {
                // Posts and pedagogical plans get the whole combined entity with its attachment
                // and plan lists, while the routine, check-in and check-out mappers only see the
                // item entity.
                postMapper.map(from, NewsFeedPostMapper.Params(params.childId))
            }
            TYPE_ROUTINE -> {
                routineMapper.map(
                    from.newsFeedItemEntity,
                    NewsFeedRoutineMapper.Params(childId = params.childId)
                )
            }
            TYPE_CHECK_IN -> {
                // The check-in and check-out mappers take no Params, so the child id is not passed
                // on for these types.
                checkInMapper.map(from.newsFeedItemEntity)
            }
            TYPE_CHECK_OUT -> {
                checkOutMapper.map(from.newsFeedItemEntity)
            }
            TYPE_PEDAGOGICAL_PLAN -> {
                pedagogicalPlanMapper.map(
                    from,
                    NewsFeedPedagogicalPlanMapper.Params(
                        childId = params.childId
                    )
                )
            }
            else -> {
                val message =
                    "Trying to map unrecognized type ${from.newsFeedItemEntity.type} as post"
                // The same warning goes to Timber, the Crashlytics log and Pluto, and then the
                // item is still built as a post instead of an exception being thrown.
                Timber.w(message)
                FirebaseCrashlytics.getInstance().log(message)
                PlutoLog.d("Pluto", message)
                postMapper.map(from, NewsFeedPostMapper.Params(params.childId))
            }
        }
    }

    override fun reverse(
        from: NewsFeedItem,
        params: Params
    ): NewsFeedItemEntityCombined {
        return when (from) {
            is Routine -> {
                // Routine reverse rebuilds only the item entity, so attachment, plan part and
                // custom field lists always come back empty.
                val itemEntity =
                    routineMapper.reverse(from, NewsFeedRoutineMapper.Params(params.childId))
                NewsFeedItemEntityCombined(
                    newsFeedItemEntity = itemEntity,
                    attachments = emptyList(),
                    pedPlanParts = emptyList(),
                    pedPlanCustomFields = emptyList()
                )
            }
            is NewsPost -> {
                postMapper.reverse(from, NewsFeedPostMapper.Params(params.childId))
            }
            is PedagogicPlan -> {
                pedagogicalPlanMapper.reverse(
                    from,
                    NewsFeedPedagogicalPlanMapper.Params(childId = params.childId)
                )
            }
            else -> {
                val message =
                    "failed to map $from to NewsFeedItemEntityCombined"
                // Unlike map, reverse has no fallback, so callers may only reverse the three item
                // kinds handled above.
                throw IllegalArgumentException("Illegal argument: $message")
            }
        }
    }

    /**
     * Params only carries the child id, which is copied into each delegate's own Params type.
     */
    class Params(val childId: String) {

    }

    companion object {
        /**
         * These are the raw type strings stored on the entity, and changing one changes which
         * stored items reach each branch.
         */
        const val TYPE_POST = "post"
        const val TYPE_ROUTINE = "routine"
        const val TYPE_CHECK_IN = "checkIn"
        const val TYPE_CHECK_OUT = "checkOut"
        const val TYPE_PEDAGOGICAL_PLAN = "pedagogicalPlan"
    }
}
