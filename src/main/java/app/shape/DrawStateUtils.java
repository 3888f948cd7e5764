/*
 * Scans a view state set once, in any order, and allows drawing only when enabled meets an
 * interaction state. For example {state_pressed} alone gives false, as does {state_enabled} alone,
 * while {state_focused, state_enabled} gives true.
 */
package app.shape;

/**
 * Which view states show the wrapped shape.
 */
final class DrawStateUtils {

    private DrawStateUtils() {
    }

    /**
     * True for an enabled state that is also pressed, focused or hovered.
     */
    static boolean shouldDraw(int[] stateSet) {
        boolean enabled = false;
        boolean interacting = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_pressed || state == android.R.attr.state_focused
                    || state == android.R.attr.state_hovered) {
                interacting = true;
            }
        }
        return enabled && interacting;
    }
}
