package engine.app.gdpr;

/**
 * Called once the consent step is over, whatever its outcome.
 */
public interface ConsentAppListener {
    void onConsentFinished();
}
