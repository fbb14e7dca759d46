package unnamed;

import java.util.ArrayList;

public class IndexedItemList extends ArrayList {
    /**
     * True when size exceeds i; for example, size 3 gives true for 2 and false for 3.
     */
    public final boolean hasIndex(int i) {
        return super.size() >= i + 1;
    }
}
