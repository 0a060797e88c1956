/*
 * Runtime-retained annotation holding one optional string, empty when omitted.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)

public @interface Description {
    String value() default "";
}
