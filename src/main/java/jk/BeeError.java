/*
 * Declares an empty abstract type with no members of its own.
 */
package jk;

public abstract class BeeError {
}
