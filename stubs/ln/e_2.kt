// Adapter: R8-renamed okhttp3.Call.
package ln

typealias e_2 = okhttp3.Call
