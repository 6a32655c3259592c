// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package header;

public enum HeaderKind {
    CLASS, FILE_FACADE, MULTIFILE_CLASS, SYNTHETIC_CLASS, UNKNOWN;
}
