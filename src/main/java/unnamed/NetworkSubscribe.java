package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public one-parameter method (taking a NetworkType) that NetworkManager calls on each
 * connectivity change; netType limits which changes reach it (AUTO: all).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetworkSubscribe {
    /**
     * RUNTIME retention keeps this value readable while the app runs.
     */
    NetworkType netType() default NetworkType.AUTO;
}
