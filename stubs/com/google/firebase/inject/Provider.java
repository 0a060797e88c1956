// Stand-in for Firebase components' Provider: supplies a dependency on demand.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
