/*
 * A parcelable catalogue entry: id, url, type and category are fixed at construction, while size
 * stays mutable. writeToParcel and CREATOR share one field order, id, url, type, category, then
 * size, and any change must be made in both.
 */
package com.app.wall.center.live;

import android.os.Parcel;
import android.os.Parcelable;

/** One wallpaper of the catalogue: an image or a live (video) wallpaper of a category. */
public final class WallpaperAsset implements Parcelable {
    public static final Parcelable.Creator<WallpaperAsset> CREATOR = new Parcelable.Creator<WallpaperAsset>() {
        @Override
        public WallpaperAsset createFromParcel(Parcel parcel) {
            WallpaperAsset asset = new WallpaperAsset(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            // size is not a constructor argument, so it is read last and set on the new object.
            asset.size = parcel.readLong();
            return asset;
        }

        @Override
        public WallpaperAsset[] newArray(int n) {
            return new WallpaperAsset[n];
        }
    };

    public final int id;
    public final String url;
    public final String type;
    public final String category;
    /** The file's size in bytes, once known. */
    public long size;

    public WallpaperAsset(int id, String url, String type, String category) {
        this.id = id;
        this.url = url;
        this.type = type;
        this.category = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(url);
        parcel.writeString(type);
        parcel.writeString(category);
        parcel.writeLong(size);
    }
}
