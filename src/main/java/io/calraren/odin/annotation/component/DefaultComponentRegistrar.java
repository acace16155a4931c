/*
 * Turns component classes into registrations on one private DefaultInjectionContext, which callers
 * reach through injectionContext.
 */
package io.calraren.odin.annotation.component;

import io.calraren.odin.DefaultInjectionContext;
import io.calraren.odin.InjectionContext;
import io.calraren.odin.annotation.builder.AnnotationAwareRegistrationBuilder;

import javax.inject.Singleton;
import java.lang.reflect.*;

public class DefaultComponentRegistrar implements ComponentRegistrar {

    private final InjectionContext context = new DefaultInjectionContext();

    @Override
    public void addComponent(final Class<?> component) {
        // The component itself is a singleton, so every factory below calls into the same
        // component instance.
        context.register(new AnnotationAwareRegistrationBuilder<>(component, true, null));
        for (final Field field : component.getDeclaredFields()) {
            if (field.isAnnotationPresent(Registration.class)) {
                // Registers the field's declared type, cached only when that class carries
                // @Singleton.
                context.register(AnnotationAwareRegistrationBuilder.annotated(field.getType()));
            }
        }
        for (final Method method : component.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Registration.class)) {
                method.setAccessible(true);
                // Keyed by return type. context.get(component) runs only when the factory is
                // called, and the method is invoked with no arguments.
                context.register(new AnnotationAwareRegistrationBuilder<>(method.getReturnType(),
                        method.isAnnotationPresent(Singleton.class), () -> method.invoke(context.get(component))));
            }
        }
    }

    @Override
    public void initialize() {
        context.initialize();
    }

    @Override
    public InjectionContext injectionContext() {
        return context;
    }
}
