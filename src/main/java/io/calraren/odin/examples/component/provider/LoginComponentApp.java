/*
 * Registers LoginComponent with a component registrar and initializes it. It then fetches the
 * component from the registrar's injection context and calls login for user ids 1 and 2 through
 * its LoginService.
 */
package io.calraren.odin.examples.component.provider;

import io.calraren.odin.annotation.component.ComponentRegistrar;
import io.calraren.odin.annotation.component.DefaultComponentRegistrar;

/**
 * LoginComponentApp
 * <p>
 * Application with Login component.
 * <p>
 */
public class LoginComponentApp {

    public static void main(String[] args) throws Exception {
        final ComponentRegistrar registrar = new DefaultComponentRegistrar();
        registrar.addComponent(LoginComponent.class);

        registrar.initialize();

        // The component is looked up only after initialize has run.
        final LoginComponent loginComponent = registrar.injectionContext().get(LoginComponent.class);
        loginComponent.getLoginService().login(1);
        loginComponent.getLoginService().login(2);
    }
}
