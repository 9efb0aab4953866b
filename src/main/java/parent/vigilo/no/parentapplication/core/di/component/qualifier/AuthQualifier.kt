/*
 * Qualifier that marks the sign-in OkHttpClient from AuthModule, so it is injected apart from
 * other OkHttpClient bindings.
 */
package parent.vigilo.no.parentapplication.core.di.component.qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthQualifier
