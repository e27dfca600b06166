/*
 * Holds a fixed balance and is marked validatable against the Account interface, with problems
 * collected into a Problems list.
 */
package example;

import bali.Validatable;

@Validatable(validatedInterface = Account.class, validationResultClass = Problems.class)
public class BankAccount implements Account {
    final int balance;

    public BankAccount(int balance) {
        this.balance = balance;
    }

    public int balance() {
        return balance;
    }
}
