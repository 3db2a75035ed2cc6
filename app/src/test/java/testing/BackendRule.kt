package testing

import backend.BackendStandIn
import network.BackendAddress
import org.junit.rules.ExternalResource

/** The backend stand-in on a free port, the app's address pointed at it from the test's construction on; closed after the test (reopened, the new one). */
class BackendRule : ExternalResource() {
    private var backend = BackendStandIn.start(0).also { BackendAddress.port = it.port }

    /** Stops the stand-in, as a backend that goes away. */
    fun close() = backend.close()

    /** Starts the stand-in again at the app's address, as the backend coming back after [close]. */
    fun reopen() {
        backend = BackendStandIn.start(BackendAddress.port)
    }

    override fun after() = close()
}
