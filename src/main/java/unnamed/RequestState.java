/*
 * Four request states: not yet sent, in transit, then success or failure.
 */
package unnamed;

import java.io.Serializable;

public enum RequestState implements Serializable {
    NOT_REQUESTED,
    IN_TRANSIT,
    SUCCESS,
    FAILED;
}
