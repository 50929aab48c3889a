/*
 * Builds and updates a MaterialButton's background. updateBackground wraps a two-layer
 * LayerDrawable (a surface shape at index 0, a tinted shape at index 1) in an InsetDrawable, and
 * uses it as the RippleDrawable's content with a white shape as the mask. getShapeDrawable and
 * getForegroundShape find those layers by index. setShapeAppearance, updateTint and updateInsets
 * push field changes into the existing layers or trigger a rebuild. Tint, colors, radius and
 * insets must be set before updateBackground, because it reads them.
 */
package app.material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import app.shape.ShapeAppearance;
import app.shape.ShapeDrawable;
import app.shape.ShapeDrawableState;
import app.shape.ShapeState;

import com.google.android.material.button.MaterialButton;
import com.wallpaper.hd4k.center.live.R;

import common.DialogKt;

import graphics.DrawableUtils;

import java.util.WeakHashMap;

import view.ScreenContent;
import view.ViewPaddingCompat;
import view.ViewRegistry;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public PorterDuff.Mode tintMode;
    /**
     * The mask shape, tinted -1 (opaque white), so the ripple is clipped to the button's shape.
     */
    public ShapeState rippleMask;
    public boolean checkable;
    public int cornerRadius;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public RippleDrawable rippleDrawable;
    public ShapeAppearance shapeAppearance; 
    public ColorStateList backgroundTint;  
    public ColorStateList rippleColor; 
    public ColorStateList strokeColor;
    /**
     * When true, the bottom layer is filled with the theme's colorSurface; otherwise it is filled
     * with 0, which is transparent.
     */
    public boolean useSurfaceColor = false;
    /**
     * While false, updateInsets rebuilds the whole background instead of only changing the
     * padding.
     */
    public boolean initialized = false; 
	public boolean pressed = false;
	public int strokeWidth; 
	public int elevation; 

    public final ShapeDrawable getForegroundShape() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        // Returns null unless the ripple has at least two layers. With three or more it uses layer
        // 2; with the content-plus-mask pair that updateBackground creates, it uses layer 1.
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return this.rippleDrawable.getNumberOfLayers() > 2 ? (ShapeDrawable) this.rippleDrawable.getDrawable(2) : (ShapeDrawable) this.rippleDrawable.getDrawable(1);
    }

    // The inset layer wraps a LayerDrawable of {surface layer, tinted shape}.
    public final ShapeState getShapeDrawable(boolean z) {
        // true selects the surface layer (index 0) and false the tinted shape (index 1). Returns
        // null before updateBackground has run.
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        LayerDrawable layer = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
        return (ShapeState) (z ? layer.getDrawable(0) : layer.getDrawable(1));
    }

    public final void setShapeAppearance(ShapeAppearance shapeAppearance) {
        // The model is stored first so that later rebuilds use it. Before any background exists,
        // all three lookups return null and only the field changes.
        this.shapeAppearance = shapeAppearance;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getForegroundShape() != null) {
            getForegroundShape().setShapeAppearanceModel(shapeAppearance);
        }
    }
	 
    /**
     * Keeps the content's distance from the inset edges. The new top padding is i + (old padding −
     * old insetTop); for example, padding 20, insetTop 6 and i 10 give 10 + 14 = 24.
     */
    public final void updateInsets(int i, int i2) {
        WeakHashMap views = ViewRegistry.views;
        MaterialButton materialButton = this.button; 
        int f = ViewPaddingCompat.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int e = ViewPaddingCompat.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets must be read before they are overwritten, because the padding difference
        // depends on them.
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetTop = i;
        this.insetBottom = i2;
        // The rebuild reads insetTop and insetBottom, so those fields are assigned above it.
        if(!initialized) {
            updateBackground();  
        } 
		ViewPaddingCompat.setPaddingRelative(materialButton, f, i + (paddingTop - i3), e, i2 + (paddingBottom - i4));
    }
	 
    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearance shapeAppearance) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearance;
    }
	
    public final void updateBackground() {  
    	MaterialButton materialButton = button; 
        // The tinted shape, which ends up as LayerDrawable index 1.
        ShapeState materialShapeDrawable = new ShapeState(shapeAppearance);
        
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());  
        
        
        DrawableUtils.setTintList(materialShapeDrawable, backgroundTint);  

        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableUtils.setTintMode(materialShapeDrawable, mode);
        }

        float f = cornerRadius;
        ColorStateList colorStateList = strokeColor; 
        materialShapeDrawable.drawableState.cornerRadius = f;
        materialShapeDrawable.invalidateSelf();
        ShapeDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
        // The fill is replaced only when the ColorStateList reference differs. onStateChange then
        // resolves it against the drawable's current state so the new color shows at once.
        if (materialShapeDrawableState.fillColor != colorStateList) { 
            materialShapeDrawableState.fillColor = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }   


        ShapeState materialShapeDrawable1 = new ShapeState(shapeAppearance);
        // A zero tint leaves this surface layer transparent apart from its own fill.
        materialShapeDrawable1.setTint(0);    
        float f2 = (float) this.cornerRadius; 
        int i = this.useSurfaceColor ? DialogKt.getThemeColor(R.attr.colorSurface, this.button) : 0;   
        materialShapeDrawable1.drawableState.cornerRadius = f2;
        materialShapeDrawable1.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(i);
        ShapeDrawableState materialShapeDrawableState2 = materialShapeDrawable1.drawableState;
        if (materialShapeDrawableState2.fillColor != valueOf) {
            materialShapeDrawableState2.fillColor = valueOf; 
            materialShapeDrawable1.onStateChange(materialShapeDrawable1.getState());
        }  


		rippleMask = new ShapeState(shapeAppearance);
		DrawableUtils.setTint(rippleMask, -1); 
          
        // The layer order here must match the indices used by getShapeDrawable: surface first,
        // tinted shape second.
        rippleDrawable = new RippleDrawable(
            ScreenContent.sanitize(rippleColor),
            new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable1, materialShapeDrawable}), insetLeft, insetTop, insetRight, insetBottom), 
            rippleMask);
        button.setInternalBackground(rippleDrawable);
        
        // This relies on rippleDrawable being assigned above. The lookup returns the tinted layer,
        // which receives the elevation.
        ShapeState materialShapeDrawable2 = getShapeDrawable(false); 
        if(materialShapeDrawable2 != null)  
            materialShapeDrawable2.setElevation(this.elevation); 
    }
    
    /**
     * Reapplies the corner radius and fills to the existing layers without rebuilding them.
     * Nothing happens before updateBackground has run, and the surface layer is touched only when
     * the tinted layer exists. i stays 0, which is transparent, unless useSurfaceColor is set.
     */
    public final void updateTint() {
        int i = 0;
        ShapeState materialShapeDrawable = getShapeDrawable(false);
        ShapeState materialShapeDrawable2 = getShapeDrawable(true);
        if (materialShapeDrawable != null) {
          
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            materialShapeDrawable.drawableState.cornerRadius = f;
            materialShapeDrawable.invalidateSelf();
            ShapeDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
            if (materialShapeDrawableState.fillColor != colorStateList) {
                materialShapeDrawableState.fillColor = colorStateList;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (materialShapeDrawable2 != null) {
            	
            	
                float f2 = (float) this.cornerRadius;
                if (this.useSurfaceColor) {
                    i = DialogKt.getThemeColor(R.attr.colorSurface, this.button);
                }  
                materialShapeDrawable2.drawableState.cornerRadius = f2;
                materialShapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(i);
                ShapeDrawableState materialShapeDrawableState2 = materialShapeDrawable2.drawableState;
                if (materialShapeDrawableState2.fillColor != valueOf) {
                    materialShapeDrawableState2.fillColor = valueOf;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }
    }
}
