package unnamed;

/** Told when the action button of a dialog is pressed (ViewClickDispatcher kind 8). */
public interface DialogActionListener {
    void onAction();
}
