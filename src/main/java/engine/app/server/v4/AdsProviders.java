package engine.app.server.v4;

/**
 * One entry of a provider list from the engine's ad config: which network serves the ad
 * (provider_id) and with which unit id.
 */
public class AdsProviders {
    public String provider_id;
    public String ad_id;

    public AdsProviders() {
    }

    public AdsProviders(String provider_id, String ad_id) {
        this.provider_id = provider_id;
        this.ad_id = ad_id;
    }
}
