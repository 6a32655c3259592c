// Stand-in for Crashlytics' SettingsJsonTransform under an invented name (PrintControlHandler's library kind only).
package app.settings;

import app.printing.PrintControlHandler;
import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    ReportSettings parseSettings(PrintControlHandler handler, JSONObject json) throws JSONException;
}
