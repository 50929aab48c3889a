/*
 * Value pair of a size and a modifier. Equality compares both parts through b3.b_2.n, and toString
 * prints both.
 */
package app.sizing;

import t0.l_2;

public final class SizeAndModifier {
    public final com.bumptech.glide.f_2 size;
    public final l_2 modifier;

    public SizeAndModifier(com.bumptech.glide.f_2 size, l_2 modifier) {
        b3.b_2.y(modifier, "modifier");
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeAndModifier)) {
            return false;
        }
        SizeAndModifier other2 = (SizeAndModifier) other;
        com.bumptech.glide.f_2 otherSize = other2.size;
        if (!b3.b_2.n(size, otherSize)) {
            return false;
        }
        if (!b3.b_2.n(modifier, other2.modifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the size hash times 31 plus the modifier hash; for example, 2 and 5 give 67.
        return modifier.hashCode() +
                ((size.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SizeAndModifier(size=" + size + ", modifier=" + modifier + ")";
    }
}
