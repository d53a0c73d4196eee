package stubs.server;

/** Test-only: what a test changes in the stand-in: a field of a catalogue row, or how a path answers. */
public final class StubEdits {
    private StubEdits() {
    }

    public static void set(String table, String keyField, String key, String field, String value) {
        StubServer.one(table, keyField, key).addProperty(field, value);
    }

    /** From now on the path answers after a delay. */
    public static void late(String path, long millis) {
        StubServer.Route route = StubServer.ROUTES.get(StubServer.APP + path);
        StubServer.on(path, r -> {
            Thread.sleep(millis);
            return route.handle(r);
        });
    }

    /** From now on the path answers success with no data. */
    public static void empty(String path) {
        StubServer.on(path, r -> null);
    }
}
