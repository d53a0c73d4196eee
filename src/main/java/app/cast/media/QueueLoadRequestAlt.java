/*
 * Client request that, when executed, calls updateQueue with 0, -1, null, 1, null and null before
 * the stored JSON. Only the fifth argument differs from QueueLoadRequest.
 */
package app.cast.media;

import org.json.JSONObject;

public final class QueueLoadRequestAlt extends ClientRequest {
    public final MediaClient session;
    public final JSONObject data;

    public QueueLoadRequestAlt(MediaClient session, JSONObject data) {
        super(session, false);
        this.session = session;
        this.data = data;
    }

    @Override
    public final void execute() throws channel.ChannelException {
        MediaClient.controlChannel(this.session).updateQueue(tracker(), 0, -1, null, 1, null, null, this.data);
    }
}
