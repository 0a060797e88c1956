/*
 * Helpers for multi-line strings. indent maps a LazySequence over text through an IndentTransform
 * holding four spaces and joins the results with newlines. trimIndent removes the smallest leading
 * whitespace width found among non-blank lines. trimMargin removes leading whitespace followed by
 * a | from each line. trimIndent and trimMargin both drop the first and last lines when blank and
 * join the kept lines through CollectionUtils.joinTo.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndentKt extends CoroutineUtils {
   public static String indent(String text) {
      LazySequence source = new LazySequence(text, 3);
      IndentTransform prefixer = new IndentTransform("    ", 1);
      return SequenceUtils.joinToString(new MappedSequence(source, prefixer), "\n");
   }

   public static String trimIndent(String text) {
      List lines = StringUtils.lines(text);
      ArrayList nonBlankLines = new ArrayList();
      Iterator iterator = lines.iterator();

      while(iterator.hasNext()) {
         Object line = iterator.next();
         if (!StringUtils.isBlank((String)line)) {
            nonBlankLines.add(line);
         }
      }

      // One indent width per non-blank line, in the same order as nonBlankLines.
      ArrayList indentWidths = new ArrayList(CollectionUtils2.collectionSizeOrDefault(nonBlankLines, 10));
      int size = nonBlankLines.size();

      for(int i = 0; i < size; ++i) {
         String line = (String)nonBlankLines.get(i);
         int length = line.length();
         int width = 0;

         // Index of the first non-whitespace character, or -1 when there is none.
         while(true) {
            if (width >= length) {
               width = -1;
               break;
            }

            if (!StringDecoder.isWhitespace(line.charAt(width))) {
               break;
            }

            ++width;
         }

         // A line with no non-whitespace character counts its whole length as indent.
         if (width == -1) {
            width = line.length();
         }

         indentWidths.add(Integer.valueOf(width));
      }

      // Smallest indent among the non-blank lines.
      Iterator widthIterator = indentWidths.iterator();
      Comparable minIndent;
      if (!widthIterator.hasNext()) {
         // With no non-blank lines, minIndent stays null and indent becomes 0, so kept lines are
         // left as they are.
         minIndent = null;
      } else {
         minIndent = (Comparable)widthIterator.next();

         while(widthIterator.hasNext()) {
            Comparable next = (Comparable)widthIterator.next();
            if (minIndent.compareTo(next) > 0) {
               minIndent = next;
            }
         }
      }

      Integer minIndentValue = (Integer)minIndent;
      int indent;
      if (minIndentValue != null) {
         indent = minIndentValue;
      } else {
         indent = 0;
      }

      int capacity = text.length();
      lines.size();
      int lastIndex = lines.size() - 1;
      ArrayList result = new ArrayList();
      int index = 0;

      for(Object item : lines) {
         int nextIndex = index + 1;
         // The counter goes negative only if it wraps past Integer.MAX_VALUE.
         if (index < 0) {
            ListUtils.throwIndexOverflow();
            throw null;
         }

         String line = (String)item;
         String trimmed;
         // The first and last lines are dropped only when blank; inner lines are always kept and
         // trimmed, blank or not. E.g. lines "", "    a", "      b", "" give indent 4 and the kept
         // lines "a" and "  b".
         if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
            if (indent < 0) {
               ArgumentChecks.failNegative(MessageFormatter.format(indent, "Requested character count ", " is less than zero."));
               return null;
            }

            // A line shorter than indent is cut to empty instead of throwing, e.g. indent 4 on "
            // " gives "".
            int cut = line.length();
            if (indent <= cut) {
               cut = indent;
            }

            trimmed = line.substring(cut);
         } else {
            trimmed = null;
         }

         if (trimmed != null) {
            result.add(trimmed);
         }

         index = nextIndex;
      }

      StringBuilder builder = new StringBuilder(capacity);
      CollectionUtils.joinTo(result, builder);
      return builder.toString();
   }

   public static String trimMargin(String text) {
      if (!StringUtils.isBlank("|")) {
         List lines = StringUtils.lines(text);
         int capacity = text.length();
         lines.size();
         int lastIndex = lines.size() - 1;
         ArrayList result = new ArrayList();
         Iterator iterator = lines.iterator();
         int index = 0;

         while(iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               ListUtils.throwIndexOverflow();
               throw null;
            }

            String line = (String)item;
            // Only a blank first or last line goes to the else branch and is dropped.
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
               int length = line.length();
               int start = 0;

               // Index of the first non-whitespace character, or -1 when there is none.
               while(true) {
                  if (start >= length) {
                     start = -1;
                     break;
                  }

                  if (!StringDecoder.isWhitespace(line.charAt(start))) {
                     break;
                  }

                  ++start;
               }

               String stripped;
               // A line that is all whitespace, or whose first non-whitespace character is not |,
               // is kept unchanged.
               if (start == -1 || !StringUtils2.startsWith(start, line, false, "|")) {
                  stripped = null;
               } else {
                  // Cuts through the | as well, e.g. "   |foo" has start 3 and becomes "foo".
                  stripped = line.substring("|".length() + start);
               }

               if (stripped != null) {
                  line = stripped;
               }
            } else {
               line = null;
            }

            if (line != null) {
               result.add(line);
            }

            index = nextIndex;
         }

         StringBuilder builder = new StringBuilder(capacity);
         CollectionUtils.joinTo(result, builder);
         return builder.toString();
      } else {
         ArgumentChecks.fail("marginPrefix must be non-blank string.");
         return null;
      }
   }
}
