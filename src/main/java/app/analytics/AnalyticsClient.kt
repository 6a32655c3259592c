package app.analytics

import android.util.Log
import discovery.DiscoveryHelper
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Sends a message to a discovered printer over a plain TCP socket (the printer list's "Hello Printer"
 * when a row is tapped). Runs on the helper's background thread; failures are only logged.
 */
object AnalyticsClient {
    private const val TAG = "tracingPrinterSend"
    private const val CONNECT_TIMEOUT_MS = 5000

    @JvmStatic
    fun send(helper: DiscoveryHelper, ip: String, port: Int, message: ByteArray) {
        helper.executor.execute {
            try {
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS)
                    socket.getOutputStream().apply {
                        write(message)
                        flush()
                    }
                }
                Log.d(TAG, "sent ${message.size} bytes to $ip:$port")
            } catch (e: Exception) {
                Log.d(TAG, "send to $ip:$port failed: ${e.message}")
            }
        }
    }
}
