package cn.bravidor.www.nggf.model.bean;

/**
 * Account and password typed on the login screen, kept in preferences for "remember" and for
 * fingerprint login.
 */
public class User {
    private String username;
    private String password;

    public User(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
