/*
 * Dagger qualifier that distinguishes one binding of a type from others of that type, kept at
 * runtime.
 */
package parent.vigilo.no.parentapplication.core.di.component.qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoteDataSource
