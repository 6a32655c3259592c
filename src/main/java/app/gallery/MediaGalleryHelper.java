/*
 * Gathers several unrelated jobs behind one object that keeps only a Context and an integer kind,
 * and the kind decides which branch some overridden methods take. It queries MediaStore for
 * external images and returns them either grouped into albums by bucket name or as one list with
 * the newest first. It opens raw resources as InputStreams, builds a database configuration
 * flagged for the no-backup directory, and wraps a few PackageManager and Binder lookups. With
 * kind 0, a_5 runs a one-time, lock-guarded initialization that reads shared preferences and
 * stored counters before marking itself done.
 */
package app.gallery;

import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import app.model.GalleryAlbumModel;
import app.model.GalleryImageModel;

import com.google.android.gms.internal.ads.A9;
import com.google.android.gms.internal.ads.G8;
import com.google.android.gms.internal.ads.I8;
import com.google.android.gms.internal.ads.J8;
import com.google.android.gms.internal.ads.K8;
import com.google.android.gms.internal.ads.Ky;
import com.google.android.gms.internal.ads.WN;
import com.google.android.gms.internal.ads.cB;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.k8;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.rp;

import j2.r_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads2.C_2;

import org.json.JSONException;
import org.json.JSONObject;

import x1.D_2;
import x1.y_2;
import x1.z_2;

public final class MediaGalleryHelper implements B0.c_2, z_2, x1.l_2, Ky, cB {
    // Selects which of the shared behaviours the overridden members use.
    public final int kind;
    /**
     * Used by every member. The no-argument paths never replace it, so the lifetime of whatever
     * Context is passed in decides how long it is held.
     */
    public final Context context;

    /**
     * Fixes kind at 4, which matches no case label, so a_5 returns a new WN and r asks the factory
     * for an Integer-to-InputStream loader.
     */
    public MediaGalleryHelper(Context context) {
        kind = 4;
        this.context = context;
    }

    @Override
    public void C(Throwable th) {
        // Acts only when the flag d9.g reads true and the throwable is an m2.n_2; any other
        // throwable, or a false flag, is ignored.
        if (((Boolean) d9.g.l()).booleanValue() && (th instanceof m2.n_2)) {
            qv.Y1(context);
        }
    }

