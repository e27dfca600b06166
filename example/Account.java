/*
 * Defines the one balance query that accounts and their decorators implement.
 */
package example;

public interface Account {
    int balance();
}
