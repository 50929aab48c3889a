// Test-only stand-in of an API 36 class: Robolectric 4.18's ShadowWallpaperManager names it in its methods, and
// the SDK 35 runtime lacks it, so WallpaperManager could not load at all under the tests without it.
package android.app.wallpaper

/**
 * It is empty because only its name has to resolve, so nothing can be called on it.
 */
class WallpaperDescription
