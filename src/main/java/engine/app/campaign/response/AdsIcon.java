package engine.app.campaign.response;

/**
 * A campaign icon from the engine server; CampaignHandler orders them by priority.
 */
public class AdsIcon {
    public int priority;
}
