/*
 * Polls a platform print job once a second, after an initial one-second wait, and turns each state
 * into a ProcessState emitted on the holder's flow. Polling ends right after a canceled, completed
 * or failed state is emitted.
 */
package app.config

import android.print.PrintJob
import android.print.PrintJobInfo
import app.ui.BarLayoutState
import kotlinx.coroutines.delay

class PrintJobMonitor(
    private val printJob: PrintJob,
    private val stateHolder: BarLayoutState
) {
    /**
     * Starts monitoring the print job and emits state changes until the job finishes.
     */
    suspend fun monitor() {
        delay(1000)

        while (true) {
            val state = printJob.info.state
            val flow = stateHolder.flow

            // A state is emitted on every poll even when unchanged, and queued or any other
            // unlisted state reports IN_PROGRESS.
            when (state) {
                PrintJobInfo.STATE_STARTED ->
                    flow.emit(ProcessState.IN_PROGRESS)

                PrintJobInfo.STATE_BLOCKED ->
                    flow.emit(ProcessState.BLOCKED)

                PrintJobInfo.STATE_CANCELED -> {
                    flow.emit(ProcessState.CANCELED)
                    return
                }

                PrintJobInfo.STATE_COMPLETED -> {
                    flow.emit(ProcessState.COMPLETED)
                    return
                }

                PrintJobInfo.STATE_FAILED -> {
                    flow.emit(ProcessState.FAILED)
                    return
                }

                else ->
                    flow.emit(ProcessState.IN_PROGRESS)
            }

            delay(1000)
        }
    }
}
