// Robolectric 4.18.1's wallpaper shadow needs this API 36 class.
package android.app.wallpaper;

/**
 * Has no members beyond the default constructor; only the class name itself is supplied.
 */
public class WallpaperDescription {
}
