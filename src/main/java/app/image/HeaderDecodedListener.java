package app.image;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.appcompat.widget.c1_2;

import e6.l_2;
import e6.m_2;

import n6.n_2;
import n6.p_2;
import n6.u_2;

public final class HeaderDecodedListener
        implements ImageDecoder.OnHeaderDecodedListener {

    public final e6.n_2 colorSpace;

    public final boolean allowHardwareConfig;

    public final int targetHeight;

    public final n_2 sizeStrategy;

    public final e6.b_2 decodeFormat;

    public final int targetWidth;

    public final u_2 bitmapPool;

    public HeaderDecodedListener(int targetWidth, int targetHeight, m_2 options) {
        if (u_2.j == null) {
            synchronized (u_2.class) {
                if (u_2.j == null) {
                    u_2.j = new u_2();
                }
            }
        }
        this.bitmapPool = u_2.j;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.decodeFormat = (e6.b_2) options.c(p_2.f);
        this.sizeStrategy = (n_2) options.c(n_2.f);
        l_2 allowKey = p_2.i;
        allowHardwareConfig = options.c(allowKey) != null
                && (Boolean) options.c(allowKey);
        this.colorSpace = (e6.n_2) options.c(p_2.g);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        u_2 pool = bitmapPool;
        int tw = targetWidth;
        int th = targetHeight;
        boolean allow = allowHardwareConfig;

        if (pool.a(tw, th, allow, false)) {
            c1_2.p(decoder);
        } else {
            ImageDecoderCompat.setSoftwareAllocator(decoder);
        }

        if (decodeFormat == e6.b_2.PREFER_RGB_565) {
            ImageDecoderCompat.setDefaultMemoryPolicy(decoder);
        }

        decoder.setOnPartialImageListener(new PartialImageListener());

        Size imageSize = info.getSize();
        int actualWidth = tw == Integer.MIN_VALUE ? imageSize.getWidth() : tw;
        int actualHeight = th == Integer.MIN_VALUE ? imageSize.getHeight() : th;
        float scaleFactor = sizeStrategy.b(imageSize.getWidth(), imageSize.getHeight(), actualWidth, actualHeight);
        int scaledWidth = Math.round(imageSize.getWidth() * scaleFactor);
        int scaledHeight = Math.round(scaleFactor * imageSize.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            imageSize.getWidth();
            imageSize.getHeight();
        }
        decoder.setTargetSize(scaledWidth, scaledHeight);

        e6.n_2 space = colorSpace;
        if (space != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                ColorSpace.Named named = ColorSpace.Named.SRGB;
                if (space == e6.n_2.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
                    named = ColorSpace.Named.DISPLAY_P3;
                }
                decoder.setTargetColorSpace(ColorSpace.get(named));
            } else if (Build.VERSION.SDK_INT >= 26) {
                decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
