package core.app.common.utils;

/**
 * EventBus event between the status screens, told apart by its tag.
 */
public class TagEvent {
    private long tag;

    public TagEvent(long tag) {
        this.tag = tag;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
