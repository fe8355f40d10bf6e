/*
 * An Entity subtype that declares no fields or methods of its own.
 */
package com.torvitro.bean;

public class PersonTicket extends Entity {
}
