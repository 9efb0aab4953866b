/*
 * Selects the foreground PushMessageProcessor binding among the three same-typed ones.
 */
package parent.vigilo.no.parentapplication.core.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForegroundPushMessageProcessorQualifier
