/*
 * Implements the auth repository by forwarding almost every call to the local data source taken
 * from the injected factory. Only the two sign-in paths use the remote source. They exchange an
 * auth code for tokens, pass the access and refresh tokens to the local source's save, and return
 * the session it produces. Session state is exposed as a flow of session lists observed from the
 * local source.
 */
package parent.vigilo.no.parentapplication.data.authorization

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.auth.manager.LogoutReason
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.auth.LocalAuthDataSource
import parent.vigilo.no.parentapplication.data.datasource.auth.RemoteAuthDataSource
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository
import parent.vigilo.no.parentapplication.domain.auth.SignInMethodData
import parent.vigilo.no.parentapplication.domain.auth.SignOutMethodData

class AuthRepositoryImpl @Inject constructor(
  private val dataSourceFactory: DataSourceFactory<RemoteAuthDataSource, LocalAuthDataSource>,
) : AuthRepository {

  override fun getSessionStateFlow(): Flow<List<Session>> = dataSourceFactory.localDataSource
    .observeSessions()

  override fun getSignInMethodData(environment: Environment): SignInMethodData = dataSourceFactory.localDataSource
    .getSignInMethodData(environment)

  override fun getSignOutMethodData(): SignOutMethodData = dataSourceFactory.localDataSource
    .getSignOutMethodData()

  /**
   * Only reports whether the local source treats the URL as a logout redirect; nothing is cleared
   * here.
   */
  override suspend fun processLogoutUrl(url: String): Boolean = dataSourceFactory.localDataSource
    .isLogoutUrl(url = url)

  /**
   * Returns null when the local source does not see the URL as a sign-in redirect, because takeIf
   * turns false into null and ends the chain. A recognised URL with no extractable code throws
   * instead of returning null. A found code goes through the same exchange and save as
   * initSessionFromAuthCode.
   */
  override suspend fun processSignInUrl(url: String): Session? =
    dataSourceFactory.localDataSource.isSignInUrl(url = url).takeIf { it }
      ?.let {
        dataSourceFactory.localDataSource.extractCode(url = url)
          ?: throw WhatTheHellException("Failed to extract auth code", null)
      }
      ?.let { authCode ->
        dataSourceFactory.remoteDataSource
          .requestTokens(authCode).let { response ->
            dataSourceFactory.localDataSource.saveSessionData(
              accessToken = response.accessToken,
              refreshToken = response.refreshToken
            )
          }
      }

  /**
   * Skips any URL check because the caller already holds the code; exceptions from the remote
   * exchange are not caught here.
   */
  override suspend fun initSessionFromAuthCode(authCode: String): Session =
    dataSourceFactory.remoteDataSource
      .requestTokens(authCode)
      .let { response ->
        dataSourceFactory.localDataSource
          .saveSessionData(
            accessToken = response.accessToken,
            refreshToken = response.refreshToken
          )
      }

  /**
   * PIN storage and checking are left wholly to the local source, with no format check in this
   * class.
   */
  override fun registerPinCode(pin: String) = dataSourceFactory.localDataSource
    .registerPinCode(pin = pin)

  override fun validatePinCode(pinCode: String) = dataSourceFactory.localDataSource
    .validatePinCode(pinCode)

  /**
   * Clearing is delegated as a block of the given session with its reason.
   */
  override suspend fun requestClearCurrentSession(sessionId: String, reason: LogoutReason) {
    dataSourceFactory.localDataSource
      .blockSession(sessionId, reason)
  }

  override fun biometricLoginSucceeded() {
    dataSourceFactory.localDataSource
      .biometricLoginSucceeded()
  }

  override suspend fun cleanUp() {
    dataSourceFactory.localDataSource
      .cleanUp()
  }

  override fun isPinRegistered(): Boolean = dataSourceFactory.localDataSource
    .isPinRegistered()

  override fun clearSessionRelatedData(userId: String) = dataSourceFactory.localDataSource.clearSessionRelatedData(userId = userId)
}
