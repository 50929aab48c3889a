package app.image;

import android.app.Person;
import android.graphics.ImageDecoder;

public abstract class ImageDecoderCompat {

    public static void setDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }

    public static Person.Builder newPersonBuilder() {
        return new Person.Builder();
    }

    public static void castSource(Object source) {
        ImageDecoder.Source decoderSource = (ImageDecoder.Source) source;
    }

    public static void noOp() {}

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }
}
