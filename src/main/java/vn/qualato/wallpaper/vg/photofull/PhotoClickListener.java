/*
 * Receives the list index of the photo that was tapped.
 */
package vn.qualato.wallpaper.vg.photofull;

public interface PhotoClickListener {
    void onItemClick(int position);
}
