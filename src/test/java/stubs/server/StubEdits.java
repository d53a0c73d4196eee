package stubs.server;

/** Test-only: what a test changes in the stand-in. */
public final class StubEdits {
    private StubEdits() {
    }

    public static void set(String table, String keyField, String key, String field, String value) {
        StubServer.one(table, keyField, key).addProperty(field, value);
    }
}
