package app.config;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() values.
 */
public enum ProcessState {
    PROCESS_WORKING,
    PROCESS_COMPLETE,
    PROCESS_CANCELED,
    PROCESS_FAILED,
    PROCESS_BLOCKED;
}
