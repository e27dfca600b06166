/*
 * Collects validation problem messages as strings in a plain list.
 */
package example;

import java.util.ArrayList;

public class Problems extends ArrayList<String> {
}
