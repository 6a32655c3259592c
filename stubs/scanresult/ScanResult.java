// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package scanresult;

public class ScanResult implements java.io.Serializable {
    public java.util.List pages;
    public ScanPageInfo document;
}
