package functions;

import io.reactivex.functions.Function;

/**
 * An RxJava function written as an anonymous class.
 */
public interface RxFunction<T, R> extends Function<T, R> {
}
