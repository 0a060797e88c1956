package unnamed;

import java.util.ArrayDeque;

/**
 * The ids last used in one part of the app (Analytics keeps one per kind and pro state), newest
 * first: an id used again moves to the front, and past the capacity the oldest one drops out.
 */
public final class EventHistory {
    public final int capacity;
    public final ArrayDeque<String> items = new ArrayDeque<>();

    public EventHistory(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void add(String id) {
        // Removing first keeps each id in the deque at most once.
        items.removeFirstOccurrence(id);
        // A null id throws NullPointerException, since ArrayDeque rejects nulls.
        items.addFirst(id);
        // A capacity of 0 leaves the history empty after every add.
        while (items.size() > capacity) {
            items.removeLast();
        }
    }

    public synchronized boolean hasItems() {
        return !items.isEmpty();
    }

    public boolean hasEvents() {
        return hasItems();
    }

    public boolean isNotEmpty() {
        return hasItems();
    }

    /** A copy of the ids, newest first. */
    public synchronized java.util.List<String> getHistory() {
        return new java.util.ArrayList<>(items);
    }

    public synchronized void clear() {
        items.clear();
    }
}
