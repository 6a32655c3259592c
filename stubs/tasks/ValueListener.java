// Stand-in for an unidentified library value callback (onValue) that app.config.SwitchCallback also implements; nothing calls it through this type.
package tasks;

public interface ValueListener {
    void onValue(Object value);
}
