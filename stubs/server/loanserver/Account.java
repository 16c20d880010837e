/*
 * Part of the loan server stand-in: one registered user and its certification states
 * (1 certified, 2 not certified, 3 in review, 4 rejected).
 */
package loanserver;

public class Account {
    public final String mobile;
    public String password;
    public String token;
    public final String userId;

    public int user_info = 2;
    public int contacts = 2;
    public int id_card = 2;
    public int face_plus = 2;
    public int zhima = 2;
    public int bank_card = 2;
    public int yys_data = 2;

    public Account(String mobile, String password, String userId) {
        this.mobile = mobile;
        this.password = password;
        this.userId = userId;
    }
}
