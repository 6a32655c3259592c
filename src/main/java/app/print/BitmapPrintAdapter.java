/*
 * Prints either one bitmap (mode 0) or a list of bitmaps (mode 1), drawing each onto its own PDF
 * page, scaled to fit and centered. onLayout creates a fresh PrintedPdfDocument for the requested
 * attributes and reports the page count. onWrite draws into that same document, writes it to the
 * destination, and then closes and clears it, while onFinish closes any document still open.
 * Because printedDocument carries state between these callbacks, onWrite only succeeds after an
 * onLayout that no write has yet consumed.
 */
package app.print;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.util.List;

/**
 * PrintAdapter for printing Bitmaps
 */
public final class BitmapPrintAdapter extends PrintDocumentAdapter {
    public final Context context;
    /**
     * Holds a Bitmap when mode is 0 and a List<Bitmap> when mode is 1; the casts in onLayout and
     * onWrite depend on this pairing.
     */
    public final Object content;
    /**
     * 0 selects single-bitmap handling, and any other value takes the list branches.
     */
    public final int mode;
    public PrintedPdfDocument printedDocument;

    public BitmapPrintAdapter(Context context, Bitmap bitmap) {
        super();
        this.mode = 0;

        Intrinsics.checkNotNullParameter(
                context, "context");

        // Store the bitmap for later printing
        this.context = context;
        this.content = bitmap;
    }

    public BitmapPrintAdapter(Context context, List<Bitmap> bitmaps) {
        super();
        this.mode = 1;

        Intrinsics.checkNotNullParameter(
                context, "context");
        Intrinsics.checkNotNullParameter(
                bitmaps, "bitmaps");

        // Store the bitmaps for later printing
        this.context = context;
        this.content = bitmaps;
    }

