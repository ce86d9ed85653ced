// Stand-in for the Cloud Firestore class of the same name: adds and reads the documents of one in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {

    private final Map<String, Map<String, Object>> documents;

    CollectionReference(Map<String, Map<String, Object>> documents) {
        this.documents = documents;
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        String id = UUID.randomUUID().toString();
        documents.put(id, new HashMap<>(data));
        return new Task<>(new DocumentReference(id));
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
        for (String id : documents.keySet()) {
            snapshots.add(new QueryDocumentSnapshot(id));
        }
        return new Task<>(new QuerySnapshot(snapshots));
    }
}
