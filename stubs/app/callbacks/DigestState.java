// Stand-in for Glide StateVerifier under an invented name (the served one is abstract, made by newInstance()) : plain declarations of the called members only, no job runs through it
package app.callbacks;

public class DigestState {
}
