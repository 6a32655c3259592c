// Stand-in for firebase-common LibraryVersionComponent.VersionExtractor under the copy's package : plain declarations of the called members only, no job runs through it
package app.platforminfo;

public interface ComponentProvider {
}
