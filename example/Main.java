/*
 * Runs each example in turn: it builds a pizza and reads it through getters, shows the builder
 * refusing a pizza without a name, creates a counter, and validates and decorates bank accounts.
 */
package example;

public class Main {
    public static void main(String[] args) {
        Pizza pizza = new PizzaBuilder().name("margherita").build();
        PizzaGetters getters = new PizzaGetters(pizza);
        System.out.println("built pizza " + getters.getName() + " of size " + getters.getSize());
        try {
            // Name is required in Pizza and is never set here, so build throws
            // IllegalStateException.
            new PizzaBuilder().size(40).build();
        } catch (IllegalStateException e) {
            System.out.println("builder refused: " + e.getMessage());
        }

        System.out.println("counter from 5 after postConstruct: " + new CounterPostConstruct(5).count);

        System.out.println("problems of 10: " + BankAccountValidation.validate(new BankAccount(10)));
        // A balance of -3 fails the NotNegative check, so its message should appear in the
        // problems.
        System.out.println("problems of -3: " + BankAccountValidation.validate(new BankAccount(-3)));
        // NotNegative's balance applies Math.max with 0, so the -3 account reads as 0 through the
        // decorator.
        Account decorated = new AccountDecoratorFactoryImpl().create(new BankAccount(-3));
        System.out.println("decorated balance of -3: " + decorated.balance());
    }
}
