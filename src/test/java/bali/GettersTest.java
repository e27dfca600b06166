/*
 * Checks that a getters wrapper around a new Point returns the field initializer values through
 * getX and getLabel.
 */
package bali;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

@Getters
class Point {
    int x = 3;
    String label = "p";
}

public class GettersTest {

    @Test
    public void readsFieldsThroughGeneratedGetters() {
        PointGetters getters = new PointGetters(new Point());
        assertEquals(3, getters.getX());
        assertEquals("p", getters.getLabel());
    }
}
