package network

/**
 * Where the backend listens: this machine. The port is the system property backend.port, else 50051;
 * a test that starts the stand-in on a free port sets [port] before the channel is built.
 */
object BackendAddress {
    const val HOST = "127.0.0.1"

    @JvmField
    var port: Int = Integer.getInteger("backend.port", 50051)
}
