/*
 * Immutable record of an event's name, id, title and user id, all set once in the constructor.
 */
package unnamed;

public class EventDescriptor {
    public final String name;
    public final String id;
    public final String title;
    public final String userId;

    public EventDescriptor(String name, String id, String title, String userId) {
        this.name = name;
        this.id = id;
        this.title = title;
        this.userId = userId;
    }
}
