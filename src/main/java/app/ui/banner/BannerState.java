package app.ui.banner;

/** What a banner shows: j is its picture's drawable resource. */
public final class BannerState {
    public final int j;

    public BannerState(int j) {
        this.j = j;
    }
}
