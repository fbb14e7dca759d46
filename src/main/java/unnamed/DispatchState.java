/*
 * States of a report; CustomAdReport starts each new instance at AVAILABLE.
 */
package unnamed;

public enum DispatchState {
    AVAILABLE,
    IN_DISPATCH,
    DISPATCHED
}
