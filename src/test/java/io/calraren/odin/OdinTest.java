/*
 * Exercises the examples through captured console output and checks component wiring, shared
 * singletons, factory-built services and the unregistered-type error.
 */
package io.calraren.odin;

import io.calraren.odin.annotation.component.DefaultComponentRegistrar;
import io.calraren.odin.examples.basic.User;
import io.calraren.odin.examples.basic.UserApp;
import io.calraren.odin.examples.basic.UserRepository;
import io.calraren.odin.examples.component.factory01.UserComponent;
import io.calraren.odin.examples.component.provider.LoginComponentApp;
import io.calraren.odin.examples.component.setter.ServiceA;
import io.calraren.odin.examples.component.setter.ServiceComponent;
import org.junit.Test;

import java.io.*;
import java.lang.reflect.Field;

import static org.junit.Assert.*;

public class OdinTest {

    @Test
    public void examplesPrintTheirResults() throws Exception {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Redirects output into the buffer so the lines printed by the three apps can be compared.
        System.setOut(new PrintStream(buffer));
        UserApp.main(null);
        LoginComponentApp.main(null);
        io.calraren.odin.examples.component.lifecycle.LoginComponentApp.main(null);
        final String[] lines = buffer.toString().split("\n");
        assertEquals("Updated User[id=1, email=user@mail.example, name=User Name]", lines[0]);
        // The second and third captured lines must differ from each other.
        assertNotEquals(lines[1], lines[2]);
        assertEquals("LoginComponent closed", lines[5]);
    }

    @Test
    public void componentsInjectSettersAndFactories() throws Exception {
        final DefaultComponentRegistrar registrar = new DefaultComponentRegistrar();
        registrar.addComponent(ServiceComponent.class);
        registrar.addComponent(UserComponent.class);
        registrar.initialize();
        final InjectionContext context = registrar.injectionContext();
        final Field serviceB = ServiceA.class.getDeclaredField("serviceB");
        serviceB.setAccessible(true);
        // ServiceB is @Singleton, so the instance held by ServiceComponent and the one injected
        // into ServiceA's private field must be identical.
        assertSame(context.get(ServiceComponent.class).getServiceB(), serviceB.get(context.get(ServiceA.class)));
        context.get(UserComponent.class).getUserService().processUserUpdate(new User(2L, "", ""));
        // The user saved through the component's UserService must be visible through the
        // UserRepository that the context returns.
        assertNotNull(context.get(UserRepository.class).get(2L));
        // String was never registered, so get fails its own registration check with
        // IllegalArgumentException rather than the wrapped IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> context.get(String.class));
    }
}
