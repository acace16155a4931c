/*
 * Declares a component whose UserService field carries Inject and Registration, and whose private
 * Singleton and Registration method constructs the UserRepository; getUserService returns the
 * injected field.
 */
package io.calraren.odin.examples.component.factory01;

import io.calraren.odin.annotation.component.Component;
import io.calraren.odin.annotation.component.Registration;
import io.calraren.odin.examples.basic.UserRepository;
import io.calraren.odin.examples.basic.UserService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Component
public class UserComponent {

    @Inject
    @Registration
    private UserService userService;

    @Registration
    @Singleton
    private UserRepository userRepository() {
        return new UserRepository();
    }

    public UserService getUserService() {
        return userService;
    }
}
