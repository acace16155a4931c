/*
 * Immutable user value whose record toString gives the User[id=..., email=..., name=...] form.
 */
package io.calraren.odin.examples.basic;

public record User(long id, String email, String name) {
}
