package engine.app.enginev4;

/**
 * The ad networks and formats a result is reported for.
 */
public enum AdsEnum {
    ADS_ADMOB,
    ADS_ADMOB_MEDIATION,
    ADS_APPLOVIN,
    ADS_APPLOVIN_MAX,
    ADS_APPNEXT,
    ADS_FACEBOOK,
    ADS_INHOUSE,
    FULL_ADS_ADMOB,
    FULL_ADS_APPLOVIN_MAX,
    FULL_OPEN_ADS_ADMOB
}
