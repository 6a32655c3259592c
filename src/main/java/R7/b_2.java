/*
 * Marker interface: a subtype of f_2 that declares no members of its own.
 */
package R7;

public interface b_2 extends f_2 {}
