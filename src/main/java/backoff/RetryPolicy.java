package backoff;

/**
 * Decides how far a BackoffState may go; MaxRetryPolicy bounds it by an attempt count.
 */
public interface RetryPolicy {
}
