/*
 * A marker interface extending Kotlin's Function that declares no methods.
 */
package unnamed;

import kotlin.Function;

public interface ExtendedCallback extends Function {
}
