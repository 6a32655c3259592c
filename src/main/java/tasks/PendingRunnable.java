package tasks;

/** A scan result handed over as work to run later (the parameter of ScanCallback.onResult). */
public interface PendingRunnable extends Runnable {
}
