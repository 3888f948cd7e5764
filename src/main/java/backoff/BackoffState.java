/*
 * Immutable attempt counter: next returns a new state with the attempt one higher, and reset
 * returns one at 0, both keeping the same policies. getDelayMillis asks the delay policy about the
 * current attempt.
 */
package backoff;

/**
 * The state of the backoff sequence.
 */

public class BackoffState {
  private final int attempt;
  private final DelayPolicy delayPolicy;
  private final RetryPolicy retryPolicy;

  public BackoffState(DelayPolicy delayPolicy, RetryPolicy retryPolicy) {
    this(0, delayPolicy, retryPolicy);
  }

  public long getDelayMillis() {
    return delayPolicy.getDelayMillis(attempt);
  }

  public BackoffState reset() {
    return new BackoffState(delayPolicy, retryPolicy);
  }

  public BackoffState next() {
    return new BackoffState(attempt + 1, delayPolicy, retryPolicy);
  }

  public BackoffState(int attempt, DelayPolicy delayPolicy, RetryPolicy retryPolicy) {
    this.attempt = attempt;
    this.delayPolicy = delayPolicy;
    this.retryPolicy = retryPolicy;
  }
}
