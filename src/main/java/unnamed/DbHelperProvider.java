package unnamed;

/** Type of DatabaseHolder.dataHelper: the object that hands out the holder's database helper. */
public interface DbHelperProvider {
}
