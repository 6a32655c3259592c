/*
 * Stands in for Android's PDF engine in Robolectric tests, with three shadows that share one
 * simple PDF layout. The PdfDocument shadow collects each finished page's size and the text drawn
 * on its PageCanvas, and writeTo writes them out as a small PDF: a catalog, a page tree, and one
 * page object plus one content stream per page. read parses those bytes back with two regular
 * expressions, so it only recognises pages written in exactly that layout. The Renderer shadow
 * parses the whole file when it is constructed and hands out one page at a time. RendererPage
 * draws a page's text runs onto a white bitmap.
 */
package com.weltevo.smartprinter.testing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * The device's PDF engine for tests (Robolectric has no native PdfDocument/PdfRenderer). PdfDocument
 * writes a real (small) PDF: one page object per finished page with its MediaBox and the text drawn on
 * its canvas as a content stream; PdfRenderer reads such files (page count, sizes, text) and renders a
 * page as white paper with its text. {@link #pageTexts} gives a test the text of each page.
 * Registered in robolectric.properties (this class, {@code $Renderer} and {@code $RendererPage}).
 */
@Implements(PdfDocument.class)
public class PdfEngineShadow {

    /** The text a page holds: each drawn string at its position (page points, origin top left). */
    public static final class TextRun {
        public final String text;
        public final float x;
        /**
         * y is the baseline as drawn on the canvas, measured down from the top. writeTo flips it
         * to PDF's bottom-up origin and read flips it back, so a run keeps the same numbers after
         * a write and a read.
         */
        public final float y;

        TextRun(String text, float x, float y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    /** The canvas of a PdfDocument page: it keeps the text drawn on it, and has the page's size. */
    static final class PageCanvas extends Canvas {
        /**
         * Runs are kept in draw order, which becomes the content-stream order and so the line
         * order that pageTexts returns.
         */
        final List<TextRun> runs = new ArrayList<>();
        /**
         * The page size is stored here because this canvas has no bitmap behind it; getWidth and
         * getHeight answer with the page size instead.
         */
        final int width;
        final int height;

        PageCanvas(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }

        /**
         * Only drawText strings are recorded. Other drawing calls go to the plain Canvas and never
         * reach the runs that writeTo serialises.
         */
        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            runs.add(new TextRun(text, x, y));
        }

        /**
         * The range form delegates to the plain form, so both land in the same run list. start is
         * inclusive and end is exclusive, as in substring.
         */
        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            drawText(text.substring(start, end), x, y, paint);
        }
    }

    /**
     * pages and canvases are parallel lists: index i of each belongs to the i-th finished page,
     * and writeTo pairs them by that index.
     */
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<PageCanvas> canvases = new ArrayList<>();
    /**
     * The started but unfinished page; while it is non-null, startPage and close both throw.
     */
    private PdfDocument.Page current;
    private boolean closed;

    /**
     * An empty constructor, so no native document is created.
     */
    @Implementation
    protected void __constructor__() { }

    /**
     * The checks run in this order: closed, then page already open, then null info. Page's
     * constructor is not public, so it is invoked reflectively, with a PageCanvas carrying the
     * page's size.
     */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        if (closed) throw new IllegalStateException("document is closed!");
        if (current != null) throw new IllegalStateException("Current page not finished!");
        if (info == null) throw new IllegalArgumentException("page cannot be null");
        try {
            Constructor<PdfDocument.Page> c = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
            c.setAccessible(true);
            current = c.newInstance(new PageCanvas(info.getPageWidth(), info.getPageHeight()), info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return current;
    }

    /**
     * Only the page returned by the last startPage is accepted. Its info and canvas are recorded,
     * and current is cleared so the next startPage is allowed.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (closed) throw new IllegalStateException("document is closed!");
        if (page == null) throw new IllegalArgumentException("page cannot be null");
        if (page != current) throw new IllegalStateException("invalid page");
        pages.add(page.getInfo());
        canvases.add((PageCanvas) page.getCanvas());
        current = null;
    }

    /**
     * Objects are numbered as follows: 1 is the catalog, 2 is the page tree, and page i gets
     * object 3+2i with its content stream at 4+2i. For two pages, Kids is "3 0 R 5 0 R " and the
     * streams are objects 4 and 6. offsets records the byte position before each object, in
     * object-number order, for the xref table. With no pages, Kids is empty and Count is 0.
     */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) throw new IllegalStateException("document is closed!");
        if (out == null) throw new IllegalArgumentException("out cannot be null!");
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int n = pages.size();
        write(pdf, "%PDF-1.4\n");
        offsets.add(pdf.size());
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(3 + 2 * i).append(" 0 R ");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>\nendobj\n");
        for (int i = 0; i < n; i++) {
            PdfDocument.PageInfo info = pages.get(i);
            StringBuilder content = new StringBuilder();
            // Each run becomes its own BT/ET block in 14-point Courier, and y is flipped: on an
            // 842-high page, a run drawn at y 100 is written as Td y 742. Backslashes are escaped
            // before parentheses, so the backslashes added for parentheses are not doubled.
            for (TextRun run : canvases.get(i).runs)
                content.append("BT /F1 14 Tf ").append(run.x).append(' ').append(info.getPageHeight() - run.y)
                        .append(" Td (").append(run.text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                        .append(") Tj ET\n");
            // The stream is UTF-8 while the surrounding structure is written as ISO-8859-1.
            // /Length counts UTF-8 bytes, and read decodes the stream as UTF-8 again.
            byte[] stream = content.toString().getBytes(StandardCharsets.UTF_8);
            offsets.add(pdf.size());
            write(pdf, (3 + 2 * i) + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + info.getPageWidth() + " "
                    + info.getPageHeight() + "] /Contents " + (4 + 2 * i) + " 0 R /Resources << /Font << /F1 << /Type /Font"
                    + " /Subtype /Type1 /BaseFont /Courier >> >> >> >>\nendobj\n");
            offsets.add(pdf.size());
            write(pdf, (4 + 2 * i) + " 0 obj\n<< /Length " + stream.length + " >>\nstream\n");
            pdf.write(stream);
            write(pdf, "endstream\nendobj\n");
        }
        // The xref table has offsets+1 entries because object 0 is the free-list head. Each offset
        // is zero-padded to ten digits, and startxref points at the "xref" keyword.
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        write(pdf, table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        // The document is built in memory first, so out receives nothing until every object and
        // the trailer are complete.
        pdf.writeTo(out);
    }

    /**
     * The list is an unmodifiable view, so it also shows pages finished after this call.
     */
    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return Collections.unmodifiableList(pages);
    }

    /**
     * close refuses while a page is open. After close, startPage, finishPage and writeTo throw,
     * but a second close does not.
     */
    @Implementation
    protected void close() {
        if (current != null) throw new IllegalStateException("Current page not finished!");
        closed = true;
    }

    /**
     * There is no native resource to release.
     */
    @Implementation
    protected void finalize() { }

    /**
     * ISO-8859-1 maps each of these characters to one byte, so pdf.size() gives the exact offsets
     * that the xref table needs.
     */
    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    // ---- reading ----

    /** One page of a PDF as the engine reads it. */
    static final class ReadPage {
        /**
         * Width and height are integers because the PAGE pattern only matches digits in the
         * MediaBox.
         */
        final int width;
        final int height;
        final List<TextRun> runs = new ArrayList<>();

        ReadPage(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Matches a page dictionary exactly as writeTo writes it. Groups 1 and 2 are width and height,
     * and group 3 is the content object's number.
     */
    private static final Pattern PAGE = Pattern.compile(
            "/Type /Page /Parent \\d+ 0 R /MediaBox \\[0 0 (\\d+) (\\d+)\\] /Contents (\\d+) 0 R");
    /**
     * Groups 1 and 2 are the Td coordinates. Group 3 is the string body: escaped characters, or
     * any character other than a backslash or a closing parenthesis. The font operator is not part
     * of the match.
     */
    private static final Pattern TEXT = Pattern.compile("([-\\d.]+) ([-\\d.]+) Td \\(((?:\\\\.|[^\\\\)])*)\\) Tj");

    /** Reads a PDF; a file that is no PDF fails as on a device ("file not in PDF format or corrupted"). */
    static List<ReadPage> read(byte[] bytes) throws IOException {
        String pdf = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
        List<ReadPage> result = new ArrayList<>();
        Matcher page = PAGE.matcher(pdf);
        while (page.find()) {
            ReadPage p = new ReadPage(Integer.parseInt(page.group(1)), Integer.parseInt(page.group(2)));
            int start = pdf.indexOf("\n" + page.group(3) + " 0 obj");
            int end = pdf.indexOf("endstream", start);
            if (start >= 0 && end > start) {
                Matcher text = TEXT.matcher(new String(pdf.substring(start, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                while (text.find())
                    p.runs.add(new TextRun(text.group(3).replaceAll("\\\\(.)", "$1"), Float.parseFloat(text.group(1)),
                            p.height - Float.parseFloat(text.group(2))));
            }
            result.add(p);
        }
        return result;
    }

    /** The text of each page of a PDF, one string per page with its drawn lines joined by '\n'. */
    public static List<String> pageTexts(InputStream in) throws IOException {
        List<String> texts = new ArrayList<>();
        for (ReadPage p : read(readAll(in))) {
            StringBuilder sb = new StringBuilder();
            for (TextRun run : p.runs) sb.append(sb.length() == 0 ? "" : "\n").append(run.text);
            texts.add(sb.toString());
        }
        return texts;
    }

    /**
     * Copies in 8 KB chunks until read returns no more bytes.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** PdfRenderer: opens the document of a file descriptor; one page open at a time. */
    @Implements(PdfRenderer.class)
    public static class Renderer {
        /**
         * The framework instance is needed as the owner when creating a Page; RendererPage maps
         * that owner back to this shadow.
         */
        @RealObject private PdfRenderer real;
        private ParcelFileDescriptor input;
        List<ReadPage> pages;
        PdfRenderer.Page openPage;
        boolean closed;

        /**
         * The whole file is read and parsed here, so a non-PDF input fails at construction with an
         * IOException, as on a device.
         */
        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            if (input == null) throw new NullPointerException("input cannot be null");
            this.input = input;
            pages = read(readAll(new FileInputStream(input.getFileDescriptor())));
        }

        @Implementation
        protected int getPageCount() {
            if (closed) throw new IllegalStateException("Document already closed");
            return pages.size();
        }

        /**
         * The checks run in this order: closed, then a page still open, then index out of range.
         * The page is built reflectively around the real renderer and stored as the one open page.
         */
        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            if (closed) throw new IllegalStateException("Document already closed");
            if (openPage != null) throw new IllegalStateException("Current page not closed");
            if (index < 0 || index >= pages.size()) throw new IllegalArgumentException("Invalid page index");
            try {
                Constructor<PdfRenderer.Page> c = PdfRenderer.Page.class.getDeclaredConstructor(PdfRenderer.class, int.class);
                c.setAccessible(true);
                openPage = c.newInstance(real, index);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return openPage;
        }

        /**
         * An open page must be closed first. The descriptor's IOException is ignored, so the
         * renderer still ends up closed.
         */
        @Implementation
        protected void close() {
            if (closed) throw new IllegalStateException("Already closed");
            if (openPage != null) throw new IllegalStateException("Current page not closed");
            closed = true;
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }

        @Implementation
        protected void finalize() { }
    }

    /** PdfRenderer.Page: its size in points; render draws white paper and the page's text. */
    @Implements(PdfRenderer.Page.class)
    public static class RendererPage {
        /**
         * The shadow of the owning renderer, which gives access to the parsed pages and the single
         * open-page slot.
         */
        private Renderer renderer;
        private int index;
        private boolean closed;

        @Implementation
        protected void __constructor__(PdfRenderer owner, int index) {
            this.renderer = Shadow.extract(owner);
            this.index = index;
        }

        @Implementation protected int getIndex() { return index; }
        /**
         * Sizes are in points, taken from the parsed MediaBox.
         */
        @Implementation protected int getWidth() { return renderer.pages.get(index).width; }
        @Implementation protected int getHeight() { return renderer.pages.get(index).height; }

        /**
         * destClip and renderMode are ignored, and the whole bitmap is painted white. With no
         * transform, the page is scaled to fill the bitmap; a 595x842 page on a 1190x1684 bitmap
         * is scaled by 2. Text is black at size 14, the same size writeTo declares.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            if (closed) throw new IllegalStateException("Already closed");
            ReadPage page = renderer.pages.get(index);
            Canvas canvas = new Canvas(destination);
            canvas.drawColor(Color.WHITE);
            if (transform != null) canvas.concat(transform);
            else canvas.scale(destination.getWidth() / (float) page.width, destination.getHeight() / (float) page.height);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setTextSize(14f);
            for (TextRun run : page.runs) canvas.drawText(run.text, run.x, run.y, paint);
        }

        /**
         * Closing frees the renderer's open-page slot, so another page can be opened; a second
         * close throws.
         */
        @Implementation
        protected void close() {
            if (closed) throw new IllegalStateException("Already closed");
            closed = true;
            renderer.openPage = null;
        }

        @Implementation
        protected void finalize() { }
    }
}
