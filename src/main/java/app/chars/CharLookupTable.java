/*
 * Node holding a char symbol, a list stored as transitions, and a list of child nodes of the same
 * type. The constructor stores the three values, then scans the children once for each byte value
 * 0..255, looking for a single child whose symbol equals that value.
 */
package app.chars;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CharLookupTable {
    public final char symbol;

    public final Object transitions;

    public final ArrayList<CharLookupTable> table;

    public CharLookupTable(char c, List list, ArrayList<CharLookupTable> transitionEdges) {
        this.symbol = c;
        this.transitions = list;
        this.table = transitionEdges;
        // For each byte value, the only child with that symbol; null when none or several match
        CharLookupTable[] charTable = new CharLookupTable[256];
        for (int b = 0; b < 256; b++) {
            Iterator it = this.table.iterator();
            boolean found = false;
            Object obj = null;
            while (true) {
                if (!it.hasNext()) {
                    CharLookupTable result = found ? (CharLookupTable) obj : null;
                    charTable[b] = result;
                    break;
                } else {
                    Object next = it.next();
                    // The char symbol is compared with the int b, so a child whose symbol is above
                    // 255 never matches any slot.
                    if (((CharLookupTable) next).symbol == b) {
                        if (found) {
                            // A second match leaves the loop without writing the slot, so it keeps
                            // its default null; with children 'a', 'a', 'b', slot 97 stays null
                            // and slot 98 holds the 'b' child.
                            break;
                        }
                        found = true;
                        obj = next;
                    }
                }
            }
        }
    }
}
