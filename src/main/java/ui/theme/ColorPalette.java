/*
 * Defines 210 color constants for the theme, each made at class initialization by passing a fixed
 * long to w_2.c and stored as a long. The initializers are method calls, so the fields are not
 * compile-time constants: readers get no inlined copies, and the first read of any field runs all
 * 210 calls. The constants fall into six runs of 35 (color1 to color35, color36 to color70, and so
 * on). Each run is a block of 16 with a fixed pattern of repeats, followed by a block of 19. Many
 * arguments recur across runs, so several differently numbered fields often hold the same value.
 */
package ui.theme;

import m1.w_2;

public abstract class ColorPalette {
    /**
     * First block of 16, in groups of four. The second field of each group (color2, color6,
     * color10, color14) gets the same argument, while the other three change from group to group;
     * color106 to color121 later reuse the last two of each group.
     */
    public static final long color1 = w_2.c(4278215920L);
    public static final long color2 = w_2.c(4294967295L);
    public static final long color3 = w_2.c(4292796671L);
    public static final long color4 = w_2.c(4281942905L);
    public static final long color5 = w_2.c(4282932626L);
    public static final long color6 = w_2.c(4294967295L);
    public static final long color7 = w_2.c(4292535039L);
    public static final long color8 = w_2.c(4281353592L);
    public static final long color9 = w_2.c(4282408848L);
    public static final long color10 = w_2.c(4294967295L);
    /**
     * First block of 19. Its opening three arguments also open the blocks starting at color52 and
     * color87, and some later positions match too, for example color21, color56 and color91 all
     * taking one argument.
     */
    public static final long color11 = w_2.c(4292273151L);
    public static final long color12 = w_2.c(4280764279L);
    public static final long color13 = w_2.c(4290386458L);
    public static final long color14 = w_2.c(4294967295L);
    public static final long color15 = w_2.c(4294957782L);
    public static final long color16 = w_2.c(4287823882L);
    public static final long color17 = w_2.c(4294703359L);
    public static final long color18 = w_2.c(4279966497L);
    /**
     * This argument recurs throughout the class: color60, color90, color130, color165 and many
     * others take it as well, so all of them hold the same value.
     */
    public static final long color19 = w_2.c(4294441471L);
    public static final long color20 = w_2.c(4279835680L);
    public static final long color21 = w_2.c(4293124588L);
    public static final long color22 = w_2.c(4282795599L);
    public static final long color23 = w_2.c(4285953664L);
    public static final long color24 = w_2.c(4291282384L);
    public static final long color25 = w_2.c(4278190080L);
    public static final long color26 = w_2.c(4281151797L);
    public static final long color27 = w_2.c(4293915126L);
    public static final long color28 = w_2.c(4290429951L);
    public static final long color29 = w_2.c(4292401888L);
    /**
     * Second block of 16, in pairs. Every odd-numbered field from color37 to color51 takes the
     * same argument as color2, while the even-numbered fields from color36 to color50 each take a
     * different one.
     */
    public static final long color30 = w_2.c(4294441471L);
    public static final long color31 = w_2.c(4294967295L);
    public static final long color32 = w_2.c(4294112249L);
    public static final long color33 = w_2.c(4293717748L);
    public static final long color34 = w_2.c(4293322990L);
    public static final long color35 = w_2.c(4292928232L);
    public static final long color36 = w_2.c(4280824423L);
    public static final long color37 = w_2.c(4294967295L);
    public static final long color38 = w_2.c(4284508578L);
    public static final long color39 = w_2.c(4294967295L);
    public static final long color40 = w_2.c(4280169574L);
    public static final long color41 = w_2.c(4294967295L);
    public static final long color42 = w_2.c(4283919521L);
    public static final long color43 = w_2.c(4294967295L);
    public static final long color44 = w_2.c(4279383653L);
    public static final long color45 = w_2.c(4294967295L);
    /**
     * Block of 19 laid out like color17 to color35. Positions one to three, five, nine to twelve
     * and fourteen to sixteen take the same arguments as there, and the others differ, so a value
     * meant to change in both blocks must be edited in both places.
     */
    public static final long color46 = w_2.c(4283395488L);
    public static final long color47 = w_2.c(4294967295L);
    public static final long color48 = w_2.c(4285792262L);
    public static final long color49 = w_2.c(4294967295L);
    public static final long color50 = w_2.c(4291767335L);
    public static final long color51 = w_2.c(4294967295L);
    public static final long color52 = w_2.c(4294703359L);
    public static final long color53 = w_2.c(4279966497L);
    public static final long color54 = w_2.c(4294441471L);
    public static final long color55 = w_2.c(4279111957L);
    public static final long color56 = w_2.c(4293124588L);
    public static final long color57 = w_2.c(4281677374L);
    public static final long color58 = w_2.c(4283519579L);
    public static final long color59 = w_2.c(4285295734L);
    public static final long color60 = w_2.c(4278190080L);
    public static final long color61 = w_2.c(4281151797L);
    public static final long color62 = w_2.c(4293915126L);
    public static final long color63 = w_2.c(4290429951L);
    public static final long color64 = w_2.c(4291086028L);
    /**
     * Third block of 16, again in pairs: every even-numbered field from color72 to color86 repeats
     * color2's argument, so only the odd-numbered fields vary.
     */
    public static final long color65 = w_2.c(4294441471L);
    public static final long color66 = w_2.c(4294967295L);
    public static final long color67 = w_2.c(4294112249L);
    public static final long color68 = w_2.c(4293322990L);
    public static final long color69 = w_2.c(4292599267L);
    public static final long color70 = w_2.c(4291809751L);
    public static final long color71 = w_2.c(4280166236L);
    public static final long color72 = w_2.c(4294967295L);
    public static final long color73 = w_2.c(4282140027L);
    public static final long color74 = w_2.c(4294967295L);
    public static final long color75 = w_2.c(4279380572L);
    public static final long color76 = w_2.c(4294967295L);
    public static final long color77 = w_2.c(4281550715L);
    public static final long color78 = w_2.c(4294967295L);
    public static final long color79 = w_2.c(4278332251L);
    public static final long color80 = w_2.c(4294967295L);
    /**
     * Block of 19 that opens with the same three arguments as color17 and color52, while color90,
     * color92 and color95 all reuse color25's argument.
     */
    public static final long color81 = w_2.c(4280895866L);
    public static final long color82 = w_2.c(4294967295L);
    public static final long color83 = w_2.c(4284481540L);
    public static final long color84 = w_2.c(4294967295L);
    public static final long color85 = w_2.c(4288151562L);
    public static final long color86 = w_2.c(4294967295L);
    public static final long color87 = w_2.c(4294703359L);
    public static final long color88 = w_2.c(4279966497L);
    public static final long color89 = w_2.c(4294441471L);
    public static final long color90 = w_2.c(4278190080L);
    public static final long color91 = w_2.c(4293124588L);
    public static final long color92 = w_2.c(4278190080L);
    public static final long color93 = w_2.c(4281019444L);
    public static final long color94 = w_2.c(4282927185L);
    public static final long color95 = w_2.c(4278190080L);
    public static final long color96 = w_2.c(4281151797L);
    public static final long color97 = w_2.c(4294967295L);
    public static final long color98 = w_2.c(4290429951L);
    public static final long color99 = w_2.c(4290165182L);
    /**
     * Fourth block of 16, in groups of four whose last two fields take the first block's arguments
     * in swapped order: color108 matches color4 and color109 matches color3. Likewise color112 and
     * color113 pair with color8 and color7, color116 and color117 with color12 and color11, and
     * color120 and color121 with color16 and color15.
     */
    public static final long color100 = w_2.c(4294441471L);
    public static final long color101 = w_2.c(4294967295L);
    public static final long color102 = w_2.c(4293915126L);
    public static final long color103 = w_2.c(4292928232L);
    public static final long color104 = w_2.c(4292007130L);
    public static final long color105 = w_2.c(4291086028L);
    public static final long color106 = w_2.c(4284393983L);
    public static final long color107 = w_2.c(4280429665L);
    public static final long color108 = w_2.c(4281942905L);
    public static final long color109 = w_2.c(4292796671L);
    public static final long color110 = w_2.c(4289906175L);
    public static final long color111 = w_2.c(4279709280L);
    public static final long color112 = w_2.c(4281353592L);
    public static final long color113 = w_2.c(4292535039L);
    public static final long color114 = w_2.c(4289316863L);
    public static final long color115 = w_2.c(4278792287L);
    /**
     * Block of 19 opening with a trio of arguments that also opens the blocks at color157 and
     * color192. Inside it color126 and color129 share one argument, as do color125 and color131,
     * and color124 and color134.
     */
    public static final long color116 = w_2.c(4280764279L);
    public static final long color117 = w_2.c(4292273151L);
    public static final long color118 = w_2.c(4294948011L);
    public static final long color119 = w_2.c(4285071365L);
    public static final long color120 = w_2.c(4287823882L);
    public static final long color121 = w_2.c(4294957782L);
    public static final long color122 = w_2.c(4279374616L);
    public static final long color123 = w_2.c(4293190121L);
    public static final long color124 = w_2.c(4279243800L);
    public static final long color125 = w_2.c(4292928232L);
    public static final long color126 = w_2.c(4282795599L);
    public static final long color127 = w_2.c(4291282384L);
    public static final long color128 = w_2.c(4287664282L);
    public static final long color129 = w_2.c(4282795599L);
    public static final long color130 = w_2.c(4278190080L);
    public static final long color131 = w_2.c(4292928232L);
    public static final long color132 = w_2.c(4281151797L);
    public static final long color133 = w_2.c(4283521938L);
    public static final long color134 = w_2.c(4279243800L);
    /**
     * Fifth block of 16, in groups of four whose fourth field (color144, color148, color152,
     * color156) always takes color25's argument.
     */
    public static final long color135 = w_2.c(4281743678L);
    public static final long color136 = w_2.c(4278914578L);
    public static final long color137 = w_2.c(4279835680L);
    public static final long color138 = w_2.c(4280098852L);
    public static final long color139 = w_2.c(4280756783L);
    public static final long color140 = w_2.c(4281480506L);
    public static final long color141 = w_2.c(4292270847L);
    public static final long color142 = w_2.c(4279705685L);
    public static final long color143 = w_2.c(4286877128L);
    public static final long color144 = w_2.c(4278190080L);
    public static final long color145 = w_2.c(4291943423L);
    public static final long color146 = w_2.c(4278788949L);
    public static final long color147 = w_2.c(4286287816L);
    public static final long color148 = w_2.c(4278190080L);
    public static final long color149 = w_2.c(4291681791L);
    public static final long color150 = w_2.c(4278199632L);
    /**
     * Block of 19 that matches color122 to color140 in its first three arguments; the fourth,
     * color160, takes color2's argument instead, and color169 repeats color159's.
     */
    public static final long color151 = w_2.c(4285764038L);
    public static final long color152 = w_2.c(4278190080L);
    public static final long color153 = w_2.c(4294955724L);
    public static final long color154 = w_2.c(4283695107L);
    public static final long color155 = w_2.c(4294923337L);
    public static final long color156 = w_2.c(4278190080L);
    public static final long color157 = w_2.c(4279374616L);
    public static final long color158 = w_2.c(4293190121L);
    public static final long color159 = w_2.c(4279243800L);
    public static final long color160 = w_2.c(4294967295L);
    public static final long color161 = w_2.c(4282795599L);
    public static final long color162 = w_2.c(4292729830L);
    public static final long color163 = w_2.c(4289900987L);
    public static final long color164 = w_2.c(4287664025L);
    public static final long color165 = w_2.c(4278190080L);
    public static final long color166 = w_2.c(4292928232L);
    public static final long color167 = w_2.c(4280756783L);
    public static final long color168 = w_2.c(4282074234L);
    public static final long color169 = w_2.c(4279243800L);
    /**
     * Sixth block of 16, in groups of four whose second field (color177, color181, color185,
     * color189) takes color25's argument.
     */
    public static final long color170 = w_2.c(4282467657L);
    public static final long color171 = w_2.c(4278519819L);
    public static final long color172 = w_2.c(4279967266L);
    public static final long color173 = w_2.c(4280625196L);
    public static final long color174 = w_2.c(4281348919L);
    public static final long color175 = w_2.c(4282072643L);
    public static final long color176 = w_2.c(4293914367L);
    public static final long color177 = w_2.c(4278190080L);
    public static final long color178 = w_2.c(4290166781L);
    public static final long color179 = w_2.c(4278191410L);
    public static final long color180 = w_2.c(4293783551L);
    public static final long color181 = w_2.c(4278190080L);
    public static final long color182 = w_2.c(4289577469L);
    public static final long color183 = w_2.c(4278192422L);
    public static final long color184 = w_2.c(4293652735L);
    public static final long color185 = w_2.c(4278190080L);
    /**
     * Last block of 19, again opening with the trio from color122; color195 and color197 take
     * color2's argument, and color200, color202 and color206 take color25's.
     */
    public static final long color186 = w_2.c(4289053692L);
    public static final long color187 = w_2.c(4278192928L);
    public static final long color188 = w_2.c(4294962409L);
    public static final long color189 = w_2.c(4278190080L);
    public static final long color190 = w_2.c(4294946468L);
    public static final long color191 = w_2.c(4280418305L);
    public static final long color192 = w_2.c(4279374616L);
    public static final long color193 = w_2.c(4293190121L);
    public static final long color194 = w_2.c(4279243800L);
    public static final long color195 = w_2.c(4294967295L);
    public static final long color196 = w_2.c(4282795599L);
    public static final long color197 = w_2.c(4294967295L);
    public static final long color198 = w_2.c(4293980154L);
    public static final long color199 = w_2.c(4291019212L);
    public static final long color200 = w_2.c(4278190080L);
    public static final long color201 = w_2.c(4292928232L);
    public static final long color202 = w_2.c(4278190080L);
    public static final long color203 = w_2.c(4282074234L);
    public static final long color204 = w_2.c(4279243800L);
    public static final long color205 = w_2.c(4283256917L);
    public static final long color206 = w_2.c(4278190080L);
    public static final long color207 = w_2.c(4280098852L);
    public static final long color208 = w_2.c(4281151797L);
    public static final long color209 = w_2.c(4281875520L);
    public static final long color210 = w_2.c(4282664780L);
}
