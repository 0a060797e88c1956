/*
 * A parent node that also holds a list of children and a tag string.
 */
package unnamed;

import java.util.List;

public final class TaggedChildren extends ParentNode {
    public final List children;
    public final String tag;

    /**
     * The first two arguments go to ParentNode.
     */
    public TaggedChildren(String str, TaggedChildren taggedChildren, List list, String str2) {
        super(str, taggedChildren);
        this.children = list;
        this.tag = str2;
    }
}
