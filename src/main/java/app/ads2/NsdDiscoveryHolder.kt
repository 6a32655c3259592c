package app.ads2

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.tasks.DispatchRunnable
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity
import listeners.ActivityRef

/**
 * Network-service discovery of printers for the printer list. refresh() (re)starts discovery of IPP
 * printers on the local network; each found service is resolved and the whole list so far goes to
 * AvailablePrinterListActivity.onPrintersDiscovered. After TIMEOUT_MS, DispatchRunnable kind 21 stops
 * the discovery and, when nothing was found, shows the connect-with-PC dialog.
 *
 * The fields are kept untyped under the names both callers use (listener / discoveryListener,
 * runnable / timeoutRunnable, callback = the screen).
 */
class NsdDiscoveryHolder(activity: AvailablePrinterListActivity, ref: ActivityRef) {
    var callback: Any? = ref
    var nsdManager: Any? = try {
        activity.getSystemService(Context.NSD_SERVICE)
    } catch (e: Exception) {
        null
    }
    var handler: Any? = Handler(Looper.getMainLooper())
    var discoveryListener: Any? = null
    var timeoutRunnable: Any? = DispatchRunnable(21, this)

    var listener: Any?
        get() = discoveryListener
        set(value) {
            discoveryListener = value
        }
    var runnable: Any?
        get() = timeoutRunnable
        set(value) {
            timeoutRunnable = value
        }

    /** Resolved services, in the order they resolved; a service seen again replaces its entry. */
    val services = ArrayList<NsdServiceInfo>()

    fun start() {
        stop()
        services.clear()
        // The timeout is armed even when the device has no discovery service: then no printer can
        // turn up, and the timeout still leads to the connect-with-PC dialog.
        (handler as Handler).postDelayed(timeoutRunnable as Runnable, TIMEOUT_MS)
        val manager = nsdManager as NsdManager? ?: return
        val discovery = object : NsdManager.DiscoveryListener {
            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                Log.d(TAG, "start failed: $errorCode")
            }

            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
                Log.d(TAG, "stop failed: $errorCode")
            }

            override fun onDiscoveryStarted(serviceType: String) {
                Log.d(TAG, "discovery started: $serviceType")
            }

            override fun onDiscoveryStopped(serviceType: String) {
                Log.d(TAG, "discovery stopped: $serviceType")
            }

            override fun onServiceFound(serviceInfo: NsdServiceInfo) {
                resolve(manager, serviceInfo)
            }

            override fun onServiceLost(serviceInfo: NsdServiceInfo) {
                Log.d(TAG, "service lost: ${serviceInfo.serviceName}")
            }
        }
        try {
            manager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, discovery)
            discoveryListener = discovery
        } catch (e: Exception) {
            Log.d(TAG, "discovery not started: ${e.message}")
        }
    }

    fun stop() {
        (handler as Handler).removeCallbacks(timeoutRunnable as Runnable)
        val discovery = discoveryListener as NsdManager.DiscoveryListener? ?: return
        try {
            (nsdManager as NsdManager).stopServiceDiscovery(discovery)
        } catch (e: Exception) {
            Log.d(TAG, "stop: ${e.message}")
        }
        discoveryListener = null
    }

    private fun resolve(manager: NsdManager, serviceInfo: NsdServiceInfo) {
        @Suppress("DEPRECATION")
        manager.resolveService(serviceInfo, object : NsdManager.ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                Log.d(TAG, "resolve failed: ${serviceInfo.serviceName} $errorCode")
            }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                (handler as Handler).post {
                    services.removeAll { it.serviceName == serviceInfo.serviceName }
                    services.add(serviceInfo)
                    (callback as AvailablePrinterListActivity).onPrintersDiscovered(ArrayList(services))
                }
            }
        })
    }

    companion object {
        private const val TAG = "PrinterDiscovery"
        const val SERVICE_TYPE = "_ipp._tcp."
        const val TIMEOUT_MS = 15000L

        /** Restarts discovery (the printer list calls it on every resume). */
        @JvmStatic
        fun refresh(holder: NsdDiscoveryHolder) {
            holder.start()
        }
    }
}
