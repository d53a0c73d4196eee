// Stand-in for TakePhoto, written from the app's callers.
package org.devio.takephoto.model;

/** A taken or picked image. */
public class TImage {

    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /** A file path, or the content Uri as text where the image has no file path. */
    public String getOriginalPath() {
        return originalPath;
    }
}
