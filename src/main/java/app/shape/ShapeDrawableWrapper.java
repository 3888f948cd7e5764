/*
 * The wrapped shape and the draw flag live together in one ConstantState: onStateChange updates
 * the flag, draw reads it, and both newDrawable and mutate build a new state holding its own copy
 * of the shape, taken from the shape's own constant state.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/**
 * Delegates all drawing properties to a wrapped MaterialShapeDrawable. It draws the shape only
 * while the last state set passes DrawStateUtils.shouldDraw.
 */
public class ShapeDrawableWrapper extends Drawable implements Shapeable, TintAwareDrawable {
	/**
	 * State shared through getConstantState: the wrapped shape plus the flag that onStateChange
	 * sets.
	 */
	static final class DrawableState extends Drawable.ConstantState {
		MaterialShapeDrawable shape;

		boolean shouldDraw;

		public DrawableState(MaterialShapeDrawable shape) {
			this.shape = shape;
			// Starts false, so nothing is drawn until a state set passes shouldDraw.
			this.shouldDraw = false;
		}

		public DrawableState(DrawableState orig) {
			// The copy is a separate shape from orig's; it gets bounds and state later, from
			// mutate or from onBoundsChange and onStateChange.
			this.shape = (MaterialShapeDrawable) orig.shape.getConstantState().newDrawable();
			this.shouldDraw = orig.shouldDraw;
		}

		@Override
		public int getChangingConfigurations() {
			return 0;
		}

		@Override
		public ShapeDrawableWrapper newDrawable() {
			return new ShapeDrawableWrapper(new DrawableState(this));
		}
	}

	private DrawableState state;



	/**
	 * Replaces the state with a copy, so later changes do not reach wrappers built from the shared
	 * state. Every call makes a new copy, which gets this wrapper's bounds and state.
	 */
	@Override
	public ShapeDrawableWrapper mutate() {
		this.state = new DrawableState(this.state);
		this.state.shape.setBounds(getBounds());
		this.state.shape.setState(getState());
		return this;
	}

	@Override
	public void draw(Canvas canvas) {
		// While the flag is false nothing is drawn, though bounds and state changes still reach
		// the shape.
		if (this.state.shouldDraw) {
			this.state.shape.draw(canvas);
		}
	}

	@Override
	public Drawable.ConstantState getConstantState() {
		return state;
	}

	@Override
	public int getOpacity() {
		return this.state.shape.getOpacity();
	}

	@Override
	public boolean isStateful() {
		// Always stateful, so owners hand state sets to onStateChange, the only place the draw
		// flag changes.
		return true;
	}

	@Override
	protected void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		this.state.shape.setBounds(rect);
	}

	@Override
	protected boolean onStateChange(int[] stateSet) {
		// The result is true if the base class, the shape or the draw flag reports a change.
		// Example: the shape's state stays the same but the flag flips from false to true, and
		// true is still returned so the caller redraws.
		boolean changed = super.onStateChange(stateSet);
		boolean shapeChanged = this.state.shape.setState(stateSet);
		if (shapeChanged) {
			changed = shapeChanged;
		}
		boolean shouldDraw = DrawStateUtils.shouldDraw(stateSet);
		if (this.state.shouldDraw != shouldDraw) {
			this.state.shouldDraw = shouldDraw;
			changed = true;
		}
		return changed;
	}

	@Override
	public void setAlpha(int alpha) {
		this.state.shape.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		this.state.shape.setColorFilter(cf);
	}

	@Override
	public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
		this.state.shape.setShapeAppearanceModel(shapeAppearanceModel);
	}

	@Override
	public ShapeAppearanceModel getShapeAppearanceModel() {
		return this.state.shape.getShapeAppearanceModel();
	}

	@Override
	public void setTint(int tintColor) {
		this.state.shape.setTint(tintColor);
	}

	@Override
	public void setTintList(ColorStateList tint) {
		this.state.shape.setTintList(tint);
	}

	@Override
	public void setTintMode(PorterDuff.Mode tintMode) {
		this.state.shape.setTintMode(tintMode);
	}

	public ShapeDrawableWrapper(ShapeAppearanceModel shapeAppearanceModel) {
		// Public entry point: builds a fresh shape from the appearance model, with the draw flag
		// off.
		this(new DrawableState(new MaterialShapeDrawable(shapeAppearanceModel)));
	}

	private ShapeDrawableWrapper(DrawableState state) {
		this.state = state;
	}
}
