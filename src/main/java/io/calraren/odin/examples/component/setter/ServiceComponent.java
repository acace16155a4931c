/*
 * Component with ServiceA and ServiceB fields, both marked with Inject and Registration; only
 * serviceB has a getter.
 */
package io.calraren.odin.examples.component.setter;

import io.calraren.odin.annotation.component.Component;
import io.calraren.odin.annotation.component.Registration;

import javax.inject.Inject;

@Component
public class ServiceComponent {
    @Inject
    @Registration
    private ServiceA serviceA;

    @Inject
    @Registration
    private ServiceB serviceB;

    public ServiceB getServiceB() { return serviceB; }
}
