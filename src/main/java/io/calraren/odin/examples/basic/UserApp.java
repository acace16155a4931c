/*
 * Builds an injection context from annotated UserService and UserRepository registrations and
 * initializes it. It then takes the UserService from the context and passes one sample User to
 * processUserUpdate.
 */
package io.calraren.odin.examples.basic;

import io.calraren.odin.DefaultInjectionContext;
import io.calraren.odin.InjectionContext;

import static io.calraren.odin.annotation.builder.AnnotationAwareRegistrationBuilder.annotated;

public class UserApp {

    public static void main(String[] args) throws Exception {
        final InjectionContext context = new DefaultInjectionContext();
        context.register(annotated(UserService.class));
        context.register(annotated(UserRepository.class));
        // Both registrations come before initialize, and the lookup below comes only after it.
        context.initialize();

        final UserService userService = context.get(UserService.class);

        final User user = new User(1L, "user@mail.example", "User Name");
        userService.processUserUpdate(user);
    }
}
