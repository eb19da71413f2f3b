package app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Resource paths
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourcePaths {

	/**
	 * Defaults to an empty array, so an unannotated or bare use yields no paths.
	 */
	String[] paths() default {};

}
