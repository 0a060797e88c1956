// Stand-in for Firebase Cloud Storage StorageRegistrar: there is no storage backend here, so it registers nothing.
package com.google.firebase.storage;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class StorageRegistrar implements ComponentRegistrar {
    @Override
    public List<?> getComponents() {
        return Collections.emptyList();
    }
}
