/*
 * Holds a class, whether its instance is cached, and an optional factory. annotated takes caching
 * from @Singleton and leaves the factory null, so the context constructs the object.
 */
package io.calraren.odin.annotation.builder;

import javax.inject.Singleton;
import java.util.concurrent.Callable;

public record AnnotationAwareRegistrationBuilder<T>(Class<T> type, boolean singleton, Callable<?> factory) {

    public static <T> AnnotationAwareRegistrationBuilder<T> annotated(final Class<T> type) {
        return new AnnotationAwareRegistrationBuilder<>(type, type.isAnnotationPresent(Singleton.class), null);
    }
}
