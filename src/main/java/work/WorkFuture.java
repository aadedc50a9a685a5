package work;

import java.util.concurrent.CompletableFuture;

/**
 * The result of a piece of work, to be completed once.
 */
public final class WorkFuture extends CompletableFuture<Object> {
}
