package engine.app.server.v2;

/**
 * One remove-ads product of the billing page: its Play product id and type, the engine's billing
 * type ("pro", "yearly") and its title.
 */
public class Billing {
    public String product_id;
    public String product_type;
    public String billing_type;
    public String title;
}
