/*
 * Wraps the printer-list activity so the list adapter can receive it as one value.
 */
package app.printerlist;

import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity;

public final class ActivityHolder {
    public final AvailablePrinterListActivity activity;

    public ActivityHolder(AvailablePrinterListActivity activity) {
        this.activity = activity;
    }
}
