package unnamed;

/** One picture of a downloaded cloud background package (listed in the package's info.json); only its {@link #uri} is set. */
public class CloudBackgroundItem extends BackgroundItem {
    public CloudBackgroundItem() {
        // No source is given here; the uri is set after construction.
        super(null);
    }
}
