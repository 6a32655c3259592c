package com.weltevo.smartprinter.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * The device's media store for tests: pictures a test puts on the device (PNG files in the Pictures folder)
 * and the rows MediaStore.Images queries answer for them (newest first; selection is not applied).
 */
public class MediaStoreHost extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();
    private static MediaStoreHost current;
    private final Object app = TestHost.app();

    /** Writes the bitmap as a PNG into the device's Pictures folder and adds it to the media store; returns its path. */
    public static String addImage(String name, Bitmap bitmap) throws IOException {
        if (current == null || current.app != TestHost.app())
            current = Robolectric.buildContentProvider(MediaStoreHost.class).create(MediaStore.AUTHORITY).get();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media._ID, current.rows.size() + 1L);
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        row.put(MediaStore.Images.Media.BUCKET_ID, 1L);
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, Environment.DIRECTORY_PICTURES);
        row.put(MediaStore.Images.Media.DATE_ADDED, current.rows.size() + 1L);
        current.rows.add(0, row);
        return file.getAbsolutePath();
    }

    @Override public boolean onCreate() {
        return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : rows.isEmpty() ? new String[0]
                : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        List<ContentValues> sorted = new ArrayList<>(rows);
        if (sortOrder != null && sortOrder.startsWith(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
            sorted.sort(java.util.Comparator.comparing(r -> r.getAsString(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
        for (ContentValues row : sorted) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }

    /** The media store with nothing in it (a device without pictures): queries answer with no rows. */
    public static void empty() {
        current = Robolectric.buildContentProvider(MediaStoreHost.class).create(MediaStore.AUTHORITY).get();
    }

    /** Writes the bitmap as a PNG into the folder Pictures/folder and adds it to the media store with that folder as its
     *  album (bucket); returns its path. */
    public static String addImage(String folder, String name, Bitmap bitmap) throws IOException {
        if (current == null || current.app != TestHost.app()) empty();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media._ID, current.rows.size() + 1L);
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        row.put(MediaStore.Images.Media.BUCKET_ID, (long) folder.hashCode());
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder);
        row.put(MediaStore.Images.Media.DATE_ADDED, current.rows.size() + 1L);
        current.rows.add(0, row);
        return file.getAbsolutePath();
    }
}
