/*
 * Declares a callback that receives a single int position.
 */
package app.decoration;

public interface PositionCallback {
    void onPosition(int i);
}
