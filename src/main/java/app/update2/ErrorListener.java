/*
 * Callback that receives a failure as a Throwable.
 */
package app.update2;

public interface ErrorListener {
    void onError(Throwable e);
}
