package unnamed;

import java.util.TreeMap;

/** Told the result of a photo scan ({@link GlobalScanState#startScan}): the photos by folder path. */
public interface MediaScanListener {
    /**
     * The raw TreeMap keeps its folder-path keys in sorted order, and its entries need casting.
     */
    void refreshItems(TreeMap treeMap);
}
