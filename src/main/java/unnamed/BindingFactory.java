/*
 * Creates a BindingListener from a data binding and an integer argument.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public interface BindingFactory {
    BindingListener createBinding(ViewDataBinding viewDataBinding, int i);
}
