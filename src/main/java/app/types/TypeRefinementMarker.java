/*
 * Marker interface that adds no members to R7.d_2.
 */
package app.types;

public interface TypeRefinementMarker extends R7.d_2 {
}
