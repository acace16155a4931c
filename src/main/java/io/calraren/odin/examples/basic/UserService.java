/*
 * Singleton service with a repository injected into a private field after construction; each
 * update saves, reads back and prints the user.
 */
package io.calraren.odin.examples.basic;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserService {

    @Inject
    private UserRepository userRepository;

    public void processUserUpdate(final User user) {
        userRepository.save(user);
        System.out.println("Updated " + userRepository.get(user.id()));
    }
}
