/*
 * Mutable holder of a name, an EventSourceType and a params map; params stays null until assigned,
 * and the no-argument constructor leaves all three null.
 */
package app.analytics;

import java.util.Map;

public final class SourcedEntry {
    public Map params;
    public String name;
    public EventSourceType source;

    public SourcedEntry(String name, EventSourceType source) {
        this.name = name;
        this.source = source;
    }

    public SourcedEntry() {}
}
