package stubs.server;

import com.google.gson.JsonObject;

/** Test-only: what the billing side would do when a payment goes through (its stand-in never does). */
public final class PaidOrders {
    private PaidOrders() {
    }

    public static void markPaid(String orderId) {
        JsonObject order = StubServer.one("payOrders", "id", orderId);
        order.addProperty("orderStatus", 1);
        order.addProperty("payTime", StubServer.now());
    }
}
