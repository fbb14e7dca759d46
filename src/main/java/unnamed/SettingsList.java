/*
 * An ArrayList of settings with a case-insensitive lookup by type name and a multi-line toString.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class SettingsList extends ArrayList<SettingModel> implements Serializable {

    public static final int FIRST_INDEX = 0;

    /**
     * Returns the first setting whose type name matches the given type, ignoring case, or null.
     */
    public SettingModel findSetting(SettingType settingType) {
        // Linear scan in list order. An entry whose type name is null throws NullPointerException,
        // while a null name on the argument simply matches nothing.
        for (SettingModel s : this) {
            if (s.type.name.equalsIgnoreCase(settingType.name)) {
                return s;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SettingsList { \n");

        for (SettingModel model : this) {
            sb.append("     ").append(model.toString()).append("\n");
        }

        sb.append(" }");
        return sb.toString();
    }
}
