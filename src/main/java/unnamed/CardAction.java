/*
 * Represents one card action as three public strings and turns its name into an integer code.
 * Instances come from the two-argument constructor, which fixes type to "action", or from
 * fromJson, which reads each key on its own and falls back to empty strings. getCardCode logs name
 * and type, then looks the name up in a string switch and returns 0 for any name it does not list.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CardAction {
    public String type;
    public String name;
    public String topicId;

    /**
     * A null name passed here is stored as is and reaches getCardCode unchanged.
     */
    public CardAction(String name, String topicId) {
        type = "action";
        this.name = name;
        this.topicId = topicId;
    }

    public static CardAction fromJson(JSONObject jsonObject) {
        // All three fields are blanked first, so a missing key leaves "" rather than the null that
        // the no-argument constructor leaves.
        CardAction cardAction = new CardAction();
        cardAction.type = "";
        cardAction.name = "";
        cardAction.topicId = "";

        // Each key has its own try block, so when getString throws JSONException for one key, only
        // that field stays "" and the rest are still read; for example {"name":"search"} gives
        // type "", name "search", topicId "".
        try {
            cardAction.type = jsonObject.getString("type");
        } catch (JSONException ignored) {
        }

        try {
            cardAction.name = jsonObject.getString("name");
        } catch (JSONException ignored) {
        }

        // topicId is read from the hyphenated key topic-id.
        try {
            cardAction.topicId = jsonObject.getString("topic-id");
        } catch (JSONException ignored) {
        }

        return cardAction;
    }

    /**
     * Matching is exact and case-sensitive: "car_callback" returns 600 and "search" returns 690,
     * but "Search" or "" fall through to 0. name must not be null, since a switch on a null String
     * throws NullPointerException; fromJson never leaves it null.
     */
    public final int getCardCode() {
        int code = 0;
        DebugLog2.appendAndLog(new StringBuilder("name = ").append(this.name).append(",      type = "), type, "CardListAction");
        switch (name) {
            case "car_callback":
                code = 600;
                break;
            case "car_fastreply":
                code = 610;
                break;
            case "car_settings":
                code = 640;
                break;
            case "car_sendsms":
                code = 630;
                break;
            case "car_native":
                code = 660;
                break;
            case "car_addcontact":
                code = 620;
                break;
            case "car_block":
                code = 650;
                break;
            case "favourite":
                code = 670;
                break;
            case "search":
                code = 690;
                break;
            case "no_answer":
                code = 680;
                break;
            case "alternative_card":
                code = 740;
                break;
            case "feature":
                code = 720;
                break;
            case "corona":
                code = 321;
                break;
            case "callinfo":
                code = 300;
                break;
            case "maps":
                code = 320;
                break;
            case "nativeaction":
                code = 400;
                break;
            case "email":
                code = 340;
                break;
            case "abentry":
                code = 350;
                break;
            case "ads":
                code = 360;
                break;
            case "warn":
                code = 370;
                break;
            case "bannerfree":
                code = 380;
                break;
            case "helpus":
                code = 390;
                break;
            case "facts":
                code = 510;
                break;
            case "quotes":
                code = 520;
                break;
            case "nativead":
                code = 500;
                break;
            case "calllog":
                code = 480;
                break;
            case "searchgoogle":
                code = 460;
                break;
            case "reminder":
                code = 440;
                break;
            case "rate":
                code = 450;
                break;
            case "contactinfo":
                code = 420;
                break;
            case "greetings":
                code = 430;
                break;
            case "carousel":
                code = 410;
                break;
        }
        return code;
    }

    public CardAction() {
    }
}
