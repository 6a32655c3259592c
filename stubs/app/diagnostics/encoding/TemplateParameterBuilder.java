// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package app.diagnostics.encoding;

public class TemplateParameterBuilder {
    public String parameterKey;
    public long templateVersion;
    public int bitField;
    public Object rolloutVariant;
    public String parameterValue;
    public Object build() { return null; }
}
