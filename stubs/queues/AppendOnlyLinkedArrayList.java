// Stand-in for RxJava 2 AppendOnlyLinkedArrayList under an invented name (constructor as the copy calls it: (capacity, kind)) : plain declarations of the called members only, no job runs through it
package queues;

public final class AppendOnlyLinkedArrayList {
    public final int capacity;
    public final Object[] head;
    private Object[] tail;
    private int offset;

    public AppendOnlyLinkedArrayList(int capacity, int kind) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }

    /** Appends value; a full chunk links a new one in its last slot. */
    public void add(Object value) {
        if (offset == capacity) {
            Object[] next = new Object[capacity + 1];
            tail[capacity] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = value;
    }
}
