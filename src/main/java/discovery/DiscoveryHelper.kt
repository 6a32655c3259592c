package discovery

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The printer list's sender: one background thread on which messages to a discovered printer are sent
 * (AnalyticsClient.send), so the socket never runs on the main thread.
 */
class DiscoveryHelper(@Suppress("UNUSED_PARAMETER") kind: Int) {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
