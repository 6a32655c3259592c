// Stand-in name for kotlin.jvm.internal.markers.KMappedMarker (kotlin-stdlib): the served marker under the code's name
package markers;

public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
