/*
 * Client request that asks the control channel for the items with the stored ids. The
 * constructor's flag is ignored, and true always reaches the superclass.
 */
package app.cast.media;

public final class TrackIdsRequest extends ClientRequest {
    public final MediaClient session;
    public final int[] ids;

    public TrackIdsRequest(MediaClient session, boolean flag, int[] ids) {
        super(session, true);
        this.session = session;
        this.ids = ids;
    }

    @Override
    public final void execute() throws channel.ChannelException {
        MediaClient.controlChannel(this.session).requestItems(tracker(), this.ids);
    }
}
