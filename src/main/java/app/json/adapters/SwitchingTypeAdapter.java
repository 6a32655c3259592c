/*
 * Bundles several unrelated callbacks into one class whose behaviour is chosen by the integer
 * passed to the constructor; every interface method switches on that stored value. The parse
 * method turns JSON objects into file contents, template parameters, thread entries or memory
 * regions, and sends every other type to CrashEventCodec. The thread-entry branch reads its frames
 * by creating a second instance with type 4 and handing it to CrashEventCodec.readList. The other
 * methods cover window-inset padding, fixed status values, byte encoding of crash events and
 * messages, and wrapping a bitmap in an ObservableCreate. The type field is the only state, and it
 * never changes after construction, so calls may come in any order.
 */
package app.json.adapters;

import status.StatusCodes;
import status.PendingRunnable;

import app.editor.fragment.SkinSmoothFragment;

import app.paint.PaintFragment;

import layout.BarLayoutState;

import analytics.AnalyticsBundleFactory;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import codec.ValueDecoder;

import image.ImageLoader;

import completion.CompletionHelper;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import app.editor.fragment.ArgsFragment;
import app.editor.fragment.RotateFragment;

import com.weltevo.smartprinter.ui.activities.advanceFeature.AdvanceFeatureListActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.gallery.ImageGalleryAdvanceFActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.MultiPhotoAtSamePageActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PosterDesignListActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PrinterAsPosterActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameImageViewActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameListActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.SeeAllFrameActivity;
import com.weltevo.smartprinter.ui.activities.calender.CalenderListActivity;
import com.weltevo.smartprinter.ui.activities.calender.CalenderPreviewActivity;
import com.weltevo.smartprinter.ui.activities.gallery.galleryWithAlbum.GalleryImageActivity;
import com.weltevo.smartprinter.ui.activities.helpCenter.HelpCenterActivity;

import binding.SelectedImageShowBinding;

import tasks.Transformer;
import tasks.ValueProvider;
import tasks.Task;
import tasks.Request;

import app.diagnostics.encoding.FileContents;
import app.diagnostics.encoding.CrashEvent;
import app.diagnostics.encoding.MemoryRegion;
import app.diagnostics.encoding.ThreadEntry;
import app.diagnostics.encoding.TemplateParameterBuilder;

import app.messaging.model.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import functions.ErrorHandler;
import functions.Consumer2;

import observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

import source.Source;

import androidx.core.graphics.Insets;

// Multi-purpose callback: the type given at construction picks what each method does.
public final class SwitchingTypeAdapter implements JsonValueReader, ValueDecoder, Transformer, ValueProvider, Consumer2, ErrorHandler, OnApplyWindowInsetsListener {
    /**
     * Selector read by every method. It is set once and never changes. A value that a method's
     * switch does not name falls to that method's default branch, so, for example, type 0 passed
     * to provide yields -1.
     */
    public final int type;

    /**
     * The argument is cast to Throwable before the switch, so for every type a non-Throwable
     * argument fails with ClassCastException. Each branch reads a fragment's default index and
     * returns, and no branch reads the throwable again.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.type;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 12: {
                int index = ArgsFragment.DEFAULT_INDEX;
                return;
            }
            case 13: {
                int index = SkinSmoothFragment.DEFAULT_INDEX;
                return;
            }
            case 14: {
                int index = RotateFragment.DEFAULT_INDEX;
                return;
            }
            default: {
                int index = PaintFragment.DEFAULT_COLOR_INDEX;
                return;
            }
        }
    }

    /**
     * No range check is made. Any int is accepted and simply routes each call to the matching case
     * or to the default.
     */
    public SwitchingTypeAdapter(int i) {
        this.type = i;
    }

