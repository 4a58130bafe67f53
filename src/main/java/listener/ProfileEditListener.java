package listener;

/**
 * Told when a field of the user's profile has been edited.
 */
public interface ProfileEditListener {

    void onProfileEdited();
}
