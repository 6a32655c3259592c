/*
 * Marker interface: a subtype of f_2 that adds no members of its own.
 */
package R7;

public interface c_2 extends f_2 {}
