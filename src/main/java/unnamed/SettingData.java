package unnamed;

/**
 * Plain holder for a setting's name, value and selection flag, with no behavior.
 */
public class SettingData {

    public String name;
    public boolean selected;
    public String value;

}
