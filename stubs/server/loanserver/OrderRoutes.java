/*
 * Part of the loan server stand-in: the endpoints of one area, with the state they keep.
 */
package loanserver;

public class OrderRoutes {
    static void register(LoanServer s) {
    }
}
