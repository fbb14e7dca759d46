package unnamed;

/**
 * Single-method callback that hands back one CallLogEntry, so it can be written as a lambda.
 */
public interface AdLoadCallback {
    void onResult(CallLogEntry callLogEntry);
}
