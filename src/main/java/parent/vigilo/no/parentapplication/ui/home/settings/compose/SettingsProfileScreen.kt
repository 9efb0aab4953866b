/*
 * Renders a tenant's profile settings screen with the tenant header, the user's profile card, the
 * list of children and a button that ends the session after confirmation. SettingsProfileScreen
 * collects three view model flows, each looked up by tenantId, into Compose state. Each section
 * animates in only once its data is non-null or non-empty. Two launched effects link the screen to
 * the view model: one closes the screen when the logout flow emits, and the other asks for a user
 * refresh each time the user value changes. The private composables below only lay out the values
 * passed in and keep no state.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.absences.create.details.StandardDivider
import parent.vigilo.no.parentapplication.ui.home.settings.vm.SettingsFragmentViewModel
import parent.vigilo.no.parentapplication.widgets.HorizontalChildViewItem
import parent.vigilo.no.parentapplication.widgets.LogoutDialog
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar
import parent.vigilo.no.parentapplication.widgets.localResourceProvider
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

/**
 * tenantId may be null and is passed unchanged to every view model lookup and to endSession.
 * onBackPressed serves both the top bar's back action and the logout collector.
 */
@Composable
fun SettingsProfileScreen(
    viewModel: SettingsFragmentViewModel,
    tenantId: String?,
    onBackPressed: () -> Unit
) {
    // The empty-list initial value keeps ChildrenSection hidden until the first emission, and the
    // null initial values keep the tenant and user sections hidden in the same way.
    val children by viewModel.getChildrenForTenant(tenantId).collectAsState(initial = emptyList())
    val tenantInfo by viewModel.getTenantInfoByIdFlow(tenantId).collectAsState(null)
    val user by viewModel.getUserDetailsForTenantId(tenantId).collectAsState(null)
    // This uses plain remember, so the dialog flag goes back to false if the composition is
    // recreated.
    var showLogoutDialog by remember { mutableStateOf(false) }

    // Dismiss screen if logged out of the tenant
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collector starts once and runs until the screen leaves composition.
        // Every emission calls onBackPressed whatever its value, and the flow is not filtered by
        // tenantId here.
        viewModel.getLogoutFlow().collect { _ -> onBackPressed() }
    }

    // Refresh the user with the latest remote data
    // whenever the user snapshot changes
    LaunchedEffect(user) {
        // Nothing is requested while user or its personId is null. The key is the whole user
        // value, so a refreshed user that is not equal to the previous one restarts this effect.
        user?.personId?.let { personId -> viewModel.refreshUser(personId) }
    }

    // The scroll state is remembered so the position survives recomposition. It is applied to the
    // Box below.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VigiloTopAppBar(
            title = stringResource(id = R.string.settings_profile_screen_toolbar_title),
            onBackPressed = onBackPressed
        )

        // The top bar stays outside this Box, so only the card scrolls beneath it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            contentAlignment = Alignment.TopStart
        ) {

            Card(
                Modifier
                    .padding(16.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                Column(
                    Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The ?: fallbacks matter because the content is still composed during the
                    // exit animation after tenantInfo turns null. They keep a null from reaching
                    // ProfileHeader.
                    AnimatedVisibility(visible = tenantInfo != null) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            ProfileHeader(name = tenantInfo?.name ?: "", logoUrl = tenantInfo?.logoUrl)
                            StandardDivider()
                        }
                    }

                    AnimatedVisibility(visible = user != null) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // personId is nullable and is forwarded to onAvatarClicked without a
                            // check.
                            ProfileCard(
                                name = user?.fullName ?: "",
                                avatarUrl = user?.avatarUrl,
                                phone = user?.phoneNumber,
                                email = user?.email,
                                onEditClicked = { viewModel.onAvatarClicked(user?.personId) }
                            )
                            StandardDivider()
                        }
                    }

                    // ChildrenSection decides its own visibility, so no wrapper or divider is
                    // added here.
                    ChildrenSection(children)

                    // This button only opens the confirmation dialog. The session ends only
                    // through the dialog's confirm action.
                    Button(
                        onClick = { showLogoutDialog = true },
                        modifier = Modifier
                            .padding(16.dp)
                            .align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary)
                    ) {
                        Text(text = stringResource(id = R.string.settings_profile_screen_end_session_button))
                    }
                }

            }
        }
    }

    // The dialog is placed outside the Column so it overlays the whole screen. On confirm,
    // endSession gets a possibly null personId and tenantId and the dialog closes. Leaving the
    // screen is left to the logout collector above.
    if (showLogoutDialog) {
        LogoutDialog(
            title = stringResource(R.string.confirm_tenant_logout_title),
            text = stringResource(R.string.confirm_tenant_logout_text, tenantInfo?.name ?: ""),
            confirmText = stringResource(R.string.log_out),
            cancelText = stringResource(R.string.button_cancel),
            onConfirmClicked = {
                viewModel.endSession(user?.personId, tenantId)
                showLogoutDialog = false
            },
            onDismissRequest = { showLogoutDialog = false }
        )
    }
}

