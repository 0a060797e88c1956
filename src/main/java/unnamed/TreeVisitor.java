/*
 * Callback contract with two operations: binding an element, and moving items to a target
 * position.
 */
package unnamed;

import java.util.ArrayList;

public interface TreeVisitor {

    void bindItem(EventLogger eventLogger, Object element);

    void moveItems(TreeNode targetItem, int targetIndex,
                   ArrayList mirror, TreeNode selectionMirror);

}
