package example;

import bali.Validation;

/** Validates a BankAccount, and as a decorator shows a negative balance as 0. */
@Validation(value = BankAccount.class, factoryInterface = AccountFactory.class)
public class NotNegative implements Account {
    final Account target;

    public NotNegative(Account target) {
        this.target = target;
    }

    public int balance() {
        return Math.max(0, target.balance());
    }

    public void validate(Problems problems) {
        if (target.balance() < 0) {
            problems.add("negative balance " + target.balance());
        }
    }
}
