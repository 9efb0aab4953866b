package parent.vigilo.no.parentapplication.widgets
