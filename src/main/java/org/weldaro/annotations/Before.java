package org.weldaro.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for marking a method as something to be run before each tested
 * method is run.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Before {
}
