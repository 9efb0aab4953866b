/*
 * Shows a parent's news feed as one scrolling list. Plain lists of required actions, meetings and
 * registrations come first, followed by the paged feed items. Each domain object is turned into
 * its UI model inside its list item, so a click callback gets the same model the row displays. The
 * extension functions at the end do that mapping for posts, pedagogical plans and routines, and
 * one of them builds a routine's time text. The list also reports the paging load states and the
 * combined item count of all four sources to the caller through onLoadStatesChanged.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import java.time.Duration
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.toSpanned
import parent.vigilo.no.parentapplication.core.extensions.trimRedundantLineBreaks
import parent.vigilo.no.parentapplication.data.newsfeed.NewsPost
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.newsfeed.ConsentAction
import parent.vigilo.no.parentapplication.domain.newsfeed.DateFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.components.AllergyActionItem
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.components.ConsentActionItem
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.components.DateHeaderItem
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.components.MeetingItem
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.components.NewsPostItem
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.components.PedagogicalPlanItem
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.components.RegistrationItem
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.components.RoutineItem
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.MeetingUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.NewsPostUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.PedagogicalPlanUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RegistrationUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RequiredActionUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RoutineUiModel
import parent.vigilo.no.parentapplication.ui.theme.background
import parent.vigilo.no.parentapplication.utils.formatTime
import parent.vigilo.no.parentapplication.utils.html.HtmlUtils
import parent.vigilo.no.parentapplication.widgets.VigiloLoadingIndicator

/**
 * Loading and error rows depend on two sources. isLoading and isRefreshing come from the caller,
 * while the paging load states come from feedItems. The caller keeps ownership of scrolling
 * through listState, so the scroll position can survive recomposition or be restored from outside.
 */
