package stubs.server;

import com.google.gson.JsonObject;

import java.util.List;

/** Test-only: the rows the stand-in server stored in a table for one user. */
public final class StoredRows {
    private StoredRows() {
    }

    public static List<JsonObject> of(String table, String userId) {
        return StubServer.where(table, "userId", userId);
    }
}
