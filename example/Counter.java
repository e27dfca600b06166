/*
 * Holds a count set by the constructor, which postConstruct then raises by one.
 */
package example;

import bali.PostConstruct;

@PostConstruct
public class Counter {
    int count;

    public Counter(int start) {
        count = start;
    }

    void postConstruct() {
        count++;
    }
}
