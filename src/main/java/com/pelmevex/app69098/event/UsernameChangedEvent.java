/*
 * Carries one new username string, which is null until setUsername is called.
 */
package com.pelmevex.app69098.event;

public class UsernameChangedEvent {
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
