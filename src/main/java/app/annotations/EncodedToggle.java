/*
 * Runtime-retained annotation holding only an encoded flag, false by default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedToggle {

    boolean encoded() default false;
}
