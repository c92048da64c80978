/*
 * A CharSequence read straight from the chars array, with its String form built on the first
 * toString call and cached.
 */
package reflectutil;

public final class CharArraySequence implements CharSequence {
    public String cachedString;
    public char[] chars;

    @Override // java.lang.CharSequence
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.chars.length;
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int start, int end) {
        // end is exclusive: for chars abcd, subSequence(1, 3) copies 2 chars, giving bc.
        return new String(this.chars, start, end - start);
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        String str = this.cachedString;
        if (str != null) {
            return str;
        }
        // Once cached, this string is returned on later calls even if chars changes.
        String created = new String(this.chars);
        this.cachedString = created;
        return created;
    }
}
