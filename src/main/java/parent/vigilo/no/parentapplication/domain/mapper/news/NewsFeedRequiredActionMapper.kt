/*
 * Turns a stored required action into a news feed item. An allergy action gets localized title and
 * body text plus a portal link for that child and org unit. A consent action just copies the org
 * unit and child fields. The portal address depends on the environment in AppPreferences unless
 * ApiConfig holds a server URL, and the link's locale parameter comes from the device's default
 * locale. Any other action type is rejected with an exception.
 */
package parent.vigilo.no.parentapplication.domain.mapper.news

import java.util.Locale
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.api.ApiConfig
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.newsfeed.ConsentAction
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.ui.home.news.Lang

class NewsFeedRequiredActionMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val preferences: AppPreferences
): Mapper<RequiredActionEntity, NewsFeedItem> {
    override fun map(from: RequiredActionEntity): NewsFeedItem {
        val displayLanguage = Locale.getDefault().displayLanguage
        // Only display languages that start with "en", in any letter case, pick English. For
        // example, "English" gives Lang.EN, while Norwegian or any other language, such as German,
        // falls back to Lang.NB.
        val lang: Lang = if(displayLanguage.startsWith("EN", true)) Lang.EN else Lang.NB
        // Type matching is exact and case sensitive, so "Allergy" throws just like any unknown
        // type, and callers must be ready for IllegalArgumentException.
        return when(from.type){
            "allergy" ->
                AllergyAction(
                    title = resourceProvider.get(R.string.allergies_action_title),
                    senderName = from.orgUnitName,
                    childId = from.childId,
                    body = resourceProvider.get(R.string.allergy_body),
                    orgUnitId = from.orgUnitId,
                    link =  when(preferences.environment){
                        // The portal host follows the configured environment (or ApiConfig's
                        // server setting), and any environment not listed uses the production host.
                        // The child id and org unit id are path segments.
                        Environment.PROD -> portal("https://portal.prod.school-app.example/allergies/")+from.childId+"/"+from.orgUnitId+"?standalone=1&&locale="+lang.value
                        Environment.STAGE -> portal("https://portal.staging.school-app.example/allergies/")+from.childId+"/"+from.orgUnitId+"?standalone=1&locale="+lang.value
                        Environment.DEV -> portal("https://portal.dev.school-app.example/allergies/")+from.childId+"/"+from.orgUnitId+"?standalone=1&locale="+lang.value
                        else -> portal("https://portal.prod.school-app.example/allergies/")+from.childId+"/"+from.orgUnitId+"?standalone=1&&locale="+lang.value
                    }
                )
            "consent" ->
                ConsentAction(
                    organizationalUnitId = from.orgUnitId,
                    organizationalUnitName = from.orgUnitName,
                    childId = from.childId,
                    childFirstName = from.childFirstName,
                    childLastName = from.childLastName
                )
            else -> throw IllegalArgumentException("Illegal argument: failed to map required action type ${from.type}")
        }
    }

    /**
     * A non-null ApiConfig.serverUrl takes precedence over the environment's host, and
     * "allergies/" is appended to it directly, so that URL must carry its own trailing separator.
     * Only a null server URL falls back to ownUrl.
     */
    private fun portal(ownUrl: String): String = ApiConfig.serverUrl?.let { it + "allergies/" } ?: ownUrl
}
