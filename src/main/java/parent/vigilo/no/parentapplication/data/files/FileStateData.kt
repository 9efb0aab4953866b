/*
 * Base of the states a file save reports through its flow.
 */
package parent.vigilo.no.parentapplication.data.files

sealed class FileStateData
