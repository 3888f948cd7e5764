/*
 * RetryPolicy that only stores the maximum attempt count it was given.
 */
package backoff;

public class MaxRetryPolicy implements RetryPolicy {
  private final int maxAttempts;

  public MaxRetryPolicy(int max) {
    this.maxAttempts = max;
  }

}
