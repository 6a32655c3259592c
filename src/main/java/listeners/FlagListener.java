package listeners;

/**
 * One-flag result callback (online config loaded, offline config read, ...).
 */
public interface FlagListener {
    void onResult(boolean result);
}