    /**
     * Both modes close the document here. That covers a document left open when onWrite
     * returned on cancellation or never ran.
     */
    @Override
    public void onFinish() {
        switch (mode) {
            case 0:
                super.onFinish();
                if (this.printedDocument != null) {
                    this.printedDocument.close();
                }
                break;
            default:
                super.onFinish();

                // Close the PrintedPdfDocument
                PdfDocument printedDocument = this.printedDocument;
                if (printedDocument != null) {
                    printedDocument.close();
                }
                break;
        }
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         android.os.CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(
                        newAttributes, "newAttributes");
                Intrinsics.checkNotNullParameter(
                        callback, "callback");

                // Create a PrintedPdfDocument with the provided page attributes
                if (printedDocument != null) {
                    printedDocument.close();
                }
                printedDocument = new PrintedPdfDocument(context, newAttributes);

                // The document is created even when layout is cancelled, and it stays open until
                // the next layout or onFinish.
                if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                } else {
                    // Inform the system that layout is finished
                    PrintDocumentInfo info = new PrintDocumentInfo.Builder("print_output.pdf")
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .setPageCount(1)
                            .build();
                    Intrinsics.checkNotNullExpressionValue(
                            info, "build(...)");
                    // Passing true tells the print framework the content changed, so it asks for a
                    // new write.
                    callback.onLayoutFinished(info, true);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(
                        newAttributes, "newAttributes");
                Intrinsics.checkNotNullParameter(
                        callback, "callback");

                // Create a PrintedPdfDocument with the provided page attributes
                if (printedDocument != null) {
                    printedDocument.close();
                }
                printedDocument = new PrintedPdfDocument(context, newAttributes);

                if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                } else {
                    // Inform the system that layout is finished
                    PrintDocumentInfo info = new PrintDocumentInfo.Builder("print_output.pdf")
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .setPageCount(((List<Bitmap>) content).size())
                            .build();
                    Intrinsics.checkNotNullExpressionValue(
                            info, "build(...)");
                    // The count given to the builder is the list size, one page per bitmap, so an
                    // empty list reports zero pages.
                    callback.onLayoutFinished(info, true);
                }
                break;
        }
    }

    @Override
    public void onWrite(final android.print.PageRange[] pageRanges, ParcelFileDescriptor destination,
                        android.os.CancellationSignal cancellationSignal, WriteResultCallback callback) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(
                        pageRanges, "pages");
                Intrinsics.checkNotNullParameter(
                        destination, "destination");
                // A null cancellation signal is rejected in both write branches, while onLayout
                // accepts null.
                Intrinsics.checkNotNullParameter(
                        cancellationSignal, "cancellationSignal");
                Intrinsics.checkNotNullParameter(
                        callback, "callback");

                // Get the page from the PrintedPdfDocument
                PdfDocument.Page page;
                PrintedPdfDocument printedDocument = this.printedDocument;
                if (printedDocument != null) {
                    // Requested page ranges are ignored: the single bitmap always goes on page 0.
                    page = printedDocument.startPage(0);
                } else {
                    page = null;
                }

                if (page != null) {
                    // Draw the bitmap on the page
                    Canvas canvas = page.getCanvas();
                    float pageWidth = canvas.getWidth();
                    float pageHeight = canvas.getHeight();
                    Bitmap bitmap = (Bitmap) content;
                    // The smaller ratio keeps the whole bitmap on the page. For a 612x792 page and
                    // a 1224x1000 bitmap the scale is min(0.5, 0.792) = 0.5, which gives 612x500.
                    // newWidth and newHeight are the leftover space, 0 and 292, so the bitmap
                    // shifts by (0, 146) and is centered vertically.
                    float scaleFactor = Math.min(pageWidth / bitmap.getWidth(),
                            pageHeight / bitmap.getHeight());
                    float newWidth = pageWidth - (bitmap.getWidth() * scaleFactor);
                    float newHeight = pageHeight - (bitmap.getHeight() * scaleFactor);

                    Matrix matrix = new Matrix();
                    // Scaling comes before translation so the offset is measured in page units,
                    // not bitmap units.
                    matrix.postScale(scaleFactor, scaleFactor);
                    matrix.postTranslate(newWidth / 2, newHeight / 2);

                    canvas.drawBitmap(bitmap, matrix, null);

                    // Finish the page
                    PrintedPdfDocument printedDocument2 = this.printedDocument;
                    if (printedDocument2 != null) {
                        printedDocument2.finishPage(page);
                    }
                    // Try-with-resources closes the stream. The finally block then closes the
                    // document and clears the field on success or failure, so onFinish finds
                    // nothing to close and another write needs a new layout.
                    try (FileOutputStream outputStream = new FileOutputStream(
                            destination.getFileDescriptor())) {
                        // Write the PrintedPdfDocument content to the provided FileDescriptor
                        PrintedPdfDocument printedDocument3 = this.printedDocument;
                        if (printedDocument3 != null) {
                            printedDocument3.writeTo(outputStream);
                        }
                    } catch (Exception e) {
                        // Returning here still runs the finally block but skips onWriteFinished.
                        callback.onWriteFailed(e.toString());
                        return;
                    } finally {
                        PrintedPdfDocument printedDocument4 = this.printedDocument;
                        if (printedDocument4 != null) {
                            printedDocument4.close();
                        }
                        this.printedDocument = null;
                    }

                    // Inform the system that the write is finished
                    callback.onWriteFinished(pageRanges);
                } else {
                    // Reached when onWrite runs without a document from onLayout.
                    callback.onWriteFailed("Page is null");
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(
                        pageRanges, "pages");
                Intrinsics.checkNotNullParameter(
                        destination, "destination");
                Intrinsics.checkNotNullParameter(
                        cancellationSignal, "cancellationSignal");
                Intrinsics.checkNotNullParameter(
                        callback, "callback");

                // Without a prior onLayout there is no document, so the write fails before any
                // page is drawn.
                if (this.printedDocument == null) {
                    callback.onWriteFailed("Page is null");
                    return;
                }

                int pageCounter = 0;
                for (Bitmap bitmap : (List<Bitmap>) content) {
                    // Check if the print process was canceled
                    if (cancellationSignal.isCanceled()) {
                        // Cancellation is checked before each page, and returning here leaves the
                        // document open for onFinish to close.
                        callback.onWriteCancelled();
                        return;
                    }

                    // Get the page from the PrintedPdfDocument
                    PdfDocument.Page page;
                    PrintedPdfDocument printedDocument = this.printedDocument;
                    if (printedDocument != null) {
                        page = printedDocument.startPage(pageCounter);
                    } else {
                        page = null;
                    }
                    // The counter advances even when no page was started, which keeps page indices
                    // aligned with list positions.
                    pageCounter++;

                    if (page != null) {
                        // Draw the bitmap on the page
                        Canvas canvas = page.getCanvas();
                        float pageWidth = canvas.getWidth();
                        float pageHeight = canvas.getHeight();
                        // Uses the same fit-and-center arithmetic as the single-bitmap branch,
                        // computed per bitmap so each image size is fitted on its own.
                        float scaleFactor = Math.min(pageWidth / bitmap.getWidth(),
                                pageHeight / bitmap.getHeight());
                        float newWidth = pageWidth - (bitmap.getWidth() * scaleFactor);
                        float newHeight = pageHeight - (bitmap.getHeight() * scaleFactor);

                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleFactor, scaleFactor);
                        matrix.postTranslate(newWidth / 2, newHeight / 2);

                        canvas.drawBitmap(bitmap, matrix, null);

                        // Finish the page
                        PrintedPdfDocument printedDocument2 = this.printedDocument;
                        if (printedDocument2 != null) {
                            printedDocument2.finishPage(page);
                        }
                    }
                }

                // Pages for every bitmap are written together after the loop, whatever ranges were
                // requested, and the callback then reports all pages.
                try (FileOutputStream outputStream = new FileOutputStream(
                        destination.getFileDescriptor())) {
                    // Write the PrintedPdfDocument content to the provided FileDescriptor
                    PrintedPdfDocument printedDocument = this.printedDocument;
                    if (printedDocument != null) {
                        printedDocument.writeTo(outputStream);
                    }
                } catch (Exception e) {
                    callback.onWriteFailed(e.toString());
                    return;
                } finally {
                    PrintedPdfDocument printedDocument = this.printedDocument;
                    if (printedDocument != null) {
                        printedDocument.close();
                    }
                    this.printedDocument = null;
                }

                // Inform the system that the write is finished
                callback.onWriteFinished(new android.print.PageRange[] {
                        android.print.PageRange.ALL_PAGES
                });
                break;
            }
        }
    }
}
