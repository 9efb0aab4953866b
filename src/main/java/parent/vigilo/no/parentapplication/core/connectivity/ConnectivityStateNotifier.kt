/*
 * Tracks whether the active network offers internet and exposes the result as a StateFlow for one
 * activity. Construction makes the object a lifecycle observer of that activity. Each ON_RESUME
 * registers it as a network callback for validated internet networks and republishes the state.
 * Each ON_PAUSE unregisters it, so network events only arrive while the activity is resumed. The
 * initial value and every refresh read the active network, while onAvailable and
 * onCapabilitiesChanged use the network they are given.
 */
package parent.vigilo.no.parentapplication.core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@ActivityScoped
class ConnectivityStateNotifier @Inject constructor(
    activity: AppCompatActivity,
) : ConnectivityManager.NetworkCallback(), LifecycleEventObserver {

    private val connectivityManager =
        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        .build()

    /**
     * This runs during construction, so connectivityManager must stay declared above this
     * property; otherwise it is still null when this line reads it.
     */
    private val _connectionState = MutableStateFlow(isActiveNetworkConnected())
    val connectionState: StateFlow<Boolean>
        get() = _connectionState


    init {
        activity.lifecycle.addObserver(this)
    }

    private fun stopObserving() {
        connectivityManager.unregisterNetworkCallback(this)
    }

    private fun startObserving() {
        connectivityManager.registerNetworkCallback(networkRequest, this)
        // Changes that happened while paused were not observed, so the value is read again from
        // the active network right after registering.
        publishConnectionState()
    }

    private fun isActiveNetworkConnected(): Boolean {
        return isNetworkConnected(connectivityManager.activeNetwork)
    }

    private fun isNetworkConnected(network: Network?): Boolean {
        return hasInternetCapability(connectivityManager.getNetworkCapabilities(network))
    }

    private fun hasInternetCapability(capabilities: NetworkCapabilities?): Boolean {
        // Null capabilities, as for a null or unknown network, count as disconnected; only
        // INTERNET is checked here, not VALIDATED.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }

    private fun publishConnectionState() {
        _connectionState.value = isActiveNetworkConnected()
    }

    override fun onAvailable(network: Network) {
        _connectionState.value = isNetworkConnected(network)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        // Changes on networks other than the active one are ignored, so a background network
        // cannot overwrite the active network's state.
        if (network == connectivityManager.activeNetwork) {
            _connectionState.value = hasInternetCapability(networkCapabilities)
        }
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties)
    }

    override fun onLost(network: Network) {
        // Reads the active network instead of writing false, because another network may still
        // provide internet after this one is lost.
        _connectionState.value = isActiveNetworkConnected()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> startObserving()
            Lifecycle.Event.ON_PAUSE -> stopObserving()
            else -> { /*no op*/
            }
        }
    }
}
