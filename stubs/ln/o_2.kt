// Adapter: R8-renamed okhttp3.EventListener.
package ln

typealias o_2 = okhttp3.EventListener
