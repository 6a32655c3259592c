// Stand-in for a kotlin-reflect internal under an invented name (SourceElement) : plain declarations of the called members only, no job runs through it
package sources;

public interface SourceReference {
}
