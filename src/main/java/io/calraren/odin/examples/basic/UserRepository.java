/*
 * In-memory user store keyed by id; saving an existing id replaces it, and get returns null for
 * unknown ids.
 */
package io.calraren.odin.examples.basic;

import java.util.HashMap;
import java.util.Map;

public class UserRepository {

    private final Map<Long, User> users = new HashMap<>();

    public void save(final User user) {
        users.put(user.id(), user);
    }

    public User get(final long id) {
        return users.get(id);
    }
}
