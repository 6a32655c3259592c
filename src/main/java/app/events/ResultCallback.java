/*
 * Declares two callbacks: one for a text message, one for a Payload result.
 */
package app.events;

import payloads.Payload;

public abstract class ResultCallback {
    public abstract void onMessage(String message);

    public abstract void onResult(Payload result);
}
