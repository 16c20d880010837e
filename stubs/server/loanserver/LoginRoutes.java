/*
 * Part of the loan server stand-in: the endpoints of one area, with the state they keep.
 */
package loanserver;

public class LoginRoutes {
    static void register(LoanServer s) {
    }
}
