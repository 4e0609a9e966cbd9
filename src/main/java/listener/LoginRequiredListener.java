/*
 * Single callback; isLogin carries the login state at the moment it is raised.
 */
package listener;

/**
 * Told by UserManager when the server has ended the session and a new login is needed.
 */
public interface LoginRequiredListener {
    void onLoginRequired(boolean isLogin);
}
