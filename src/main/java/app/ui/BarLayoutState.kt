package app.ui

import android.print.PrintJob
import app.config.PrintJobMonitor
import app.config.ProcessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The print-job tracker: holds the state flow of one print job and, once told which job to follow,
 * polls the job (through [PrintJobMonitor]) and emits its [ProcessState]s. The screens collect the flow
 * while their progress dialog is up.
 *
 * [flow], [stateFlow] and [state] are the same flow; the start methods are the same call under the
 * names the screens use. The screens pass a kind (20 everywhere); it changes nothing.
 */
class BarLayoutState(@Suppress("UNUSED_PARAMETER") kind: Int = 20) {

    /** The job's states; the latest one is replayed to a collector that subscribes late. */
    val flow: MutableSharedFlow<ProcessState> = MutableSharedFlow(replay = 1)

    val stateFlow: MutableSharedFlow<ProcessState>
        get() = flow

    val state: MutableSharedFlow<ProcessState>
        get() = flow

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Starts following [printJob]; states are emitted until it completes, is cancelled or fails. */
    fun track(printJob: PrintJob) {
        scope.launch {
            PrintJobMonitor(printJob, this@BarLayoutState).monitor()
        }
    }

    fun trackPrintJob(printJob: PrintJob) = track(printJob)

    fun observe(printJob: PrintJob) = track(printJob)

    fun observeJob(printJob: PrintJob) = track(printJob)

    fun monitorPrintJobState(printJob: PrintJob) = track(printJob)

    fun startMonitoring(printJob: PrintJob) = track(printJob)
}
