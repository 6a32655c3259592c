/*
 * Saves or deletes the default event parameters for one app in the event store, and for taskType 0
 * also rewrites that app's stored raw events with those parameters merged in. The rewrite pages
 * through raw_events by rowid, parses each row's data blob into a proto builder, turns its
 * parameters into a Bundle, merges and trims them, then serializes a new record over the same row.
 * Progress is kept in lastRowId so each page query starts after the last row seen, which also
 * keeps rows that failed to parse out of later pages.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import base.HostedComponent;

import com.google.android.gms.internal.measurement.G2_2;
import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.u1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import validation.Require;

public final class RawEventBatchTask implements Runnable {
    public final AnalyticsService owner;
    public final int taskType;
    /**
     * The default parameters to store; an empty bundle may lead to deletion instead, by the rules
     * in run.
     */
    public final Bundle eventParams;
    public final String appId;

    public RawEventBatchTask(AnalyticsService owner, Bundle eventParams, String appId, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.eventParams = eventParams;
        this.appId = appId;
    }

    @Override
    public final void run() {
        Bundle bundle = this.eventParams;
        AnalyticsService service = this.owner;
        // Any taskType other than 0 only saves or deletes the parameters and never touches
        // raw_events.
        switch (this.taskType) {
            default:
                AnalyticsEngine engine = service.engine;
                // Both flags are read with a null app id rather than this.appId.
                boolean clearingEnabled = engine.config().isEnabled(null, Flags.DEFAULT_PARAMS_CLEARING);
                boolean deletionEnabled = engine.config().isEnabled(null, Flags.DEFAULT_PARAMS_DELETION);
                // An empty bundle is deleted only when both flags are on; with either flag off,
                // even an empty bundle is saved.
                if (bundle.isEmpty() && clearingEnabled && deletionEnabled) {
                    EventStore storeToClear = engine.store;
                    AnalyticsEngine.requireInitialized(storeToClear);
                    storeToClear.deleteDefaultParams(this.appId);
                    return;
                }
                EventStore storeToSave = engine.store;
                AnalyticsEngine.requireInitialized(storeToSave);
                storeToSave.saveDefaultParams(this.appId, bundle);
                return;
            case 0:
                // An empty bundle deletes the saved parameters and returns without rewriting any
                // raw events.
                if (bundle.isEmpty()) {
                    EventStore emptyStore = service.engine.store;
                    AnalyticsEngine.requireInitialized(emptyStore);
                    emptyStore.deleteDefaultParams(this.appId);
                    return;
                }
                EventStore store = service.engine.store;
                AnalyticsEngine.requireInitialized(store);
                store.saveDefaultParams(this.appId, bundle);
                // The store is fetched and checked again before the raw-event pass, which also
                // requires the worker thread and an initialized store.
                store = service.engine.store;
                AnalyticsEngine.requireInitialized(store);
                store.checkOnWorkerThread();
                store.checkInitialized();
                // Rewrites the stored raw events in batches of 1000 rows with the saved parameters merged in;
                // returns once no rows after lastRowId remain.
                long lastRowId = -1L;
                while (true) {
                    List<RawEventRow> rows = new ArrayList<>();
                    // With lastRowId at -1, the first page selects the app's rows from the start.
                    String[] selectionArgs = new String[]{this.appId, String.valueOf(lastRowId)};
                    Cursor cursor = null;
                    try {
                        // Rows come back ordered by rowid, at most 1000 per page, so each page
                        // continues where the previous one stopped.
                        cursor = store.getDatabase().query("raw_events", new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime"}, "app_id = ? and rowid > ?", selectionArgs, null, null, "rowid", "1000");
                        // An empty page means every row has been handled, and run returns.
                        if (!cursor.moveToFirst()) {
                            return;
                        }
                        do {
                            long rowId = cursor.getLong(0);
                            long fingerprint = cursor.getLong(3);
                            // realtime is stored as an integer column; only the value 1 counts as
                            // true.
                            boolean realtime = cursor.getLong(5) == 1L;
                            byte[] blob = cursor.getBlob(4);
                            G2_2 builder;
                            try {
                                // The data column is parsed into a fresh r1_2 builder; a blob that
                                // cannot be parsed is logged as data loss and skipped.
                                builder = (q1_2) ProtoHelper.mergeFrom(r1_2.E(), blob);
                            } catch (IOException e) {
                                store.logger().error.logPair(Logger.wrapAppId(this.appId), e, "Data loss. Failed to merge raw event. appId");
                                // Advancing lastRowId keeps the bad row out of later pages;
                                // continue in a do-while jumps to moveToNext, so the rest of the
                                // page is still read.
                                lastRowId = lastRowId > rowId ? lastRowId : rowId;
                                continue;
                            }
                            String name = cursor.getString(1);
                            if (name == null) {
                                // A null name column is written into the proto as an empty string.
                                name = "";
                            }
                            builder.d();
                            r1_2.z((r1_2) builder.y, name);
                            long timestamp = cursor.getLong(2);
                            builder.d();
                            r1_2.B(timestamp, (r1_2) builder.y);
                            HostedComponent converter = store.converter();
                            r1_2 event = (r1_2) builder.b();
                            Bundle params = new Bundle();
                            // Each parameter becomes a Bundle entry by its first matching type:
                            // double, float, long, string, then a non-empty nested array; one
                            // matching none of these is logged and left out.
                            for (Object item : event.G()) {
                                u1_2 param = (u1_2) item;
                                if (param.J()) {
                                    params.putDouble(param.G(), param.r());
                                } else if (param.K()) {
                                    params.putFloat(param.G(), param.y());
                                } else if (param.L()) {
                                    params.putLong(param.G(), param.D());
                                } else if (param.N()) {
                                    params.putString(param.G(), param.H());
                                } else if (param.I().isEmpty()) {
                                    converter.logger().error.log(param, "Unexpected parameter type for parameter");
                                } else {
                                    params.putParcelableArray(param.G(), ProtoHelper.toBundleArray((P2_2) param.I()));
                                }
                            }
                            // The _o parameter carries the origin; it is taken out so it is not
                            // merged or rewritten as an ordinary parameter, and a missing one
                            // becomes an empty origin.
                            String origin = params.getString("_o");
                            params.remove("_o");
                            RawEvent rawEvent = new RawEvent(event.D(), params, event.F(), origin == null ? "" : origin);
                            // The saved default parameters are merged into this event's parameters
                            // before trimming.
                            store.utils().mergeParams((Bundle) rawEvent.params, bundle);
                            EventUtils utils = store.utils();
                            Settings settings = store.settings();
                            // The per-app limit is clamped to 25..100: a setting of 500 gives
                            // min(500, 100) = 100, and a setting of 10 gives max(10, 25) = 25.
                            utils.trimParams(rawEvent, Math.max(Math.min(settings.getInt(this.appId, Flags.EVENT_PARAM_LIMIT), 100), 25));
                            long previousTimestamp = ((r1_2) builder.y).C();
                            // The row keeps its rowid, fingerprint and realtime flag so the update
                            // below can target the same row and preserve them.
                            rows.add(new RawEventRow(rowId, fingerprint, realtime, previousTimestamp, rawEvent));
                        } while (cursor.moveToNext());
                    } catch (SQLiteException e) {
                        // Rows collected before the error stay in the list and are still rewritten
                        // below. With none collected, run() ends here.
                        store.logger().error.logPair(Logger.wrapAppId(this.appId), e, "Data loss. Error querying raw events. appId");
                        if (rows.isEmpty()) {
                            return;
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Every collected row is rebuilt into an EventRecord and written back over its
                    // own rowid; failures are logged per row and never stop the batch.
                    int size = rows.size();
                    for (int i = 0; i < size; i++) {
                        RawEventRow row = rows.get(i);
                        RawEvent rawEvent = row.event;
                        long rowId = row.rowId;
                        EventRecord record = new EventRecord((AnalyticsHost) store.host, (String) rawEvent.origin, this.appId, (String) rawEvent.name, rawEvent.timestamp, row.previousTimestamp, (Bundle) rawEvent.params);
                        store.checkOnWorkerThread();
                        store.checkInitialized();
                        String recordAppId = record.appId;
                        // The record's app id must be non-empty before it is written to the app_id
                        // column.
                        Require.notEmpty(recordAppId);
                        byte[] data = store.converter().toProto(record).c();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("app_id", recordAppId);
                        contentValues.put("name", record.name);
                        contentValues.put("timestamp", Long.valueOf(record.timestamp));
                        // Fingerprint and realtime come from the original row; app_id, name,
                        // timestamp and data come from the new record.
                        contentValues.put("metadata_fingerprint", Long.valueOf(row.metadataFingerprint));
                        contentValues.put("data", data);
                        contentValues.put("realtime", Integer.valueOf(row.realtime ? 1 : 0));
                        try {
                            SQLiteDatabase database = store.getDatabase();
                            long updatedRows = database.update("raw_events", contentValues, "rowid = ?", new String[]{String.valueOf(rowId)});
                            // Any count other than exactly one updated row is logged, and the loop
                            // goes on either way.
                            if (updatedRows != 1L) {
                                store.logger().error.logPair(Logger.wrapAppId(recordAppId), updatedRows, "Failed to update raw event. appId, updatedRows");
                            }
                        } catch (SQLiteException e) {
                            Logger logger = store.logger();
                            LogValue wrappedAppId = Logger.wrapAppId(recordAppId);
                            logger.error.logPair(wrappedAppId, e, "Error updating raw event. appId");
                        }
                        // Example: after a page with rowids 1 to 1000, lastRowId is 1000 and the
                        // next query asks for rowid > 1000.
                        lastRowId = lastRowId > rowId ? lastRowId : rowId;
                    }
                }
        }
    }
}
