/*
 * Looks up users through a UserRepository taken from an injected Provider on each login call, not
 * once at construction.
 */
package io.calraren.odin.examples.component.provider;

import io.calraren.odin.examples.basic.User;
import io.calraren.odin.examples.basic.UserRepository;

import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class LoginService {

    private final Provider<UserRepository> userRepositoryProvider;

    public LoginService(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public User login(int userId) {
        // The provider is asked again on every call, so printing the repository lets the results
        // of calls 1 and 2 be compared.
        final UserRepository userRepo = userRepositoryProvider.get();
        System.out.println(userRepo);
        return userRepo.get(userId);
    }
}
