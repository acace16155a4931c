/*
 * Empty singleton class; one context hands out one shared instance.
 */
package io.calraren.odin.examples.component.setter;

import javax.inject.Singleton;

@Singleton
public class ServiceB {
}
