package core.app.common.utils;

/**
 * Sticky EventBus event of the status image screen; a leftover one is cleared when it stops.
 */
public class StickyImageEvent {
}
