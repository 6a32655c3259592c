/*
 * Replaces PrintManager in Robolectric tests. print records a Job in the static jobs list, with a
 * PrintJobInfo in the queued state and a framework PrintJob built reflectively around it. It then
 * posts onStart and onLayout to the main looper, so layout happens only when that looper runs.
 * getPrintJobInfo and getPrintJobs answer from the same list, so a state set through Job.setState
 * is what the app reads back, and Job.write runs the adapter's write step when a test asks for it.
 */
package com.weltevo.smartprinter.testing;

import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The device's print spooler for tests: PrintManager.print records the job, lays the document out as the
 * spooler would (onStart, then onLayout on A4) and keeps the job queued until a test finishes it.
 */
@Implements(PrintManager.class)
public class PrintHostShadow {

    /** One job handed to the host: its name, adapter, the layout the adapter reported, and its state. */
    public static final class Job {
        public final String name;
        public final PrintDocumentAdapter adapter;
        public final PrintJobInfo info;
        public final PrintJob printJob;
        /**
         * Stays null until onLayoutFinished runs on the main looper, and stays null if the adapter
         * never reports a finished layout.
         */
        public PrintDocumentInfo layout;

        Job(String name, PrintDocumentAdapter adapter, PrintJobInfo info, PrintJob printJob) {
            this.name = name;
            this.adapter = adapter;
            this.info = info;
            this.printJob = printJob;
        }

        /** Moves the job to a state the app's job tracker reads (e.g. PrintJobInfo.STATE_COMPLETED). */
        public void setState(int state) {
            // Changes the same PrintJobInfo object that getPrintJobInfo returns for this job's id.
            info.setState(state);
        }

        /** The spooler's write step: the adapter writes all pages into a file; returns the document's bytes. */
        public byte[] write() throws IOException {
            File file = File.createTempFile("printjob", ".pdf");
            String[] failure = {null};
            try (ParcelFileDescriptor out = ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE)) {
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override public void onWriteFailed(CharSequence error) {
                                failure[0] = String.valueOf(error);
                            }
                        });
            }
            if (failure[0] != null) throw new IOException("write failed: " + failure[0]);
            return Files.readAllBytes(file.toPath());
        }
    }

    /**
     * Jobs are kept in the order of print calls, and lastJob returns the newest. The list is
     * static, so it holds every job recorded since the class loaded unless a caller clears it.
     */
    public static final List<Job> jobs = new ArrayList<>();
    /**
     * The host's defaults: ISO A4 at 300x300 dpi, in colour, with no margins.
     */
    public static final PrintAttributes A4 = new PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(new PrintAttributes.Resolution("host", "host", 300, 300))
            .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build();

    /**
     * Passed to the PrintJob as its manager.
     */
    @RealObject private PrintManager realManager;

    /** The app's attributes completed by the host's defaults for every part left unset, as the spooler does. */
    static PrintAttributes withDefaults(PrintAttributes requested) {
        if (requested == null) return A4;
        return new PrintAttributes.Builder()
                .setMediaSize(requested.getMediaSize() != null ? requested.getMediaSize() : A4.getMediaSize())
                .setResolution(requested.getResolution() != null ? requested.getResolution() : A4.getResolution())
                .setColorMode(requested.getColorMode() != 0 ? requested.getColorMode() : A4.getColorMode())
                .setMinMargins(requested.getMinMargins() != null ? requested.getMinMargins() : A4.getMinMargins())
                .build();
    }

    /**
     * Returns null when no job has been printed.
     */
    public static Job lastJob() {
        return jobs.isEmpty() ? null : jobs.get(jobs.size() - 1);
    }

    /**
     * Returns at once. The adapter is called later, with null old attributes (a first layout) and
     * null extras.
     */
    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        PrintJobInfo info = new PrintJobInfo();
        info.setId(new PrintJobId());
        info.setLabel(printJobName);
        info.setState(PrintJobInfo.STATE_QUEUED);
        PrintAttributes layoutAttributes = withDefaults(attributes);
        info.setAttributes(layoutAttributes);
        info.setPages(new PageRange[]{PageRange.ALL_PAGES});
        PrintJob printJob;
        try {
            Constructor<PrintJob> constructor = PrintJob.class.getDeclaredConstructor(PrintJobInfo.class, PrintManager.class);
            constructor.setAccessible(true);
            printJob = constructor.newInstance(info, realManager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Job job = new Job(printJobName, documentAdapter, info, printJob);
        jobs.add(job);
        // Because the calls are posted, the adapter's callbacks run after print returns, once the
        // main looper is idled. Until then, job.layout is null.
        new Handler(Looper.getMainLooper()).post(() -> {
            documentAdapter.onStart();
            documentAdapter.onLayout(null, layoutAttributes, new android.os.CancellationSignal(),
                    new PrintDocumentAdapter.LayoutResultCallback() {
                        @Override public void onLayoutFinished(PrintDocumentInfo documentInfo, boolean changed) {
                            job.layout = documentInfo;
                        }
                    }, null);
        });
        return printJob;
    }

    /**
     * A linear search by id; an unknown id gives null.
     */
    @Implementation
    protected PrintJobInfo getPrintJobInfo(PrintJobId printJobId) {
        for (Job job : jobs) if (job.info.getId().equals(printJobId)) return job.info;
        return null;
    }

    /**
     * Returns a new list each call, in the order the jobs were printed.
     */
    @Implementation
    protected List<PrintJob> getPrintJobs() {
        List<PrintJob> list = new ArrayList<>();
        for (Job job : jobs) list.add(job.printJob);
        return list;
    }
}
