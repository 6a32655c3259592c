/*
 * Declares a single callback that receives a PendingRunnable when a scan produces its result.
 */
package app.scanner.callbacks;

import tasks.PendingRunnable;

public interface ScanCallback
{
	void onResult(PendingRunnable bitmap);
}
