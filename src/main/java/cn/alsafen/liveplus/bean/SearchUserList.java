/*
 * Wraps one list of SearchUser results, which is null when never filled.
 */
package cn.alsafen.liveplus.bean;

import java.util.List;

public class SearchUserList {
    private List<SearchUser> userList;

    public List<SearchUser> getUserList() {
        return userList;
    }
}
