package ta;

/** The profile of the user a challenge is for, as its avatar shows it. */
public class b_2 {
    /** Address of the profile picture, or null when there is none. */
    public final String a;
    /** Initials drawn when there is no picture. */
    public final String c;
    /** User id, which picks the initials' background colour. */
    public final long e;

    public b_2(String avatarUrl, String initials, long id) {
        this.a = avatarUrl;
        this.c = initials;
        this.e = id;
    }
}
