/*
 * Joins the Provider and Owner roles so one object both receives results and holds the consumers
 * they go to.
 */
package parent.vigilo.no.parentapplication.data.base

interface OnActivityResultManager : OnActivityResultContract.Provider, OnActivityResultContract.Owner
