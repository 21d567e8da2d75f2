package cn.bravidor.www.nggf.model.bean;

/**
 * An account with its password encrypted by the key test screen.
 */
public class TestUser {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
