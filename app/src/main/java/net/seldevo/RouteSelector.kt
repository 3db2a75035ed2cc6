package net.seldevo

import java.net.InetSocketAddress
import java.net.Proxy
import ln.a_2
import ln.e_2
import ln.f0_2
import ln.o_2
import ln.t_2
import ln.*
import mn.b_2
import x1.r_2

/**
 * Selects routes to connect to an origin server. Each connection requires a choice of proxy server
 * and IP address.
 */
class RouteSelector(
    private val address: a_2,
    private val routeDatabase: r_2,
    private val call: e_2,
    private val eventListener: o_2,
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
    private val postponedRoutes = mutableListOf<f0_2>()

    init {
        // The proxy list is computed once, from the address URL and its explicit proxy.
        resetNextProxy(address.i, address.g)
    }

    private fun resetNextProxy(url: t_2, proxy: Proxy?) {

        proxies = when {
            proxy != null -> {
                // If the user specifies a proxy, try that and only that.
                listOf(proxy)
            }

            else -> {
                // Ask the ProxySelector for the proxies to try; without a host or any choice, connect directly.
                val uri = url.g()
                // A URI with no host falls back to a direct connection without consulting the
                // selector.
                if (uri.host == null) {
                    b_2.l(Proxy.NO_PROXY)
                } else {
                    val proxiesOrNull = address.h.select(uri)
                    when {
                        // A null or empty answer from the selector also means connecting directly,
                        // so the list is never empty.
                        proxiesOrNull.isNullOrEmpty() -> b_2.l(Proxy.NO_PROXY)
                        else -> b_2.x(proxiesOrNull)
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

    class RouteList(private val routes: List<f0_2>) {
        private var nextIndex = 0

        operator fun hasNext(): Boolean = nextIndex < routes.size
    }
}
