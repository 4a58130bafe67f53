/*
 * Carries a login token string and an int new-user marker. toString formats both into one line.
 */
package cn.alsafen.liveplus.bean;

public class TokenBean {

    private String token;
    private int isNewUser;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A raw int with no boolean helper, so this class attaches no meaning to its values.
     */
    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    @Override
    public String toString() {
        // String concatenation turns an unset token into the text null, so an empty bean prints as
        // TokenBean{token='null', isNewUser=0}.
        return "TokenBean{" +
                "token='" + token + '\'' +
                ", isNewUser=" + isNewUser +
                '}';
    }
}
