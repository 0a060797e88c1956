/*
 * Reads a layout's padded start and end bounds, the decorated edges of its children, and children
 * by index.
 */
package unnamed;

import android.view.View;

public interface LayoutHelper {
    int getDecoratedEnd(View view);

    int getDecoratedStart(View view);

    int getEndAfterPadding();

    int getStartAfterPadding();

    View getChildAt(int index);
}
