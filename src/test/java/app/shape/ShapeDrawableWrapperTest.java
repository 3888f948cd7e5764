/*
 * Checks ShapeDrawableWrapper's state-driven drawing and its mutate contract under Robolectric. A
 * counting canvas stands in for real drawing: every drawPath or drawRoundRect call counts as one
 * drawn shape. A zero count therefore means the wrapper skipped drawing in that state.
 */
package app.shape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeDrawableWrapperTest {

    private static final int ENABLED = android.R.attr.state_enabled;

    /** Counts the shapes drawn on it. */
    private static final class CountingCanvas extends Canvas {
        int shapes;

        CountingCanvas() {
            // A small real bitmap backs the canvas; the overridden draw calls below never touch
            // it.
            super(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            shapes++;
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            shapes++;
        }
    }

    /**
     * Draws once on a fresh canvas and returns its shape count, so counts never carry over between
     * calls.
     */
    private static int drawn(ShapeDrawableWrapper wrapper) {
        CountingCanvas canvas = new CountingCanvas();
        wrapper.draw(canvas);
        return canvas.shapes;
    }

    @Test
    public void theShapeIsDrawnOnlyInEnabledPressedFocusedOrHoveredStates() {
        assertTrue(DrawStateUtils.shouldDraw(new int[]{ENABLED, android.R.attr.state_pressed}));
        assertTrue(DrawStateUtils.shouldDraw(new int[]{android.R.attr.state_focused, ENABLED}));
        assertTrue(DrawStateUtils.shouldDraw(new int[]{ENABLED, android.R.attr.state_hovered}));
        assertFalse(DrawStateUtils.shouldDraw(new int[]{android.R.attr.state_pressed}));
        assertFalse(DrawStateUtils.shouldDraw(new int[]{ENABLED}));

        ShapeDrawableWrapper wrapper = new ShapeDrawableWrapper(ShapeAppearanceModel.builder().build());
        wrapper.setBounds(0, 0, 10, 10);
        // No state has been set yet, so nothing is drawn.
        assertEquals(0, drawn(wrapper));
        // setState returns true, so the wrapper reports the change; enabled plus pressed then
        // draws the shape.
        assertTrue(wrapper.setState(new int[]{ENABLED, android.R.attr.state_pressed}));
        assertTrue(drawn(wrapper) > 0);
        // Dropping pressed is also reported as a change and stops drawing.
        assertTrue(wrapper.setState(new int[]{ENABLED}));
        assertEquals(0, drawn(wrapper));
    }

    @Test
    public void mutateGivesTheWrapperItsOwnShape() {
        ShapeAppearanceModel model = ShapeAppearanceModel.builder().build();
        ShapeDrawableWrapper wrapper = new ShapeDrawableWrapper(model);
        wrapper.setBounds(0, 0, 10, 10);
        wrapper.setState(new int[]{ENABLED, android.R.attr.state_focused});
        // Taken before mutate, this is the constant state the wrapper started with.
        ShapeDrawableWrapper.DrawableState shared = (ShapeDrawableWrapper.DrawableState) wrapper.getConstantState();
        // mutate returns the same wrapper but gives it a new constant state that holds its own
        // shape.
        assertSame(wrapper, wrapper.mutate());
        ShapeDrawableWrapper.DrawableState own = (ShapeDrawableWrapper.DrawableState) wrapper.getConstantState();
        assertNotSame(shared, own);
        assertNotSame(shared.shape, own.shape);
        // The new shape starts with the wrapper's bounds and state, here enabled and focused.
        assertEquals(wrapper.getBounds(), own.shape.getBounds());
        assertArrayEquals(wrapper.getState(), own.shape.getState());

        wrapper.setState(new int[]{ENABLED});
        // After mutate, state changes reach only the wrapper's own state; the earlier one still
        // holds true from the focused state.
        assertFalse(own.shouldDraw);
        assertTrue(shared.shouldDraw);
    }
}