    @Override
    public Object a_5() {
        // Only kind 0 runs the initialization below and then returns null; every other kind builds
        // a fresh WN around the context on each call.
        switch (kind) {
            case 0:
                G8 g8 = K8.a;
                J8 j8 = r_2.d.c;
                Context context = this.context;
                // The check before the lock lets calls after a finished run skip locking. The
                // check inside the lock is needed because another thread may have finished the run
                // while this one waited on j8.a.
                if (!j8.c) {
                    synchronized (j8.a) {
                        if (!j8.c) {
                            if (!j8.d) {
                                j8.d = true;
                            }
                            // Holds true only when the running package is
                            // "com.google.android.gms", and that later skips both stored-counter
                            // limits.
                            j8.i = TextUtils.equals(context.getPackageName(), "com.google.android.gms");
                            Context applicationContext = context.getApplicationContext();
                            // Stores the application context when there is one, so j8.g does not
                            // keep a shorter-lived context such as an activity.
                            if (applicationContext != null) {
                                context = context.getApplicationContext();
                            }
                            j8.g = context;
                            try {
                                // Flag 128 is PackageManager.GET_META_DATA. If the lookup fails
                                // with either caught exception, j8.f keeps its previous value and
                                // initialization goes on.
                                j8.f = M2.b_2.a(context).i(j8.g.getPackageName(), 128).metaData;
                            } catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
                            }
                            try {
                                Context preferencesContext = j8.g;
                                AtomicBoolean remoteContextFlag = B2.i_2.a;
                                // Prefer the Play services package context for the shared flag store.
                                Context remoteContext = null;
                                try {
                                    remoteContext = preferencesContext.createPackageContext("com.google.android.gms", 3);
                                } catch (PackageManager.NameNotFoundException ignored) {
                                }
                                // For example, if the package context is missing but the
                                // application context exists, preferences come from the
                                // application context. If both are missing, preferencesContext
                                // keeps its original value. If the package context exists, it
                                // wins.
                                if (remoteContext != null || preferencesContext == null
                                        || (remoteContext = preferencesContext.getApplicationContext()) != null) {
                                    preferencesContext = remoteContext;
                                }
                                SharedPreferences remotePreferences = preferencesContext != null ? k8.f(preferencesContext) : null;
                                if (remotePreferences != null) {
                                    A9.a.set(new I8(remotePreferences));
                                }
                                // Give up once a stored counter reaches its configured limit.
                                if (!j8.i && ((Long) d9.c.l()).longValue() > 0) {
                                    SharedPreferences crashPreferences = j8.g.getSharedPreferences("admob", 0);
                                    int crashCount = 0;
                                    if (crashPreferences != null) {
                                        try {
                                            // A value stored under this key with another type
                                            // throws ClassCastException, which is treated as a
                                            // count of 0 so the limit is not reached.
                                            crashCount = crashPreferences.getInt("crash_without_write", 0);
                                        } catch (ClassCastException ignored) {
                                        }
                                    }
                                    if (crashCount >= ((Long) d9.c.l()).longValue()) {
                                        j8.j = true;
                                        j8.c = true;
                                        return null;
                                    }
                                }
                                // Same guard as above, but for init_without_write against the
                                // limit read from d9.e.
                                if (!j8.i && ((Long) d9.e.l()).longValue() > 0) {
                                    SharedPreferences initPreferences = j8.g.getSharedPreferences("admob", 0);
                                    int initCount = 0;
                                    if (initPreferences != null) {
                                        try {
                                            initCount = initPreferences.getInt("init_without_write", 0);
                                        } catch (ClassCastException ignored) {
                                        }
                                    }
                                    if (initCount >= ((Long) d9.e.l()).longValue()) {
                                        j8.j = true;
                                        j8.c = true;
                                        return null;
                                    }
                                }
                                Context appContext = j8.g;
                                // When l9.h is true, preferences always come from the app context.
                                // Otherwise the app's stored settings decide, and only when l9.i
                                // is true.
                                if (((Boolean) l9.h.l()).booleanValue()) {
                                    preferencesContext = j8.g;
                                } else if (((Boolean) l9.i.l()).booleanValue()) {
                                    SharedPreferences settingsPreferences = appContext.getSharedPreferences("admob", 0);
                                    if (settingsPreferences != null) {
                                        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                                        String settingsJson;
                                        try {
                                            // Disk reads and writes are permitted only for this
                                            // one read, so the calling thread's StrictMode policy
                                            // does not flag it. The finally block puts the
                                            // caller's policy back even if the read throws.
                                            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                                            settingsJson = settingsPreferences.getString("app_settings_json", "{}");
                                        } finally {
                                            StrictMode.setThreadPolicy(threadPolicy);
                                        }
                                        boolean localFlagsEnabled;
                                        try {
                                            // The default "{}" and any malformed JSON both leave
                                            // local flags off, because optBoolean returns false
                                            // for a missing key and a parse error is caught.
                                            localFlagsEnabled = new JSONObject(settingsJson).optBoolean("local_flags_enabled");
                                        } catch (JSONException ignored) {
                                            localFlagsEnabled = false;
                                        }
                                        // Local flags switch to the app's own context.
                                        if (localFlagsEnabled) {
                                            preferencesContext = j8.g;
                                        }
                                    }
                                }
                                // If no context is left here, j8.c stays false, so a later call
                                // repeats the whole initialization; only the finally block below
                                // runs this time.
                                if (preferencesContext != null) {
                                    j8.e = k8.f(preferencesContext);
                                    // The listener is registered with j8 only when l9.a reads
                                    // false and preferences were found.
                                    if (!((Boolean) l9.a.l()).booleanValue()) {
                                        SharedPreferences flagPreferences = j8.e;
                                        if (flagPreferences != null) {
                                            flagPreferences.registerOnSharedPreferenceChangeListener(j8);
                                        }
                                    }
                                    // Runs before j8.c is set, so the first-check fast path cannot
                                    // see a finished state until this call has returned.
                                    j8.c(j8.e);
                                    j8.c = true;
                                }
                            } finally {
                                // Runs on every exit from the try, including both early returns
                                // for counter limits and any exception, so j8.d is always cleared
                                // and j8.b.open is always called.
                                j8.d = false;
                                j8.b.open();
                            }
                        }
                    }
                }
                return null;
            default:
                return new WN(this.context);
        }
    }

    /**
     * Reports InputStream as the type that d produces and c releases.
     */
    @Override
    public Class b() {
        return InputStream.class;
    }

    @Override
    public void c(Object o) throws IOException {
        ((InputStream) o).close();
    }

    /**
     * Opens a new stream for each call and ignores the theme; the caller must pass the stream back
     * to c to close it.
     */
    @Override
    public Object d(Resources resources, int resourceId, Resources.Theme theme) {
        return resources.openRawResource(resourceId);
    }

    @Override
    public void e(Object o) {
        rp result = (rp) o;
        // Only the flag d9.i decides whether qv.Y1 runs; the cast value is not otherwise read.
        if (((Boolean) d9.i.l()).booleanValue()) {
            qv.Y1(context);
        }
    }

    @Override
    public B0.d_2 f(B0.b_2 configuration) {
        String name = configuration.b;
        C_2 callback = configuration.c;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        Context context = this.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        B0.b_2 noBackupConfiguration = new B0.b_2();
        noBackupConfiguration.a = context;
        noBackupConfiguration.b = name;
        noBackupConfiguration.c = callback;
        // Sets d to true on the copy, which the error messages above tie to the no-backup
        // directory, and passes the four values straight to C0.e_2.
        noBackupConfiguration.d = true;
        return new C0.e_2(noBackupConfiguration.a, noBackupConfiguration.b, noBackupConfiguration.c, noBackupConfiguration.d);
    }

    /**
     * Groups rows by bucket name in a LinkedHashMap, so albums keep the order in which buckets
     * first appear in the sorted cursor. For example, rows (Camera, a), (Camera, b), (Screens, c)
     * give Camera [a, b] and then Screens [c].
     */
    public List getAllAlbums() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String[] projection = new String[]{"_id", "_display_name", "bucket_display_name", "_data"};
        Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "bucket_display_name");
        if (query != null) {
            Throwable failure = null;
            try {
                Integer idColumn;
                try {
                    // Each column is looked up on its own and a missing one becomes null, so the
                    // check below can log once and return an empty list instead of throwing.
                    idColumn = query.getColumnIndexOrThrow("_id");
                } catch (IllegalArgumentException ignored) {
                    idColumn = null;
                }
                Integer nameColumn;
                try {
                    nameColumn = query.getColumnIndexOrThrow("_display_name");
                } catch (IllegalArgumentException ignored) {
                    nameColumn = null;
                }
                Integer bucketColumn;
                try {
                    bucketColumn = query.getColumnIndexOrThrow("bucket_display_name");
                } catch (IllegalArgumentException ignored) {
                    bucketColumn = null;
                }
                Integer dataColumn;
                try {
                    dataColumn = query.getColumnIndexOrThrow("_data");
                } catch (IllegalArgumentException ignored) {
                    dataColumn = null;
                }
                if (idColumn != null && nameColumn != null && bucketColumn != null && dataColumn != null) {
                    while (query.moveToNext()) {
                        long id = query.getLong(idColumn);
                        String name = query.getString(nameColumn);
                        String bucketName = query.getString(bucketColumn);
                        String data = query.getString(dataColumn);
                        // A row missing its name, bucket or path is logged and skipped, and later
                        // rows are still read.
                        if (name != null && bucketName != null && data != null) {
                            String uri = Uri.parse(data).toString();
                            GalleryImageModel image = new GalleryImageModel(id, name, uri);
                            if (linkedHashMap.containsKey(bucketName)) {
                                List list = (List) linkedHashMap.get(bucketName);
                                if (list != null) {
                                    list.add(image);
                                }
                            } else {
                                linkedHashMap.put(bucketName, CollectionsKt.mutableListOf(new GalleryImageModel[]{image}));
                            }
                        } else {
                            Log.e("FetchAllAlbumsFromGallery", "Null values found for name, bucketName, or data.");
                        }
                    }
                } else {
                    Log.e("FetchAllAlbumsFromGallery", "One or more columns are null.");
                    // Returning from inside the try still runs the finally block, so the cursor is
                    // closed on this path too.
                    return CollectionsKt.emptyList();
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(query, failure);
            }
        } else {
            // A null cursor leaves the map empty, so the method returns an empty list.
            Log.e("FetchAllAlbumsFromGallery", "Cursor is null.");
        }
        // Copies the map in insertion order, so each album holds its images in cursor order.
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String bucketName = (String) entry.getKey();
            List images = (List) entry.getValue();
            arrayList.add(new GalleryAlbumModel(bucketName, images));
        }
        return arrayList;
    }

    /**
     * Returns images newest first by date_added. Unlike getAllAlbums, a missing column makes
     * getColumnIndexOrThrow throw IllegalArgumentException to the caller after the cursor is
     * closed. A null cursor gives an empty list with nothing logged.
     */
    public ArrayList<GalleryImageModel> getAllImages() {
        ArrayList files = new ArrayList();
        String[] projection = {"_id", "_display_name", "_data"};
        Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC");
        if (query != null) {
            Throwable failure = null;
            try {
                int idColumn = query.getColumnIndexOrThrow("_id");
                int nameColumn = query.getColumnIndexOrThrow("_display_name");
                int dataColumn = query.getColumnIndexOrThrow("_data");
                while (query.moveToNext()) {
                    long id = query.getLong(idColumn);
                    String name = query.getString(nameColumn);
                    if (name == null) {
                        // A null display name becomes the literal text "null"; a row with a null
                        // path is skipped, as in getAllAlbums.
                        name = "null";
                    }
                    String path = query.getString(dataColumn);
                    if (path == null) {
                        continue;
                    }
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    // Stores the _data path, as getAllAlbums does, so both methods report the same
                    // kind of location for an image.
                    GalleryImageModel image = new GalleryImageModel(id, name, path);
                    files.add(image);
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(query, failure);
            }
        }
        return files;
    }

    /**
     * Passes the call straight to PackageManager, and NameNotFoundException reaches the caller
     * unchanged.
     */
    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Failures come back as a value rather than as an exception. A null client, or any exception
     * while building the request or client, is passed to qv.o2 and its result is returned.
     */
    public P3.a_2 getAdIdInfo(boolean enabled) {
        try {
            t0.a_2 adIdRequest = new t0.a_2("com.google.android.gms.ads", enabled);
            r0.b_2 adIdClient = r0.b_2.a(context);
            if (adIdClient != null) {
                return adIdClient.b(adIdRequest);
            }
            return qv.o2(new IllegalStateException());
        } catch (Exception e) {
            return qv.o2(e);
        }
    }

    /**
     * Same direct delegation to PackageManager as getApplicationInfo2, with the same exception.
     */
    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * A call from this process is answered by M2.a_2.g. For a call from another process, the
     * calling uid must map to a package name and Z7.z_2.k must hold before isInstantApp is asked.
     * An unknown uid, for which getNameForUid gives null, yields false.
     */
    public boolean isCallingAppInstant() {
        String nameForUid;
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return M2.a_2.g(context);
        }
        if (Z7.z_2.k() && (nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    @Override
    public y_2 r(D_2 factory) {
        // Kind 1 uses this object as the stream source for x1.m_2, which ties it to b, c and d
        // above. Every other kind takes the loader that the factory registers for Integer to
        // InputStream.
        switch (kind) {
            case 1:
                return new x1.m_2(context, this);
            default:
                return new x1.m_2(context, factory.b(Integer.class, InputStream.class));
        }
    }

    /**
     * Lets the caller pick the kind directly. Only 0 in a_5 and 1 in r are matched, and any other
     * value takes the default branches.
     */
    public MediaGalleryHelper(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
