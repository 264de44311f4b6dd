/*
 * Callback that passes an index with an untyped object the receiver must cast.
 */
package com.altetro.hydrogenride.listener;

public interface IndexObjectListener {
    void callback(int index, Object o);
}
