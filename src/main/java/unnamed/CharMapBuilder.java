package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import com.google.common.escape.CharEscaper;
import com.google.common.escape.Escaper;
import java.util.HashMap;
import java.util.Map;

/**
 * Builder of a "char-to-string" replacement Map. The built char arrays back the
 * {@link CharArrayEscaper} returned by {@link #escaper()}.
 *
 */
@Beta
@GwtCompatible
public final class CharMapBuilder {
  /**
   * This is a HashMap keyed by char, so a later put for the same char replaces the earlier one.
   */
  private final Map<Character, String> replacements =
      new HashMap<Character, String>();

  /**
   * Highest mapped char; the replacement array has maxChar + 1 entries so it can be indexed by char.
   */
  private int maxChar = -1;

  /** Returns an array of replacement char[] indexed by the original char value. */
  public char[][] toReplacementArray() {
    // The array has maxChar + 1 slots, and unmapped chars stay null. Mapping '&' (38) and '<' (60)
    // gives 61 slots. An empty builder gives a zero-length array.
    char[][] replacementArray = new char[maxChar + 1][];
    for (Character c : replacements.keySet()) {
      replacementArray[c.charValue()] = replacements.get(c).toCharArray();
    }
    return replacementArray;
  }

  /**
   * Sets the replacement String for the given input char. Any previous replacement for the
   * character is overwritten.
   */
  @CanIgnoreReturnValue
  public CharMapBuilder addReplacement(char c, String replacement) {
    this.replacements.put(c, com.google.common.base.Preconditions.checkNotNull(replacement));
    if (c > maxChar) {
      maxChar = c;
    }
    return this;
  }

  /**
   * Sets the replacement String for all the given input char(s). Any previous replacement for the
   * character(s) is overwritten.
   */
  @CanIgnoreReturnValue
  public CharMapBuilder addReplacements(char[] chars, String replacement) {
    // k runs on replacement once before the loop, so it runs even when chars is empty.
    com.google.common.base.Preconditions.checkNotNull(replacement);
    for (char c : chars) {
      addReplacement(c, replacement);
    }
    return this;
  }

  /**
   * A fresh array is built on each call, so replacements added later do not affect an escaper
   * already returned.
   */
  public Escaper escaper() {
    return new CharArrayEscaper(toReplacementArray());
  }

  /**
   * Escaper that replaces each char found in the replacement array by its mapped chars.
   *
   */
  private static class CharArrayEscaper extends CharEscaper {
    private final char[][] replacementArray;
    private final int replacementLength;

    CharArrayEscaper(char[][] replacementArray) {
      this.replacementArray = replacementArray;
      this.replacementLength = replacementArray.length;
    }

    @Override
    protected char[] escape(char c) {
      // A char at or beyond the array length has no replacement.
      return c < replacementLength ? replacementArray[c] : null;
    }

    /**
     * The input is scanned for the first char that has a replacement. If none is found, the same
     * string instance is returned. Otherwise escaping continues from that index.
     */
    @Override
    public String escape(String s) {
      int slen = s.length();
      for (int index = 0; index < slen; index++) {
        char c = s.charAt(index);
        if (c < replacementArray.length && replacementArray[c] != null) {
          return escapeSlow(s, index);
        }
      }
      return s;
    }
  }
}
