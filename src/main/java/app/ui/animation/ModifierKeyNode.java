/*
 * Node whose key is the shared KEY constant, so every instance reports the same key. The dirty
 * flag is public and is not read or written in this class.
 */
package app.ui.animation;

public final class ModifierKeyNode extends f1.ModifierNode implements f2.KeyedNode {
  public static final q8.IndexedKey KEY = new q8.IndexedKey(25);
  public boolean dirty;
  
  @Override
  public final Object getKey() {
    return KEY;
  }
}
