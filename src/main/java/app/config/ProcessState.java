/*
 * States a process can be in: running, completed, canceled, failed or blocked.
 */
package app.config;

public enum ProcessState {
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    FAILED,
    BLOCKED;
}
