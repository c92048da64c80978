package customization;

import style.AccountSwitcherColors;

import theme.ButtonStyle;

/**
 * The look that the calling app gives the account picker: its colours and the style of its main
 * button.
 */
public final class CustomizationData {
    public final AccountSwitcherColors colors;
    public final ButtonStyle buttonStyle;

    public CustomizationData(AccountSwitcherColors colors, ButtonStyle buttonStyle) {
        this.colors = colors;
        this.buttonStyle = buttonStyle;
    }
}
