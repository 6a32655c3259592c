// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (a logged value wrapper) : plain declarations of the called members only, no job runs through it
package app.analytics;

public final class LogValue {
    public final String value;

    public LogValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
