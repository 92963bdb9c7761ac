package com.onemagic.files.storage;

/** A storage the user added to the list, known by its id. */
public class Storage {
    private final long id;

    public Storage(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