// ──────────────────────────────────────────────────────────────────────────────
// Header for tenant info
// ──────────────────────────────────────────────────────────────────────────────
@Composable
private fun ProfileHeader(name: String, logoUrl: String?) {

    // mergeDescendants makes accessibility services treat the logo and name as one element. With
    // contentDescription null on the image, only the name is announced.
    Row(
        Modifier.semantics(mergeDescendants = true) { },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // When logoUrl is null, the model falls back to the bundled logo resource. The same logo
        // is also shown as the placeholder while a URL loads.
        AsyncImage(
            model = logoUrl ?: R.drawable.logo,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape),
            placeholder = painterResource(id = R.drawable.logo)
        )
        Text(
            name,
            style = MaterialTheme.typography.subtitle1.copy(fontSize = 20.sp)
        )
    }
}

// ──────────────────────────────────────────────────────────────────────────────
// Profile card (avatar + phone + email + edit)
// ──────────────────────────────────────────────────────────────────────────────
@Composable
private fun ProfileCard(
    name: String,
    avatarUrl: String?,
    phone: String?,
    email: String?,
    onEditClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The card only displays what it receives. Phone and email may be null, and InfoRow shows
        // those as "-".
        Text(stringResource(R.string.settings_profile_screen_profile_title))
        Text(name, style = MaterialTheme.typography.subtitle1.copy(fontSize = 20.sp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This uses the same fallback as the header: with no avatarUrl the bundled logo is
            // loaded, and it also serves as the placeholder.
            AsyncImage(
                    model = avatarUrl ?: R.drawable.logo,
                contentDescription = null,
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.logo)
            )
            // A 50 percent corner radius turns the edit button into a pill. The click is passed
            // straight through to the caller's onEditClicked.
            Button(
                onClick = onEditClicked,
                shape = RoundedCornerShape(percent = 50)
            ) {
                Text(stringResource(R.string.settings_profile_screen_edit_avatar_button))
            }
        }
        // Phone comes first, then email, with no spacing between the two rows. Each row spaces its
        // own label and value.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            InfoRow(stringResource(R.string.settings_profile_screen_phone_text), phone)
            InfoRow(stringResource(R.string.settings_profile_screen_email_text), email)
        }
        // This caption explains how to update the data, since nothing on this card can be edited
        // except the avatar.
        Text(
            stringResource(R.string.settings_profile_screen_how_to_update_data_text),
            style = MaterialTheme.typography.caption
        )
    }
}

// ──────────────────────────────────────────────────────────────────────────────
// Label above value
// ──────────────────────────────────────────────────────────────────────────────
@Composable
private fun InfoRow(label: String, value: String?) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(label, style = MaterialTheme.typography.subtitle1)
        // A null value is shown as "-". Any non-null string, including an empty one, is shown as
        // given.
        Text(value ?: "-", style = MaterialTheme.typography.body1)
    }
}

// ──────────────────────────────────────────────────────────────────────────────
// Children list
// ──────────────────────────────────────────────────────────────────────────────
@Composable
private fun ChildrenSection(children: List<ChildUiData>) {

    // The provider is read once at the top of this composable, outside AnimatedVisibility. It
    // turns each child's avatar color into a matching text color.
    val resourceProvider = localResourceProvider.current

    // The section is hidden while the list is empty, which includes the initial empty list from
    // the caller.
    AnimatedVisibility(visible = children.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(R.string.settings_profile_screen_your_children_text))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The children are laid out in a plain Column, so every one is composed at once
                // with no lazy loading. No keys are given, so each item's identity comes from its
                // position in the list.
                children.forEach { data ->
                    HorizontalChildViewItem(
                        firstName = data.child.firstName,
                        lastName = data.child.lastName,
                        avatarColor = data.child.avatarColor,
                        avatarTextColor = resourceProvider.getAvatarTextColor(data.child.avatarColor),
                        profilePictureUrl = data.profilePictureUrl
                    )
                }
            }
        }
    }
}
