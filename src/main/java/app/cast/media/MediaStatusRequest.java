/*
 * Client request that, when executed, sends the stored JSON as a status request over the session's
 * control channel, with the tracker from ClientRequest.
 */
package app.cast.media;

import org.json.JSONObject;

public final class MediaStatusRequest extends ClientRequest {
    public final MediaClient session;
    public final JSONObject data;

    public MediaStatusRequest(MediaClient session, JSONObject jSONObject) {
        super(session, false);
        this.session = session;
        this.data = jSONObject;
    }

    @Override
    public final void execute() throws channel.ChannelException {
        MediaClient.controlChannel(this.session).sendStatusRequest(tracker(), this.data);
    }
}
