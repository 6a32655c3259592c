// Stand-in for a library result payload type under an invented name; only app.events.ResultCallback names it.
package payloads;

public class Payload {
}
