// Stand-in for the Google Play services interface of the same name: called with a task's error.
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
