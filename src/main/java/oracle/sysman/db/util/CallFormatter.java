/*
 * Scans the text once, left to right, and cuts it into tokens: quoted strings (ended by quoteEnd),
 * line comments (ended by lineEnd), block comments, words and single other characters. Each token
 * is copied unchanged. What goes before it (a line break, an indented line break, one blank or
 * nothing) depends on the upper-cased token, the previous word and whether whitespace came before
 * it.
 */
package oracle.sysman.db.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Lays out the text of a SQL statement for reading: runs of blanks and line breaks become one
 * blank, each main clause (SELECT, FROM, WHERE, ...) starts a line, and the conditions joined by
 * AND or OR start an indented line. Quoted text and comments are kept as they are.
 */
public class CallFormatter
{
  private static final Set CLAUSES = new HashSet(Arrays.asList(new String[] {
    "SELECT", "FROM", "WHERE", "GROUP", "HAVING", "ORDER", "UNION", "INTERSECT", "MINUS",
    "INSERT", "UPDATE", "DELETE", "MERGE", "SET", "VALUES", "INTO", "CONNECT", "START" }));

  private static final Set CONDITIONS = new HashSet(Arrays.asList(new String[] { "AND", "OR" }));

  private static final String INDENT = "  ";

  public String formatText(String text)
  {
    if (text == null)
      return null;
    StringBuffer out = new StringBuffer(text.length() + 16);
    int n = text.length();
    int i = 0;
    boolean pendingBlank = false;
    String prevWord = null;
    while (i < n)
    {
      char c = text.charAt(i);
      if (Character.isWhitespace(c))
      {
        // Whitespace only sets a flag, and only once output exists, so leading blanks are dropped
        // and trailing blanks are never written.
        pendingBlank = out.length() > 0;
        i++;
        continue;
      }
      int end;
      if (c == '\'' || c == '"')
        end = quoteEnd(text, i, c);
      else if (text.startsWith("--", i))
        end = lineEnd(text, i);
      else if (text.startsWith("/*", i))
      {
        end = text.indexOf("*/", i + 2);
        end = (end < 0) ? n : end + 2;
      }
      else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#')
      {
        end = i;
        // Dots join a word, so a qualified name such as a.b stays one token.
        while (end < n && (Character.isLetterOrDigit(text.charAt(end))
                           || "_$#.".indexOf(text.charAt(end)) >= 0))
          end++;
      }
      else
        end = i + 1;

      String token = text.substring(i, end);
      String word = token.toUpperCase();
      // INTO right after INSERT or MERGE stays on its line: "insert into t values (1)" becomes
      // "insert into t", then "values (1)" on a new line.
      boolean clause = CLAUSES.contains(word)
                       && !("INTO".equals(word) && ("INSERT".equals(prevWord) || "MERGE".equals(prevWord)));
      if (out.length() > 0 && clause)
        out.append('\n');
      else if (out.length() > 0 && CONDITIONS.contains(word))
        out.append('\n').append(INDENT);
      else if (pendingBlank)
        out.append(' ');
      out.append(token);
      // The line break ends the line comment so the next token is not swallowed by it.
      if (token.startsWith("--"))
        out.append('\n');
      pendingBlank = false;
      if (Character.isLetter(c))
        prevWord = word;
      i = end;
    }
    return out.toString();
  }

  private static int quoteEnd(String text, int start, char quote)
  {
    int i = start + 1;
    while (i < text.length())
    {
      if (text.charAt(i) == quote)
      {
        // A doubled quote is an escaped quote inside the string and does not close it.
        if (i + 1 < text.length() && text.charAt(i + 1) == quote)
        {
          i += 2;
          continue;
        }
        return i + 1;
      }
      i++;
    }
    return text.length();
  }

  private static int lineEnd(String text, int start)
  {
    int end = text.indexOf('\n', start);
    return (end < 0) ? text.length() : end;
  }
}
