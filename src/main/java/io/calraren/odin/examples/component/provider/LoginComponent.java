/*
 * Example component whose @Registration fields register LoginService and UserRepository.
 * loginService is also injected into the component, and destroy closes the component because it is
 * AutoCloseable and cached as a singleton.
 */
package io.calraren.odin.examples.component.provider;

import io.calraren.odin.annotation.component.Component;
import io.calraren.odin.annotation.component.Registration;
import io.calraren.odin.examples.basic.UserRepository;

import javax.inject.Inject;

@Component
public class LoginComponent implements AutoCloseable {

    @Inject
    @Registration
    private LoginService loginService;

    @Registration
    private UserRepository userRepository;

    public LoginService getLoginService() {
        return loginService;
    }

    @Override
    public void close() {
        System.out.println("LoginComponent closed");
    }
}
