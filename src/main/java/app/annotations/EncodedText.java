/*
 * Runtime-retained annotation with an optional string value and an encoding name defaulting to
 * "binary".
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedText {

    String value() default "";

    String encoding() default "binary";
}
