package unnamed;

import kotlin.Function;

/**
 * Extends Function with an arity query and adds nothing else.
 */
public interface FunctionDescriptor extends Function {
    /** Returns the arity of this function. */
    int getArity();
}
