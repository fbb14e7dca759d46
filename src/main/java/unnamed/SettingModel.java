/*
 * Serializable model of one setting, holding its type, state, enabled flag and a map of flags,
 * built directly or parsed from JSON. addFlags recomputes enabled from the highest-priority flag,
 * and toString supplies the debug line that fromJson logs.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingModel implements Serializable {

    public SettingFlagsMap flagList;
    public SettingType type;
    public boolean state;
    public boolean enabled;

    public SettingModel() {
        this.flagList = new SettingFlagsMap();
    }

    public SettingModel(SettingType type, boolean state, SettingFlag flag, boolean enabled) {
        this.flagList = new SettingFlagsMap();
        this.type = type;
        this.state = state;
        // This constructor keeps enabled as passed and does not derive it from the flag the way
        // addFlags does.
        flagList.setFlag(flag);
        this.enabled = enabled;
    }

    public final void addFlags(SettingFlag... flags) {
        SettingFlagsMap fMap = this.flagList;
        for (SettingFlag flag : flags) {
            fMap.setFlag(flag);
        }
        // After merging, enabled is true exactly when the top-priority flag's a is -1, whatever
        // its earlier value was.
        boolean isEnabled = flagList.getHighestPriorityFlag().a == -1;
        this.enabled = isEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingModel{");
        // type is left out of the text when it is null, which is the case when fromJson found no
        // type string.
        if (type != null) {
            sb.append("type=");
            sb.append(type.toString());
            sb.append(", ");
        }
        sb.append("state=");
        sb.append(state);
        sb.append(", ");
        sb.append(flagList.toString());
        sb.append(", enabled=");
        return StringBuilderHelper.appendLast(sb, enabled, '}');
    }

    /**
     * Each key is read in its own try block, so a missing or mistyped key only leaves that field
     * at its default: null type, false state and enabled, and an empty flag map. For example, JSON
     * without enabled yields false even if the flags would allow it.
     */
    public static SettingModel fromJson(JSONObject joModel) {
        SettingModel smodel = new SettingModel();
        try {
            JSONObject jot = joModel.getJSONObject("typeObj");
            SettingType stype = null;
            String value = null;
            try {
                value = jot.getString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (value != null) {
                stype = new SettingType(value);
            }
            smodel.type = stype;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            smodel.state = joModel.getBoolean("state");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            smodel.flagList = SettingFlagsMap.fromJsonArray(joModel.getJSONArray("flagList"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            smodel.enabled = joModel.getBoolean("enabled");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DebugLog.e("DJy", smodel.toString());
        return smodel;
    }
}
