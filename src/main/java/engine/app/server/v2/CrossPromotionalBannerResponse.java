package engine.app.server.v2;

/**
 * A promoted app: sub_title holds its package name, click_link where it is fetched.
 */
public class CrossPromotionalBannerResponse {
    public String image;
    public String title;
    public String sub_title;
    public String button_text;
    public String click_link;
}
