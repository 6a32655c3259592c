// Stand-in for firebase-encoders-proto ProtoEnum (renamed), for the Firebase Messaging enums in app/messaging/model (declarations only).
package r4;

public interface b_2 {
    int a();
}
