/*
 * Contract for registering types, creating singletons eagerly, looking instances up by class and
 * releasing them.
 */
package io.calraren.odin;

import io.calraren.odin.annotation.builder.AnnotationAwareRegistrationBuilder;

public interface InjectionContext {

    void register(AnnotationAwareRegistrationBuilder<?> registration);

    void initialize();

    <T> T get(Class<T> type);

    void destroy() throws Exception;
}
