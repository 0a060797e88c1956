/*
 * Abstract subclass of CommonBase that adds no members and cannot be instantiated.
 */
package unnamed;

public abstract class AbstractCommonBase extends CommonBase {

}
