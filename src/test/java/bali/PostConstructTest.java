/*
 * Checks that postConstruct runs exactly once, after the constructor body.
 */
package bali;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

@PostConstruct
class Greeting {
    String text = "hello";

    Greeting(String name, int times) {
        for (int i = 0; i < times; i++) {
            text += " " + name;
        }
    }

    void postConstruct() {
        text += "!";
    }
}

public class PostConstructTest {

    @Test
    public void postConstructRunsOnceAfterTheConstructor() {
        // The initializer gives hello, the constructor appends " ann" twice, then postConstruct
        // adds the exclamation mark.
        assertEquals("hello ann ann!", new GreetingPostConstruct("ann", 2).text);
    }
}
