/*
 * Client request that stores an index, a position and JSON. On execute it passes them to
 * updateQueue as the first two values after the tracker, with 0 in the fifth slot, null elsewhere,
 * and the JSON last.
 */
package app.cast.media;

import org.json.JSONObject;

public final class SeekRequest extends ClientRequest {
    public final MediaClient session;
    public final int index;
    public final long position;
    public final JSONObject data;

    public SeekRequest(MediaClient session, int index, long position, JSONObject jSONObject) {
        super(session, false);
        this.session = session;
        this.index = index;
        this.position = position;
        this.data = jSONObject;
    }

    @Override
    public final void execute() throws channel.ChannelException {
        MediaClient.controlChannel(this.session).updateQueue(tracker(), this.index, this.position, null, 0, null, null, this.data);
    }
}
