/*
 * Three-way state: not yet known, not required, or required.
 */
package app.billing;

public enum RequirementState {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
