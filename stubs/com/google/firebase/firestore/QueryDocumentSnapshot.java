// Stand-in for the Cloud Firestore class of the same name: one document of a read collection.
package com.google.firebase.firestore;

public class QueryDocumentSnapshot {

    private final String id;

    QueryDocumentSnapshot(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
