// Stand-in for a kotlin-reflect internal under an invented name (StorageManager): plain declaration, no job runs through it
package storage

interface StorageContext
