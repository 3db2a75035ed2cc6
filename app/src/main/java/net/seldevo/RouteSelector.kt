package net.seldevo

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

/**
 * Selects routes to connect to an origin server. Each connection requires a choice of proxy server
 * and IP address.
 */
class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    private val call: Call,
    private val eventListener: EventListener,
) {
    /* State for negotiating the next proxy to use. */
    private var proxies: List<Proxy> = emptyList()

    /**
     * Index of the next untried entry in proxies; hasNextRoute compares it against proxies.size.
     */
    private var nextProxyIndex = 0

    /* State for negotiating the next socket address to use. */
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()

    /* State for negotiating failed routes */
    private val postponedRoutes = mutableListOf<Route>()

    init {
        // The proxy list is computed once, from the address URL and its explicit proxy.
        resetNextProxy(address.url, address.proxy)
    }

    private fun resetNextProxy(url: HttpUrl, proxy: Proxy?) {

        proxies = when {
            proxy != null -> {
                // If the user specifies a proxy, try that and only that.
                listOf(proxy)
            }

            else -> {
                // Ask the ProxySelector for the proxies to try; without a host or any choice, connect directly.
                val uri = url.toUri()
                // A URI with no host falls back to a direct connection without consulting the
                // selector.
                if (uri.host == null) {
                    immutableListOf(Proxy.NO_PROXY)
                } else {
                    val proxiesOrNull = address.proxySelector.select(uri)
                    when {
                        // A null or empty answer from the selector also means connecting directly,
                        // so the list is never empty.
                        proxiesOrNull.isNullOrEmpty() -> immutableListOf(Proxy.NO_PROXY)
                        else -> proxiesOrNull.toImmutableList()
                    }
                }
            }
        }

        // Starts iteration over again at the first proxy of the new list.
        nextProxyIndex = 0
    }

    /**
     * Postponed routes keep this true after every proxy has been tried, so they still get their
     * turn.
     */
    fun hasNextRoute() = nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()

    class RouteList(private val routes: List<Route>) {
        private var nextIndex = 0

        operator fun hasNext(): Boolean = nextIndex < routes.size
    }
}
