// Stand-in for ML Kit ExecutorSelector under an invented name : plain declarations of the called members only, no job runs through it
package common;

public final class Payload {
    public final Object threadPool;

    public Payload(Object threadPool) {
        this.threadPool = threadPool;
    }
}
