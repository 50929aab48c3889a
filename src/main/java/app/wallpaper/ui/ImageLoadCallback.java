/*
 * Receives image-load callbacks as a y4.a_2 and writes the outcome into two shared c1_2 holders: a
 * clears the loading flag and publishes bitmap results, while b and c ignore their input.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import i0.c1_2;
import strings.ResourceStrings;

import java.util.Objects;

public final class ImageLoadCallback implements y4.a_2 {
    public final c1_2 bitmapState;
    public final c1_2 loadingState;

    public ImageLoadCallback(c1_2 loadingState, c1_2 bitmapState) {
        this.loadingState = loadingState;
        this.bitmapState = bitmapState;
    }

    @Override
    public final void a(Drawable drawable) {
        // Cleared before the type check, so a non-bitmap or null drawable still ends loading and
        // leaves the bitmap holder as it was.
        this.loadingState.setValue(false);
        ResourceStrings.unmask("", "");
        ResourceStrings.unmask("", "");
        Objects.toString(drawable);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            this.bitmapState.setValue(bitmap);
        }
    }

    @Override
    public final void b(Drawable drawable) {
    }

    @Override
    public final void c(Drawable drawable) {
    }
}
