/*
 * Client request that, when executed, sends the stored JSON as a preload message over the
 * session's control channel with this request's tracker.
 */
package app.cast.media;

import org.json.JSONObject;

public final class PreloadRequest extends ClientRequest {
    public final MediaClient session;
    public final JSONObject data;

    public PreloadRequest(MediaClient session, JSONObject jSONObject) {
        super(session, false);
        this.session = session;
        this.data = jSONObject;
    }

    @Override
    public final void execute() throws channel.ChannelException {
        MediaClient.controlChannel(this.session).sendPreload(tracker(), this.data);
    }
}
