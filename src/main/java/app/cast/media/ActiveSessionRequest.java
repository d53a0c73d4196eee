/*
 * Client request that, when executed, asks the session's control channel for status, passing this
 * request's tracker.
 */
package app.cast.media;

public final class ActiveSessionRequest extends ClientRequest {
    public final MediaClient session;

    /**
     * The flag argument is ignored; the superclass always receives true.
     */
    public ActiveSessionRequest(MediaClient session, boolean flag) {
        super(session, true);
        this.session = session;
    }

    @Override
    public final void execute() throws channel.ChannelException {
        MediaClient.controlChannel(this.session).requestStatus(tracker());
    }
}
