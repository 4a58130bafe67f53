package functions;

import io.reactivex.functions.Action;

/**
 * An RxJava action given as a method reference.
 */
public interface RxAction extends Action {
}
