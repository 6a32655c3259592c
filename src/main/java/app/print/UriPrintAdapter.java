/*
 * Prints a PDF by copying the bytes behind a content Uri unchanged into the print destination.
 * onLayout only reports a document with an unknown page count, and onWrite opens the Uri read-only
 * through the ContentResolver and streams it out. No state passes between the calls, so onFinish
 * has nothing to release.
 */
package app.print;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * PrintAdapter for printing PDF file Uris
 */
public final class UriPrintAdapter extends PrintDocumentAdapter {
    public final Context context;
    public final Uri uri;

    public UriPrintAdapter(Context context, Uri uri) {
        super();

        Intrinsics.checkNotNullParameter(
                context, "context");

        // Save the params
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         android.os.CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        Intrinsics.checkNotNullParameter(
                newAttributes, "newAttributes");
        Intrinsics.checkNotNullParameter(
                callback, "callback");

        // The new attributes are not used: the file already has its pages, so the count is
        // reported as unknown instead of being computed.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
        } else {
            // Inform the system that layout is finished
            PrintDocumentInfo info = new PrintDocumentInfo.Builder("print_output.pdf")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                    .build();
            Intrinsics.checkNotNullExpressionValue(
                    info, "build(...)");
            callback.onLayoutFinished(info, true);
        }
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
                        android.os.CancellationSignal cancellationSignal, WriteResultCallback callback) {
        Intrinsics.checkNotNullParameter(
                pageRanges, "pages");
        Intrinsics.checkNotNullParameter(
                destination, "destination");
        Intrinsics.checkNotNullParameter(
                cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(
                callback, "callback");

        // Try-with-resources closes the source descriptor whether or not the copy completes.
        try (ParcelFileDescriptor descriptor =
                     context.getContentResolver().openFileDescriptor(uri, "r")) {
            // When the resolver returns no descriptor, the copy is skipped but onWriteFinished is
            // still reported afterwards.
            FileDescriptor fileDescriptor = descriptor != null ? descriptor.getFileDescriptor() : null;
            // Without a descriptor nothing is copied
            if (fileDescriptor != null) {
                try (FileInputStream inputStream = new FileInputStream(fileDescriptor);
                     FileOutputStream outputStream = new FileOutputStream(destination.getFileDescriptor())
                ) {
                    // Copy the PDF file to the provided ParcelFileDescriptor
                    byte[] buffer = new byte[1024];
                    int size;
                    // Copies in 1024-byte chunks until read returns -1 at the end of the stream;
                    // the requested page ranges and the cancellation signal are not consulted.
                    while ((size = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, size);
                    }
                }
            }
        } catch (IOException e) {
            // Catches a Uri that cannot be opened, since FileNotFoundException is an IOException,
            // as well as any read or write error; success is then not reported.
            callback.onWriteFailed(e.toString());
            return;
        }

        // Inform the system that the write is finished
        callback.onWriteFinished(new PageRange[] {
                PageRange.ALL_PAGES
        });
    }
}