@Composable
fun NewsFeedList(
    feedItems: LazyPagingItems<NewsFeedItem>,
    requiredActions: List<NewsFeedItem>,
    meetings: List<Meeting>,
    registrations: List<Registration>,
    dateFormatter: DateFormatter,
    listState: LazyListState = rememberLazyListState(),
    isLoading: Boolean = false,
    isRefreshing: Boolean = false,
    onPostClick: (NewsPostUiModel) -> Unit,
    onRoutineClick: (RoutineUiModel) -> Unit,
    onAllergyClick: (RequiredActionUiModel.Allergy) -> Unit,
    onConsentClick: (RequiredActionUiModel.Consent) -> Unit,
    onPedagogicalPlanClick: (PedagogicPlan) -> Unit,
    onPlanItemClick: (PedagogicPlan, PlanItemType) -> Unit,
    onMeetingClick: (MeetingUiModel) -> Unit,
    onRegistrationClick: (RegistrationUiModel) -> Unit,
    onRetryClick: () -> Unit,
    onLoadStatesChanged: (CombinedLoadStates, totalItemCount: Int) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier
) {
    // The effect restarts when the paging object or the size of any plain list changes. Only a
    // change in size restarts it; swapping a list for another of the same size does not. Inside
    // it, snapshotFlow re-reads the paging state and emits again only when the pair differs from
    // the last one, so the callback does not fire on every recomposition.
    LaunchedEffect(feedItems, requiredActions.size, meetings.size, registrations.size) {
        snapshotFlow {
            val feedCount = feedItems.itemCount
            val requiredCount = requiredActions.size
            val meetingCount = meetings.size
            val registrationCount = registrations.size
            // The total counts every source, whether or not a row is drawn for it. For example, 20
            // loaded feed items, 2 required actions, 1 meeting and 0 registrations give 23.
            val totalCount = feedCount + requiredCount + meetingCount + registrationCount
            // Pair is a data class, so equal states and counts compare equal and do not cause a
            // new emission.
            Pair(feedItems.loadState, totalCount)
        }.collect { (loadStates, totalItemCount) ->
            onLoadStatesChanged(loadStates, totalItemCount)
        }
    }

    // Rows appear in this order: loading header, refresh error, required actions, meetings,
    // registrations, feed items, append loading and append error. Keys carry a prefix for each
    // section so that a meeting and a registration with the same id do not collide.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(background),
        state = listState,
        contentPadding = PaddingValues(
            top = 8.dp,
            bottom = 80.dp
        ),
    ) {
        // Global loading indicator (for initial load and refresh)
        if (isLoading || isRefreshing) {
            // The fixed key lets the LazyColumn treat this row as the same item across
            // recompositions.
            item(key = "loading_header") {
                VigiloLoadingIndicator()
            }
        }

        // A failed refresh puts the retry button above all other rows. Required actions, meetings
        // and registrations come from plain lists, so they are still shown below it.
        if (feedItems.loadState.refresh is LoadState.Error) {
            item(key = "error_header") {
                RetryButton(onRetryClick = onRetryClick)
            }
        }

        // REQUIRED ACTIONS (always at top)
        items(
            requiredActions,
            key = { action -> "required_${action.hashCode()}" }
        ) { action ->
            when (action) {
                is AllergyAction -> {
                    // The model is built once per composition of this row, so the click lambda
                    // sends exactly the instance passed to AllergyActionItem.
                    val allergy = RequiredActionUiModel.Allergy(
                        title = action.title,
                        bodyText = action.body,
                        senderName = action.senderName,
                        childId = action.childId,
                        orgUnitId = action.orgUnitId,
                        link = action.link
                    )
                    AllergyActionItem(
                        allergy = allergy,
                        onClick = { onAllergyClick(allergy) }
                    )
                }
                is ConsentAction -> {
                    // Only the unit and child fields are copied, and the consent model carries no
                    // text from the action.
                    val consent = RequiredActionUiModel.Consent(
                        organizationalUnitId = action.organizationalUnitId,
                        organizationalUnitName = action.organizationalUnitName,
                        childId = action.childId,
                        childFirstName = action.childFirstName,
                        childLastName = action.childLastName
                    )
                    ConsentActionItem(
                        consent = consent,
                        onClick = { onConsentClick(consent) }
                    )
                }
                else -> {
                    // Other required action types are not shown
                }
            }
        }

        // MEETING ITEMS
        items(
            meetings,
            key = { meeting -> "meeting_${meeting.id}" }
        ) { meeting ->
            val isRegistrationOpen = meeting.selectedOccurrences.isNotEmpty() &&
                    (meeting.registrationDeadline?.isAfter(ZonedDateTime.now()) ?: true)

            // isEditable is true only when at least one occurrence is selected and the deadline is
            // either missing or still in the future. A missing deadline counts as open. For
            // example, one selected occurrence and a deadline yesterday gives false, and one
            // occurrence with no deadline gives true. A null title becomes an empty string.
            val uiModel = MeetingUiModel(
                id = meeting.id,
                title = meeting.title ?: "",
                authorName = meeting.author.fullName,
                createdAt = meeting.createdAt,
                isEditable = isRegistrationOpen
            )

            // If the formatter returns null for the creation date, an empty date text is shown
            // instead.
            MeetingItem(
                model = uiModel,
                dateText = dateFormatter.formatDDMMYYYY(meeting.createdAt)?:"",
                onClick = { onMeetingClick(uiModel) }
            )
        }

        // REGISTRATION ITEMS
        items(
            registrations,
            key = { registration -> "registration_${registration.id}" }
        ) { registration ->
            val isRegistrationOpen = registration.selectedChoices.isNotEmpty() &&
                    (registration.registrationDeadline?.isAfter(ZonedDateTime.now()) ?: true)

            // The same rule as for meetings applies, but it uses selectedChoices: at least one
            // choice is needed, and a null deadline counts as still open.
            val uiModel = RegistrationUiModel(
                id = registration.id,
                title = registration.title ?: "",
                authorName = registration.author.fullName,
                createdAt = registration.createdAt,
                isEditable = isRegistrationOpen
            )

            // The date falls back to an empty string in the same way as for meetings.
            RegistrationItem(
                model = uiModel,
                dateText = dateFormatter.formatDDMMYYYY(registration.createdAt)?:"",
                onClick = { onRegistrationClick(uiModel) }
            )
        }

        // FEED ITEMS
        items(
            count = feedItems.itemCount,
            key = feedItems.itemKey { feedItem ->
                "feed_${feedItem.hashCode()}"
            }
        ) { index ->
            val feedItem = feedItems[index] ?: return@items

            // Reading feedItems[index] is what tells the paging library which positions are in
            // use, which drives further page loads. A null result is a placeholder that is not
            // loaded yet, and that row draws nothing.
            when (feedItem) {
                is DateFeedItem -> {
                    // Date headers come from the paged stream itself, so they keep their place
                    // among the posts that follow them.
                    DateHeaderItem(
                        date = feedItem.localDate,
                        dateFormatter = dateFormatter
                    )
                }

                is NewsPost -> {
                    // The UI model is passed both to the row and to the click callback, so the
                    // post screen receives the already trimmed plain-text body.
                    val uiModel = feedItem.toNewsPostUiModel()
                    NewsPostItem(
                        model = uiModel,
                        sendTime = dateFormatter.formatPostSendTime(feedItem.createdAt),
                        onClick = { onPostClick(uiModel) }
                    )
                }

                is Routine -> {
                    // The displayed time range is built from the domain routine, while the
                    // callback receives the mapped UI model.
                    val uiModel = feedItem.toRoutineUiModel()
                    RoutineItem(
                        model = uiModel,
                        timeRange = feedItem.formatRoutineTimeRange(dateFormatter),
                        onClick = { onRoutineClick(uiModel) }
                    )
                }

                is PedagogicPlan -> {
                    val uiModel = feedItem.toPedagogicalPlanUiModel()
                    // The period is formatted from the domain plan because the formatter takes a
                    // PedagogicPlan, not the UI model.
                    val period = dateFormatter.formatPedagogicalPlanPeriod(feedItem)
                    // If formatTime returns null, the created text below becomes an empty string.
                    val time = feedItem.createdAt.formatTime()

                    // Unlike the other rows, both callbacks pass the domain plan, not the UI
                    // model. The plan item callback also passes the section type the user tapped.
                    PedagogicalPlanItem(
                        model = uiModel,
                        period = period,
                        createdText = time?: "",
                        onClick = { onPedagogicalPlanClick(feedItem) },
                        onPlanItemClick = { type -> onPlanItemClick(feedItem, type) }
                    )
                }

                is AllergyAction -> {
                    // Allergy and consent actions can also arrive inside the paged stream, and
                    // they are mapped the same way as in the required actions section.
                    val allergy = RequiredActionUiModel.Allergy(
                        title = feedItem.title,
                        bodyText = feedItem.body,
                        senderName = feedItem.senderName,
                        childId = feedItem.childId,
                        orgUnitId = feedItem.orgUnitId,
                        link = feedItem.link
                    )
                    AllergyActionItem(
                        allergy = allergy,
                        onClick = { onAllergyClick(allergy) }
                    )
                }

                is ConsentAction -> {
                    val consent = RequiredActionUiModel.Consent(
                        organizationalUnitId = feedItem.organizationalUnitId,
                        organizationalUnitName = feedItem.organizationalUnitName,
                        childId = feedItem.childId,
                        childFirstName = feedItem.childFirstName,
                        childLastName = feedItem.childLastName
                    )
                    ConsentActionItem(
                        consent = consent,
                        onClick = { onConsentClick(consent) }
                    )
                }

                else -> {
                    // Other feed item types are not shown
                }
            }
        }

        // The footer spinner depends only on the append state, so it is independent of the
        // isLoading and isRefreshing header.
        if (feedItems.loadState.append is LoadState.Loading) {
            item(key = "loading_footer") {
                VigiloLoadingIndicator()
            }
        }

        // Show error state if pagination failed
        if (feedItems.loadState.append is LoadState.Error) {
            // A failed page load at the end of the list shows retry at the bottom, using the same
            // onRetryClick as the refresh error.
            item(key = "error_footer") {
                RetryButton(onRetryClick = onRetryClick)
            }
        }
    }
}

