// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package messages;

public class WebMessageValue {
    public final int type;
    public final Object data;
    public final Object ports;
    public WebMessageValue(String data, Object ports) { this.type = 0; this.data = data; this.ports = ports; }
    public WebMessageValue(byte[] data, Object ports) { this.type = 1; this.data = data; this.ports = ports; }
}
