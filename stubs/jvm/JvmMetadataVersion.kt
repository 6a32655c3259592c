// Stand-in for the kotlin-reflect extension `jvmMetadataVersion` of DeserializationConfiguration (F2); declaration only
package jvm

val Any?.jvmMetadataVersion: Any?
    get() = null
