/*
 * Coroutine body that reads nine stored strings from PreferenceStore and, if at least one exists,
 * parses each one present into its matching AppDataLoader static field. It then tells the
 * FlagListener whether any value was stored, so the caller learns whether cached data was found.
 * PreferenceStore's SharedPreferences must be assigned before this runs, or the first read throws.
 */
package app.config;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import listeners.FlagListener;

import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class LoadRootPathsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlagListener callback;

    public LoadRootPathsJob(FlagListener callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    /**
     * Each coroutine start gets a fresh instance that shares the same callback; the value argument
     * is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation)(new LoadRootPathsJob(this.callback, continuation));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts the scope argument to CoroutineScope, so anything else throws ClassCastException
        // before the body runs.
        return ((LoadRootPathsJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any preference is read.
        ResultKt.throwOnFailure(result);
        String templatesRoot = PreferenceStore.readString("templates_root");
        String labelRoot = PreferenceStore.readString("label_root");
        // The key is spelled as shown, and a read finds only a value written under this exact
        // string.
        String calendarRoot = PreferenceStore.readString("calender_root");
        String subscriptionRoot = PreferenceStore.readString("app_subscription");
        String premiumCounter = PreferenceStore.readString("premium_counter_root");
        String multiImagePage = PreferenceStore.readString("multi_image_at1_page");
        String printFrameRoot = PreferenceStore.readString("print_with_frame_root");
        String posterFrameRoot = PreferenceStore.readString("poster_design_frame_root");
        String whiteBoardEmojis = PreferenceStore.readString("white_board_emojis");
        // The list always has nine entries, so the empty-collection branch below cannot be taken,
        // and the loop stops at the first non-null value.
        Iterable roots = (Iterable)CollectionsKt.listOf(new String[]{templatesRoot, labelRoot, calendarRoot, subscriptionRoot, premiumCounter, multiImagePage, printFrameRoot, posterFrameRoot, whiteBoardEmojis});
        boolean anyStored;
        if (roots instanceof Collection && ((Collection)roots).isEmpty()) {
            anyStored = false;
        } else {
            Iterator iterator = roots.iterator();

            do {
                if (!iterator.hasNext()) {
                    anyStored = false;
                    break;
                }

                // Example: if only label_root is stored, the first element is null and the second
                // is not, so the loop ends at the second element with true.
                if ((String)iterator.next() != null) {
                    anyStored = true;
                    break;
                }
            } while(true);
        }

        FlagListener listener = this.callback;
        // When nothing is stored, every AppDataLoader field keeps its previous contents and the
        // listener receives false.
        if (anyStored) {
            // Each field is replaced only when its own key has a value, so a partial store updates
            // just those fields and leaves the others unchanged.
            if (templatesRoot != null) {
                AppDataLoader.printables = AppDataLoader.parsePrintables(templatesRoot);
            }

            if (labelRoot != null) {
                AppDataLoader.labels = AppDataLoader.parseLabels(labelRoot);
            }

            if (calendarRoot != null) {
                AppDataLoader.calendars = AppDataLoader.parseCalendars(calendarRoot);
            }

            if (subscriptionRoot != null) {
                AppDataLoader.subscriptions = AppDataLoader.parseSubscriptions(subscriptionRoot);
            }

            if (premiumCounter != null) {
                AppDataLoader.premiumCounter = AppDataLoader.parsePremiumCounter(premiumCounter);
            }

            if (multiImagePage != null) {
                AppDataLoader.multiPhotoLayouts = AppDataLoader.parseFrames(multiImagePage);
            }

            if (printFrameRoot != null) {
                AppDataLoader.printWithFrames = AppDataLoader.parsePrintWithFrames(printFrameRoot);
            }

            if (posterFrameRoot != null) {
                AppDataLoader.posterDesigns = AppDataLoader.parsePosters(posterFrameRoot);
            }

            if (whiteBoardEmojis != null) {
                AppDataLoader.emojiCategories = AppDataLoader.parseEmojis(whiteBoardEmojis);
            }
        }

        // Runs on whatever thread executes this coroutine. If one of the parsers above throws,
        // this call is never reached and the listener hears nothing.
        listener.onResult(anyStored);
        return Unit.INSTANCE;
    }
}
