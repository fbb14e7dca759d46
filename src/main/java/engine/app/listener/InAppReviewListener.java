/*
 * Empty interface with no methods; implementers have nothing to provide.
 */
package engine.app.listener;

public interface InAppReviewListener {
    
}
