package parent.vigilo.no.parentapplication.core.navigation
