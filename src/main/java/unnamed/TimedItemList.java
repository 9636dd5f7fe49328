package unnamed;

import java.util.List;

/** Items shown from a time on: probe gives the index of the next change, getOffset its time. */
public interface TimedItemList {
    int probe(long time);

    long getOffset(int index);

    List getItemsOrEmpty(long time);

    int getVersion();
}
