/*
 * Rebuilds WallpaperAssetList objects from a Parcel for the Android Parcelable machinery, and
 * leaves all reading of fields to the WallpaperAssetList parcel constructor.
 */
package app.wallpaper.media;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.app.wall.center.live.WallpaperAssetList;

import strings.Strings;

public final class AssetListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, Strings.decode("", ""));
        return new WallpaperAssetList(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length whose elements start as null.
        return new WallpaperAssetList[i];
    }
}
