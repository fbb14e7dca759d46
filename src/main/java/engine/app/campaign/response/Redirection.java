package engine.app.campaign.response;

/**
 * A campaign redirection from the engine server; CampaignHandler orders them by priority.
 */
public class Redirection {
    public int priority;
}
