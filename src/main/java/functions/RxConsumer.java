package functions;

import io.reactivex.functions.Consumer;

/**
 * An RxJava consumer given as a method reference.
 */
public interface RxConsumer<T> extends Consumer<T> {
}
