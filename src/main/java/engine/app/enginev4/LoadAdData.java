package engine.app.enginev4;

/**
 * The cursor of one provider chain: the index of the provider being asked.
 */
public class LoadAdData {
    public int index = 0;
}
