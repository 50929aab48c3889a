/*
 * Carries the items as one typed list in a parcel: writeToParcel writes them with writeTypedList
 * and the constructor reads them back with WallpaperAsset.CREATOR; AssetListCreator supplies the
 * class's CREATOR.
 */
package com.app.wall.center.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.wallpaper.media.AssetListCreator;

/** The favourite wallpapers, as AssetStore keeps them. */
public final class WallpaperAssetList implements Parcelable {
    public static final AssetListCreator CREATOR = new AssetListCreator();

    public final ArrayList<WallpaperAsset> items = new ArrayList<>();

    /** The list read from the parcel, or an empty one for null. */
    public WallpaperAssetList(Parcel parcel) {
        if (parcel != null) {
            // readTypedList appends to items, which starts empty, so the result holds exactly the
            // parcel's entries.
            parcel.readTypedList(items, WallpaperAsset.CREATOR);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(items);
    }
}
