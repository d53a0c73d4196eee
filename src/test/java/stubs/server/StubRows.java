package stubs.server;

/** Test-only: how many stored rows of a table hold a text in a field. */
public final class StubRows {
    private StubRows() {
    }

    public static int count(String table, String field, String part) {
        return StubServer.where(table, o -> StubServer.str(o, field).contains(part)).size();
    }
}