    /**
     * Each call consumes exactly one JSON value at the reader's current position. Keys that a
     * branch does not know are passed to skipValue, so the reader stays aligned for the caller
     * even when the input carries extra fields.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.type) {
            case 0: {
                // Types 0, 1, 2 and 3 expect a JSON object and fail inside beginObject if the next
                // token is anything else.
                jsonReader.beginObject();
                // Both fields start as null, so a missing key can be told apart from a key that
                // was read. The object is built only when both keys were seen.
                String filename = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "filename":
                            filename = jsonReader.nextString();
                            // A null value is rejected at once with a message naming the field,
                            // before the loop moves on to later keys.
                            if (filename == null) {
                                throw new NullPointerException("Null filename");
                            }
                            break;
                        case "contents":
                            // The string is decoded as Base64. Text that is not valid Base64 makes
                            // Base64.decode throw IllegalArgumentException, which stops the whole
                            // parse.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // The object is built only after endObject, so the reader is already past the
                // closing brace whether this call succeeds or throws.
                if (filename != null && contents != null) {
                    return new FileContents(filename, contents);
                }
                // The names of all absent fields are gathered so that a single exception reports
                // them together. For example, {"filename":"a.txt"} leaves contents null and
                // appends " contents" to the message prefix.
                StringBuilder sb = new StringBuilder();
                if (filename == null) {
                    sb.append(" filename");
                }
                if (contents == null) {
                    sb.append(" contents");
                }
                throw new IllegalStateException(SelectedImageShowBinding.formatMessage("Missing required properties:", sb));
            }
            case 1: {
                // Fields are written straight onto a builder as they are met. This loop has no
                // missing-field check of its own, so any validation of absent fields happens in
                // builder.build().
                TemplateParameterBuilder builder = new TemplateParameterBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "parameterKey": {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            builder.parameterKey = nextString;
                            break;
                        }
                        case "templateVersion":
                            builder.templateVersion = jsonReader.nextLong();
                            // Bit 1 of bitField records that templateVersion was present, because
                            // the primitive long cannot by itself distinguish an absent version
                            // from an explicit 0.
                            builder.bitField |= 1;
                            break;
                        case "rolloutVariant": {
                            // The nested rolloutVariant object is read with its own beginObject
                            // and endObject pair into a separate state object. The outer loop
                            // resumes only after its closing brace has been consumed.
                            BarLayoutState variantState = new BarLayoutState(17);
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String variantField = jsonReader.nextName();
                                switch (variantField) {
                                    case "variantId": {
                                        String variantId = jsonReader.nextString();
                                        if (variantId == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                        variantState.variantId = variantId;
                                        break;
                                    }
                                    case "rolloutId": {
                                        String rolloutId = jsonReader.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                        variantState.rolloutId = rolloutId;
                                        break;
                                    }
                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            jsonReader.endObject();
                            // The nested state is built as soon as its object closes, and only the
                            // built result is kept on the outer builder.
                            builder.rolloutVariant = variantState.build();
                            break;
                        }
                        case "parameterValue": {
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            builder.parameterValue = nextString;
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            case 2: {
                jsonReader.beginObject();
                String name = null;
                // Importance is an int, so setFields bit 1 tracks whether it was read. A value of
                // 0 alone would not show that the key was present.
                int importance = 0;
                int setFields = 0;
                List frames = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "frames":
                            // Frames are read as a list whose elements are parsed by a new
                            // instance of type 4, which hands each element to
                            // CrashEventCodec.readValue.
                            frames = CrashEventCodec.readList(jsonReader, new SwitchingTypeAdapter(4));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            importance = jsonReader.nextInt();
                            setFields |= 1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Because bit 1 is the only bit used here, setFields == 1 means importance was
                // read. Name and frames must also be non-null.
                if (setFields == 1 && name != null && frames != null) {
                    return new ThreadEntry(name, importance, frames);
                }
                // For example, {"name":"main","frames":[]} has no importance key, so setFields
                // stays 0 and only " importance" is appended.
                StringBuilder sb2 = new StringBuilder();
                if (name == null) {
                    sb2.append(" name");
                }
                if ((setFields & 1) == 0) {
                    sb2.append(" importance");
                }
                if (frames == null) {
                    sb2.append(" frames");
                }
                throw new IllegalStateException(SelectedImageShowBinding.formatMessage("Missing required properties:", sb2));
            }
            case 3: {
                jsonReader.beginObject();
                String name = null;
                String uuid = null;
                long size = 0L;
                long baseAddress = 0L;
                // Bit 1 marks baseAddress and bit 2 marks size. Both must be seen, which makes
                // setFields equal to 3 before a region is built.
                int setFields = 0;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            size = jsonReader.nextLong();
                            setFields |= 2;
                            break;
                        case "uuid": {
                            // The uuid is optional. When present, it is Base64-decoded and turned
                            // into a String with CrashEvent.CHARSET. When absent, it stays null
                            // and is passed to MemoryRegion as null.
                            byte[] uuidBytes = Base64.decode(jsonReader.nextString(), 2);
                            uuid = new String(uuidBytes, CrashEvent.CHARSET);
                            break;
                        }
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            setFields |= 1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // The name is required, but the uuid is not checked, so an object that has only
                // baseAddress, size and name still succeeds.
                if (setFields == 3 && name != null) {
                    return new MemoryRegion(baseAddress, size, name, uuid);
                }
                // For example, {"name":"libc","size":4096} sets only bit 2, so setFields is 2. The
                // bit-1 test then fails and the message lists " baseAddress".
                StringBuilder sb3 = new StringBuilder();
                if ((setFields & 1) == 0) {
                    sb3.append(" baseAddress");
                }
                if ((setFields & 2) == 0) {
                    sb3.append(" size");
                }
                if (name == null) {
                    sb3.append(" name");
                }
                throw new IllegalStateException(SelectedImageShowBinding.formatMessage("Missing required properties:", sb3));
            }
            // Type 4 and every type without its own case delegate the whole value to
            // CrashEventCodec.readValue. This branch is what the nested frames reader in type 2
            // relies on.
            case 4:
                return CrashEventCodec.readValue(jsonReader);
            default:
                return CrashEventCodec.readValue(jsonReader);
        }
    }

    /**
     * Every branch reads an activity's request-code constant into an unused local, checks that the
     * view is non-null, and sets the view's padding to the insets returned by getInsets(7). The
     * incoming insets object is returned unchanged in every branch.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat insetsState = windowInsetsCompat;
        switch (this.type) {
            case 17: {
                int i = AdvanceFeatureListActivity.REQUEST_CODE;
                // The Kotlin intrinsic throws a NullPointerException naming "v" if the view is
                // null, before any inset is read.
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                // setPadding replaces all four existing padding values on the view rather than
                // adding to them.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 18: {
                int i = ImageGalleryAdvanceFActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 19: {
                int i = MultiPhotoAtSamePageActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 20: {
                int i = SelectedImageShowActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 21: {
                int i = PosterDesignListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 22: {
                int i = PrinterAsPosterActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 23: {
                int i = PrintWithFrameImageViewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 24: {
                int i = PrintWithFrameListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 25: {
                int i = SeeAllFrameActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 26: {
                int i = CalenderListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 27: {
                int i = CalenderPreviewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 28: {
                int i = GalleryImageActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            default: {
                int i = HelpCenterActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = insetsState.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
        }
    }

    /**
     * The input is cast to Source, so any other type throws ClassCastException. The result of
     * CompletionHelper.complete(null) is then returned without regard to the source or to the type
     * field.
     */
    @Override
    public final Task map(Object obj) {
        Source source = (Source) obj;
        return CompletionHelper.complete(null);
    }

