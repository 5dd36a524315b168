/*
 * Carries a type code, an id, a list position and a count, read back through getters.
 * ClassifyCollectionActivity reads the type, id and position to remove an entry.
 */
package com.pelmevex.app69098.classify.model;

public class ClassifyEvent {
    int type;
    int id;
    int position;
    int count;

    public ClassifyEvent() {
    }
    public ClassifyEvent(int type, int id, int position, int count) {
        this.type = type;
        this.id = id;
        this.position = position;
        this.count = count;
    }
    /**
     * With this constructor, count stays 0.
     */
    public ClassifyEvent(int type, int id, int position) {
        this.type = type;
        this.id = id;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}
