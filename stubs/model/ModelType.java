// Stand-in for ML Kit CustomRemoteModel (a registry key) under an invented name : plain declarations of the called members only, no job runs through it
package model;

public final class ModelType {
}
