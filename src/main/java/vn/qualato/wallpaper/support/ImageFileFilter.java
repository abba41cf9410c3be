package vn.qualato.wallpaper.support;

import java.io.File;
import java.io.FileFilter;

/**
 * Directories always pass, and listPhotos leaves them out. Files need a .jpg or .png suffix.
 */
class ImageFileFilter implements FileFilter {
    final PhotoStorage storage;

    ImageFileFilter(PhotoStorage storage) {
        this.storage = storage;
    }

    @Override
    public boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        }
        String path = file.getAbsolutePath();
        return storage.isImageFile(path);
    }
}
