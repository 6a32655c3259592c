// Stand-in for play-services-basement DefaultClock under an invented name : plain declarations of the called members only, no job runs through it
package clock;

public class WallClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
