/*
 * Checks that ExponentialDelayPolicy with base 100 and factor 2 gives 100 × 2^n ms after n calls
 * to next under MaxRetryPolicy(5). next and reset must return new states and leave the state they
 * are called on unchanged.
 */
package backoff;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BackoffTest {

    @Test
    public void delaysDoubleFromTheBaseAndResetStartsAgain() {
        BackoffState state = new BackoffState(new ExponentialDelayPolicy(100, 2), new MaxRetryPolicy(5));
        List<Long> delays = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            delays.add(state.getDelayMillis());
            state = state.next();
        }
        assertEquals(List.of(100L, 200L, 400L, 800L), delays);
        assertEquals(1600, state.getDelayMillis());
        assertEquals(100, state.reset().getDelayMillis());
        assertEquals("the old state keeps its count", 1600, state.getDelayMillis());
    }
}
