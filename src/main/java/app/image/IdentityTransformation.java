package app.image;

import com.bumptech.glide.h_2;

import e6.q_2;

import g6.g0_2;

import java.security.MessageDigest;

public final class IdentityTransformation
        implements q_2 {

    public static final IdentityTransformation instance =
            new IdentityTransformation();

    @Override
    public final void a(MessageDigest messageDigest) {}

    @Override
    public final g0_2 b(h_2 requestManager, g0_2 resource, int targetWidth, int targetHeight) {
        return resource;
    }
}
