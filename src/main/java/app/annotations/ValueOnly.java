/*
 * Runtime-retained annotation whose single string value must always be given.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueOnly {
    String value();
}
