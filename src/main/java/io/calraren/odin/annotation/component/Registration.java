/*
 * Declares an element-less marker annotation that can be detected at runtime.
 */
package io.calraren.odin.annotation.component;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps it visible to reflection, such as isAnnotationPresent checks.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Registration {
}
