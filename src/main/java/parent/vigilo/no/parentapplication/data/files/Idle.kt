package parent.vigilo.no.parentapplication.data.files

/**
 * Nothing stored and no download running.
 */
object Idle : FileStateData()
