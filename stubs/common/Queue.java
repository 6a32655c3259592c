// Stand-in for ML Kit MlKitThreadPool under an invented name : plain declarations of the called members only, no job runs through it
package common;

public final class Queue {
}
