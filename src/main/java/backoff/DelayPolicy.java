/*
 * Maps an attempt number, which BackoffState starts at 0, to milliseconds.
 */
package backoff;

public interface DelayPolicy {
  long getDelayMillis(int attempt);
}
