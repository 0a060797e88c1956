/*
 * Function1 whose single invoke takes one Object and returns an Object.
 */
package unnamed;

public interface SuspendCallback extends kotlin.jvm.functions.Function1 {
    Object invoke(Object obj);
}
