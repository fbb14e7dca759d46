package engine.app.server.v2;

/**
 * A launch number on which the launch full ad is shown once (launch_full, numeric).
 */
public class LaunchNonRepeatCount {
    public String launch_full;

    public LaunchNonRepeatCount(String launch_full) {
        this.launch_full = launch_full;
    }
}
