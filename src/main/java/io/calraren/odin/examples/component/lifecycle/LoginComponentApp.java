/*
 * Registers LoginComponent with a component registrar and initializes it. It then takes the
 * component from the registrar's injection context, logs in user ids 1 and 2 through its
 * LoginService, and finally calls destroy on that context.
 */
package io.calraren.odin.examples.component.lifecycle;

import io.calraren.odin.annotation.component.ComponentRegistrar;
import io.calraren.odin.annotation.component.DefaultComponentRegistrar;
import io.calraren.odin.examples.component.provider.LoginComponent;

/**
 * LoginComponentApp
 * <p>
 * Application with Login component.
 *
 */
public class LoginComponentApp {

    public static void main(String[] args) throws Exception {
        final ComponentRegistrar registrar = new DefaultComponentRegistrar();
        registrar.addComponent(LoginComponent.class);

        registrar.initialize();

        final LoginComponent loginComponent = registrar.injectionContext().get(LoginComponent.class);
        loginComponent.getLoginService().login(1);
        loginComponent.getLoginService().login(2);

        // destroy runs last, after both login calls have used objects from the context.
        registrar.injectionContext().destroy();
    }
}
