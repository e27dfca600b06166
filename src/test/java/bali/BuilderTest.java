/*
 * Checks builders on two annotated classes: values that are set are kept, unset fields keep their
 * initializers, a package-built field takes a nested builder, and a missing required field fails
 * with a message naming it.
 */
package bali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

@Builder
class Customer {
    @Required String name;
    int credit = 100;
}

@Builder
class Order {
    @Required String id;
    @PackageBuilt Customer customer;
    int quantity = 1;
}

public class BuilderTest {

    @Test
    public void buildsSetValuesKeepsInitializersAndFillsPackageBuiltFields() {
        // The customer is passed as a CustomerBuilder rather than a built Customer, yet
        // order.customer holds the built values.
        Order order = new OrderBuilder().id("o1").customer(new CustomerBuilder().name("ann").credit(5)).build();
        assertEquals("o1", order.id);
        assertEquals(1, order.quantity);
        assertEquals("ann", order.customer.name);
        assertEquals(5, order.customer.credit);
    }

    @Test
    public void missingRequiredFieldIsNamed() {
        try {
            // Setting only quantity leaves the required id unset.
            new OrderBuilder().quantity(2).build();
            fail("built without id");
        } catch (IllegalStateException e) {
            assertEquals("id is required", e.getMessage());
        }
    }
}
