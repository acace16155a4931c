/*
 * Collects component classes, then initializes and exposes the injection context built from them.
 */
package io.calraren.odin.annotation.component;

import io.calraren.odin.InjectionContext;

public interface ComponentRegistrar {

    void addComponent(Class<?> component);

    void initialize();

    InjectionContext injectionContext();
}
