package unnamed;

/** One action of an ActionConfig: its type and name as read from JSON (null when absent). */
public class ActionItem {
    public String type;
    public String name;

    /** Told when an action item is clicked. */
    public interface Listener {
        void onItemClicked(ActionItem item);
    }
}
