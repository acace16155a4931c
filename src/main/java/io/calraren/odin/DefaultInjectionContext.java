/*
 * Builds and caches objects from registrations keyed by class, filling their dependencies by
 * reflection. get finds the registration and returns a cached singleton if there is one. Otherwise
 * it creates the object through the factory or the first declared constructor, fills @Inject
 * fields, then calls @Inject methods, resolving each dependency by a recursive get. initialize
 * creates singletons eagerly, and destroy closes and forgets them.
 */
package io.calraren.odin;

import io.calraren.odin.annotation.builder.AnnotationAwareRegistrationBuilder;

import javax.inject.Inject;
import javax.inject.Provider;
import java.lang.reflect.*;
import java.util.*;

public class DefaultInjectionContext implements InjectionContext {

    private final Map<Class<?>, AnnotationAwareRegistrationBuilder<?>> registrations = new HashMap<>();
    /**
     * Filled before injection runs, so a nested get for the same singleton during that injection
     * returns this very object.
     */
    private final Map<Class<?>, Object> singletons = new HashMap<>();

    @Override
    public void register(final AnnotationAwareRegistrationBuilder<?> registration) {
        registrations.put(registration.type(), registration);
    }

    @Override
    public void initialize() {
        registrations.values().stream().filter(AnnotationAwareRegistrationBuilder::singleton).forEach(r -> get(r.type()));
    }

    @Override
    public <T> T get(final Class<T> type) {
        final AnnotationAwareRegistrationBuilder<?> registration = registrations.get(type);
        if (registration == null) {
            throw new IllegalArgumentException("Not registered: " + type.getName());
        }
        if (singletons.containsKey(type)) {
            return type.cast(singletons.get(type));
        }
        try {
            // A factory result is used as it is; otherwise construct resolves every constructor
            // parameter through get.
            final Object instance = registration.factory() != null ? registration.factory().call() : construct(type);
            if (registration.singleton()) {
                singletons.put(type, instance);
            }
            // Only fields declared on the class itself are seen, not inherited ones, and all of
            // them are filled before any @Inject method runs.
            for (final Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    field.set(instance, resolve(field.getGenericType()));
                }
            }
            for (final Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Inject.class)) {
                    method.invoke(instance, arguments(method));
                }
            }
            return type.cast(instance);
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void destroy() throws Exception {
        for (final Object singleton : singletons.values()) {
            if (singleton instanceof AutoCloseable closeable) {
                closeable.close();
            }
        }
        singletons.clear();
    }

    private Object construct(final Class<?> type) throws ReflectiveOperationException {
        final Constructor<?> constructor = type.getDeclaredConstructors()[0];
        return constructor.newInstance(arguments(constructor));
    }

    private Object[] arguments(final Executable executable) {
        return Arrays.stream(executable.getGenericParameterTypes()).map(this::resolve).toArray();
    }

    private Object resolve(final Type type) {
        // A Provider<X> dependency becomes a lambda that calls get(X) on each invocation, so X is
        // resolved lazily rather than while building the owner.
        if (type instanceof ParameterizedType parameterized && parameterized.getRawType() == Provider.class) {
            final Class<?> provided = (Class<?>) parameterized.getActualTypeArguments()[0];
            return (Provider<?>) () -> get(provided);
        }
        return get((Class<?>) type);
    }
}
