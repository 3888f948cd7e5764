/*
 * The delay is base times multiplier to the power of attempt, truncated: base 100, multiplier 2
 * and attempt 3 give 800.
 */
package backoff;

public class ExponentialDelayPolicy implements DelayPolicy {
  private final long baseDelayMillis;
  private final int multiplier;

  public ExponentialDelayPolicy(long base, int multiplier) {
    this.baseDelayMillis = base;
    this.multiplier = multiplier;
  }

  @Override
  public long getDelayMillis(int attempt) {
    return (long) (baseDelayMillis * Math.pow(multiplier, attempt));
  }
}
