// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (a raw_events row waiting to be rewritten) : plain declarations of the called members only, no job runs through it
package app.analytics;

public final class RawEventRow {
    public final long rowId;
    public final long metadataFingerprint;
    public final boolean realtime;
    public final long previousTimestamp;
    public final RawEvent event;

    public RawEventRow(long rowId, long metadataFingerprint, boolean realtime, long previousTimestamp, RawEvent event) {
        this.rowId = rowId;
        this.metadataFingerprint = metadataFingerprint;
        this.realtime = realtime;
        this.previousTimestamp = previousTimestamp;
        this.event = event;
    }
}
