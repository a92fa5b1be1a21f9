/*
 * Empty abstract supertype that declares no members or behavior.
 */
package unnamed

abstract class BaseItem
