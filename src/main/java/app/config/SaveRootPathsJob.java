/*
 * Coroutine body that holds nine root strings, captured at construction, and parses every one into
 * its AppDataLoader static field, replacing whatever was there. Unlike the loading job, it checks
 * none of the strings for null and writes nothing to PreferenceStore. create copies all nine
 * strings into a fresh instance for each coroutine start.
 */
package app.config;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class SaveRootPathsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String labelRoot;
    public final String multiImagePage;
    public final String templatesRoot;
    public final String printFrameRoot;
    public final String calendarRoot;
    public final String subscriptionRoot;
    public final String premiumCounter;
    public final String posterFrameRoot;
    public final String whiteBoardEmojis;

    /**
     * The parameter order differs from the order of the field declarations. Callers, including
     * create, must pass the strings in exactly this order, or a value lands in the wrong field.
     */
    public SaveRootPathsJob(String labelRoot, String multiImagePage, String templatesRoot, String printFrameRoot, String calendarRoot, String subscriptionRoot, String premiumCounter, String posterFrameRoot, String whiteBoardEmojis, Continuation continuation) {
        super(2, continuation);
        this.labelRoot = labelRoot;
        this.multiImagePage = multiImagePage;
        this.templatesRoot = templatesRoot;
        this.printFrameRoot = printFrameRoot;
        this.calendarRoot = calendarRoot;
        this.subscriptionRoot = subscriptionRoot;
        this.premiumCounter = premiumCounter;
        this.posterFrameRoot = posterFrameRoot;
        this.whiteBoardEmojis = whiteBoardEmojis;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Passes the nine strings in constructor order; swapping two of them would feed a root to
        // the wrong parser.
        return (Continuation)(new SaveRootPathsJob(this.labelRoot, this.multiImagePage, this.templatesRoot, this.printFrameRoot, this.calendarRoot, this.subscriptionRoot, this.premiumCounter, this.posterFrameRoot, this.whiteBoardEmojis, continuation));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts the scope to CoroutineScope; the scope is not otherwise used.
        return ((SaveRootPathsJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resumption before any parsing starts.
        ResultKt.throwOnFailure(result);
        ArrayList current = AppDataLoader.calendars;
        // Fields are reassigned one at a time without a lock, so a reader on another thread can
        // see a mix of old and new lists while this runs. If a parser throws, the fields after it
        // keep their old values. Each parser receives its string as given, null included.
        AppDataLoader.labels = AppDataLoader.parseLabels(this.labelRoot);
        AppDataLoader.multiPhotoLayouts = AppDataLoader.parseFrames(this.multiImagePage);
        AppDataLoader.printables = AppDataLoader.parsePrintables(this.templatesRoot);
        AppDataLoader.printWithFrames = AppDataLoader.parsePrintWithFrames(this.printFrameRoot);
        AppDataLoader.calendars = AppDataLoader.parseCalendars(this.calendarRoot);
        AppDataLoader.subscriptions = AppDataLoader.parseSubscriptions(this.subscriptionRoot);
        AppDataLoader.premiumCounter = AppDataLoader.parsePremiumCounter(this.premiumCounter);
        AppDataLoader.posterDesigns = AppDataLoader.parsePosters(this.posterFrameRoot);
        AppDataLoader.emojiCategories = AppDataLoader.parseEmojis(this.whiteBoardEmojis);
        return Unit.INSTANCE;
    }
}
