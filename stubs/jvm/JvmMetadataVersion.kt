// Stand-in for the kotlin-reflect extension `jvmMetadataVersion` of DeserializationConfiguration; declaration only
package jvm

val Any?.jvmMetadataVersion: Any?
    get() = null