// Helper composable for retry button
@Composable
private fun RetryButton(onRetryClick: () -> Unit) {
    // The button sits centred in a full-width box with 16dp padding, so it looks the same in the
    // header and in the footer.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Button(
            onClick = onRetryClick
        ) {
            Text(stringResource(R.string.general_action_retry))
        }
    }
}

/**
 * Image attachments feed the thumbnail and the counter. Only non-image attachments set
 * hasFileAttachment.
 */
fun NewsPost.toNewsPostUiModel(): NewsPostUiModel {
    // With 3 images, previewImageUrl is the first and additionalImageCount is 2. With 0 images, coerceAtLeast
    // keeps the count at 0 instead of -1.
    val images = attachments.filter { it.mimeType.isImage }
    // bodyText strips redundant line breaks, renders the HTML to plain text, then trims it. A
    // null text stays null.
    return NewsPostUiModel(
        id = id,
        title = title,
        bodyText = text
            ?.trimRedundantLineBreaks()
            ?.toSpanned()
            ?.toString()
            ?.trim(),
        authorName = author?.fullName,
        authorAbbreviation = author?.alias ?: author?.abbreviation,
        authorAvatarColor = author?.avatarColor,
        authorProfilePictureUrl = author?.profilePictureUrl,
        createdAt = createdAt,
        isSeen = isSeen,

        previewImageUrl = images.firstOrNull()?.url,
        additionalImageCount = (images.size - 1).coerceAtLeast(0),
        hasFileAttachment = attachments.any { !it.mimeType.isImage }
    )
}

