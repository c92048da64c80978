package layout;

/** The row of an account card as its content sees it. */
public final class ButtonScope {
    public static final ButtonScope INSTANCE = new ButtonScope();

    private ButtonScope() {
    }

    /** The content's modifier: it takes the row's remaining width. */
    public final f1.m_2 contentModifier() {
        return new b0.f1_2(1.0F, true);
    }
}
