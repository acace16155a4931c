/*
 * Singleton service that gets its ServiceB through an injected setter instead of its constructor;
 * toString returns a fixed name.
 */
package io.calraren.odin.examples.component.setter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceA {

    private ServiceB serviceB;

    @Inject
    public void setServiceB(final ServiceB serviceB) {
        this.serviceB = serviceB;
    }

    @Override
    public String toString() {
        return "ServiceA";
    }
}
