package parent.vigilo.no.parentapplication.domain.home

/**
 * Type of badge. The type is used to display a badge on the appropriate tab.
 */
enum class BadgeType {
    /**
     * Each constant maps to the MainTabItem of the same name in GetBadgesFlowUseCase.
     */
    NEWS,
    ABSENCES,
    MESSAGES,
    MORE,
}