/**
 * hasAttachments is true if the plan itself or any of its framework plans, year plans or activity
 * cards has an attachment.
 */
fun PedagogicPlan.toPedagogicalPlanUiModel(): PedagogicalPlanUiModel {
    // publisherAbbreviation prefers the alias and falls back to the abbreviation. Only the first
    // custom field is used. Its text is dropped when blank and otherwise converted from HTML to
    // trimmed plain text, so "<p> Hi </p>" becomes "Hi". If there are no custom fields, both the
    // title and the text are null. originalPlan keeps the domain plan for screens that need more
    // detail.
    return PedagogicalPlanUiModel(
        id = id,
        title = title,
        startDate = startDate,
        endDate = endDate,
        createdAt = createdAt,
        publisherName = publisher.fullName,
        publisherAbbreviation = publisher.alias ?: publisher.abbreviation,
        publisherAvatarColor = publisher.avatarColor,
        publisherProfilePictureUrl = publisher.profilePictureUrl,
        hasAttachments = attachments.isNotEmpty() ||
                frameworkPlans.any { it.attachments.isNotEmpty() } ||
                yearPlans.any { it.attachments.isNotEmpty() } ||
                activityCards.any { it.attachments.isNotEmpty() },
        hasYearPlans = yearPlans.isNotEmpty(),
        hasFrameworkPlans = frameworkPlans.isNotEmpty(),
        hasActivityCards = activityCards.isNotEmpty(),
        customFieldTitle = customFields.firstOrNull()?.title,
        customFieldText = customFields.firstOrNull()?.text
            ?.takeIf { it.isNotBlank() }
            ?.let { HtmlUtils.fromHtml(it).toString().trim() },
        originalPlan = this
    )
}

/**
 * Each employee field falls back from editedBy to employee on its own. If editedBy exists but has
 * no avatar colour, the colour comes from employee while the name still comes from editedBy.
 */
fun Routine.toRoutineUiModel(): RoutineUiModel {
    return RoutineUiModel(
        id = id,
        title = title,
        iconRes = iconRes,
        employeeName = editedBy?.fullName ?: employee?.fullName,
        employeeAbbreviation = editedBy?.abbreviation ?: employee?.abbreviation,
        employeeAvatarColor = editedBy?.avatarColor ?: employee?.avatarColor,
        employeeProfilePictureUrl = editedBy?.profilePictureUrl ?: employee?.profilePictureUrl,
        startTime = startTime,
        endTime = endTime,
        duration = if (startTime != null && endTime != null) {
            // A duration is computed only when both times are present. For example, 09:00 to 10:30
            // gives 90 minutes.
            Duration.between(startTime, endTime)
        } else {
            // A routine with a missing start or end time has no duration.
            null
        },
        routineType = routineType,
        comment = comment,
        createdAt = createdAt,
        isSeen = isSeen,
        feedItemType = feedItemType
    )
}

/**
 * The end is optional, and the start falls back so that some time text is still shown.
 */
fun Routine.formatRoutineTimeRange(formatter: DateFormatter): String {
    // The start falls back to createdAt when startTime is null or formats to null. If both are
    // unavailable, the start is an empty string.
    val start = startTime?.let { formatter.formatRoutineTime(it) }
        ?: formatter.formatRoutineTime(createdAt)
        ?: ""
    // The end stays null when endTime is missing or its formatting returns null.
    val end = endTime?.let { formatter.formatRoutineTime(it) }
    // With formatted times "08:00" and "08:30" the result is "08:00 - 08:30". Without an end, only
    // "08:00" is returned.
    return if (end != null) "$start - $end" else start
}
