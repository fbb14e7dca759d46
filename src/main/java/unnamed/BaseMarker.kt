/*
 * Declares an empty abstract class that adds no members or behavior.
 */
package unnamed

abstract class BaseMarker {
}
