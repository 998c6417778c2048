/*
 * Kept at runtime for reflection; csvfile must be supplied, name may be omitted.
 */
package org.weldaro.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Parameters {

	public String name() default "";

	public String csvfile();
}
