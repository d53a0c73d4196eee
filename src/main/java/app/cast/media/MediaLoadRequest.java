/*
 * Client request that, when executed, loads the stored MediaLoadRequestData through the session's
 * control channel. Unlike its sibling requests, its execute declares no checked exception.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaLoadRequestData;

public final class MediaLoadRequest extends ClientRequest {
    public final MediaClient session;
    public final MediaLoadRequestData loadData;

    public MediaLoadRequest(MediaClient session, MediaLoadRequestData mediaLoadRequestData) {
        super(session, false);
        this.session = session;
        this.loadData = mediaLoadRequestData;
    }

    @Override
    public final void execute() {
        MediaClient.controlChannel(this.session).load(tracker(), this.loadData);
    }
}
