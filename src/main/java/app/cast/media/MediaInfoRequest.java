/*
 * Client request that, when executed, sends the stored JSON as an info request over the session's
 * control channel, tagged with this request's tracker.
 */
package app.cast.media;

import org.json.JSONObject;

public final class MediaInfoRequest extends ClientRequest {
    public final MediaClient session;
    public final JSONObject data;

    public MediaInfoRequest(MediaClient session, JSONObject jSONObject) {
        super(session, false);
        this.session = session;
        this.data = jSONObject;
    }

    @Override
    public final void execute() throws channel.ChannelException {
        MediaClient.controlChannel(this.session).sendInfoRequest(tracker(), this.data);
    }
}