    /**
     * The request is never read. Type 7 returns 403, and every other type returns -1.
     * StatusCodes.INSTANCE is read into a local in both branches, but that local does not affect
     * the result.
     */
    @Override
    public final Object provide(Request request) {
        switch (this.type) {
            case 7: {
                Object codes = StatusCodes.INSTANCE;
                return 403;
            }
            default: {
                Object codes = StatusCodes.INSTANCE;
                return -1;
            }
        }
    }

    /**
     * Type 6 produces UTF-8 bytes from a CrashEvent and type 9 produces bytes from a Message. Any
     * other type treats the input as a Bitmap and returns an ObservableCreate.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 6:
                CrashEvent crashEvent = (CrashEvent) obj;
                // The encoder first produces a String, and the String is then converted with the
                // UTF-8 charset, so the byte layout depends only on that charset and not on the
                // platform default.
                return CrashEventCodec.ENCODER.encode(crashEvent).getBytes(Charset.forName("UTF-8"));
            case 9:
                Message message = (Message) obj;
                // Calling getClass() on the message and on the loader throws a
                // NullPointerException if either is null, so a missing value fails before any
                // stream is created.
                message.getClass();
                ImageLoader imageLoader = PendingRunnable.loader;
                imageLoader.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException raised during encoding is caught and ignored. The method then
                // returns whatever bytes reached the stream before the failure, which may be an
                // empty array.
                try {
                    imageLoader.encode(message, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                Bitmap bitmap = (Bitmap) obj;
                int i = PaintFragment.DEFAULT_COLOR_INDEX;
                // A null bitmap yields an ObservableCreate holding an AnalyticsBundleFactory that
                // wraps a new Throwable with a fixed message. A non-null bitmap is wrapped
                // directly with a different first argument, so callers receive an ObservableCreate
                // in both cases and no exception is thrown.
                if (bitmap == null) {
                    return new ObservableCreate(0, new AnalyticsBundleFactory(11, new Throwable("Error occurred while applying paint")));
                }
                return new ObservableCreate(2, bitmap);
        }
    }
}
