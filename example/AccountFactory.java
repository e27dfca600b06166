/*
 * Declares a create method that maps a target Account to another Account.
 */
package example;

public interface AccountFactory {
    Account create(Account target);
}
