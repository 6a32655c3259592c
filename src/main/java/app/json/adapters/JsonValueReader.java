/*
 * Reads one value from a JsonReader and returns it as an object.
 */
package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object parse(JsonReader jsonReader) throws IOException;
}
