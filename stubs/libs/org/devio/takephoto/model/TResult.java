// Stand-in for TakePhoto, written from the app's callers.
package org.devio.takephoto.model;

/** The outcome of a take: the image (null when there is none). */
public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
