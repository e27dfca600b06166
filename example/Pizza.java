/*
 * Pizza data with a required name and a size defaulting to 30.
 */
package example;

import bali.Builder;
import bali.Getters;
import bali.Required;

@Builder
@Getters
public class Pizza {
    @Required String name;
    int size = 30;
}
