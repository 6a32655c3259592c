// Stand-in for Glide engine.Resource under an invented name : plain declarations of the called members only, no job runs through it
package engine;

public interface SizedResource {
    int getSize();
}
