/* Stand-in for the network library's parameter file parser (tnsnames.ora, listener.ora,
 * sqlnet.ora, ldap.ora): reads the NAME = value parameters of a file into name-value pairs, keeps
 * them (with the comment lines) in file order, and writes them back. */
package oracle.net.nl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class NLParamParser
{
  /** The parameters (NVPair) and comment lines (String), in order. */
  private final List<Object> entries = new ArrayList<Object>();

  /** An empty parameter set. */
  public NLParamParser()
  {
  }

  /** The parameters of the file at the path (an absent file gives none). */
  public NLParamParser(String path) throws IOException, NLException
  {
    if (path != null && new java.io.File(path).isFile())
      read(new FileReader(path));
  }

  public NLParamParser(Reader in) throws IOException, NLException
  {
    read(in);
  }

  private void read(Reader in) throws IOException, NLException
  {
    BufferedReader r = new BufferedReader(in);
    StringBuilder param = null;
    String line;
    try
    {
      while ((line = r.readLine()) != null)
      {
        String t = line.trim();
        if (t.startsWith("#") || t.length() == 0)
        {
          if (param == null)
            entries.add(line);
          continue;
        }
        boolean continuation = Character.isWhitespace(line.charAt(0)) || t.startsWith(")") || t.startsWith("(");
        if (param != null && (continuation || depth(param) > 0))
          param.append(' ').append(t);
        else
        {
          if (param != null)
            entries.add(parseParam(param.toString()));
          param = new StringBuilder(t);
        }
      }
      if (param != null)
        entries.add(parseParam(param.toString()));
    }
    finally
    {
      r.close();
    }
  }

  private static int depth(CharSequence s)
  {
    int d = 0;
    for (int i = 0; i < s.length(); i++)
      if (s.charAt(i) == '(')
        d++;
      else if (s.charAt(i) == ')')
        d--;
    return d;
  }

  private static NVPair parseParam(String text) throws NLException
  {
    int eq = text.indexOf('=');
    if (eq < 0)
      throw new NLException("not a NAME = value parameter: " + text);
    NVPair p = new NVPair(text.substring(0, eq).trim());
    parseValue(p, text.substring(eq + 1).trim());
    return p;
  }

  /** Parses the value: an atom, or pairs "(NAME = value)(...)". */
  private static void parseValue(NVPair p, String v) throws NLException
  {
    if (!v.startsWith("(") || !isPairList(v))
    {
      p.setAtom(v);
      return;
    }
    int i = 0;
    while (i < v.length())
    {
      char c = v.charAt(i);
      if (Character.isWhitespace(c))
      {
        i++;
        continue;
      }
      if (c != '(')
        throw new NLException("unexpected text in " + v);
      int end = closing(v, i);
      String inner = v.substring(i + 1, end);
      int eq = topLevelEquals(inner);
      NVPair child = new NVPair(inner.substring(0, eq).trim());
      parseValue(child, inner.substring(eq + 1).trim());
      p.addListElement(child);
      i = end + 1;
    }
  }

  /** Whether the text is a sequence of "(NAME = ...)" groups (and not a list such as "(A, B)"). */
  private static boolean isPairList(String v)
  {
    int i = 0;
    while (i < v.length())
    {
      char c = v.charAt(i);
      if (Character.isWhitespace(c))
      {
        i++;
        continue;
      }
      if (c != '(')
        return false;
      int end = closing(v, i);
      if (end < 0 || topLevelEquals(v.substring(i + 1, end)) < 0)
        return false;
      i = end + 1;
    }
    return true;
  }

  private static int closing(String s, int open)
  {
    int d = 0;
    boolean quoted = false;
    for (int i = open; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '"')
        quoted = !quoted;
      else if (!quoted && c == '(')
        d++;
      else if (!quoted && c == ')' && --d == 0)
        return i;
    }
    return -1;
  }

  private static int topLevelEquals(String s)
  {
    int d = 0;
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '(')
        d++;
      else if (c == ')')
        d--;
      else if (c == '=' && d == 0)
        return i;
    }
    return -1;
  }

  // ---- access

  /** The parameter of that name (case-insensitive), or null. */
  public NVPair getNLPListElement(String name)
  {
    for (Object e : entries)
      if (e instanceof NVPair && ((NVPair) e).getName().equalsIgnoreCase(name))
        return (NVPair) e;
    return null;
  }

  /** The names of the parameters, in order. */
  public String[] getNLPAllNames()
  {
    List<String> out = new ArrayList<String>();
    for (Object e : entries)
      if (e instanceof NVPair)
        out.add(((NVPair) e).getName());
    return out.toArray(new String[0]);
  }

  /** Sets a parameter from its value text (replacing one of the same name). */
  public void addNLPListElement(String name, String value) throws NLException
  {
    NVPair p = new NVPair(name);
    parseValue(p, value.trim());
    for (int i = 0; i < entries.size(); i++)
      if (entries.get(i) instanceof NVPair && ((NVPair) entries.get(i)).getName().equalsIgnoreCase(name))
      {
        entries.set(i, p);
        return;
      }
    entries.add(p);
  }

  /** Removes the parameter of that name; returns it, or null. */
  public NVPair removeNLPListElement(String name)
  {
    for (int i = 0; i < entries.size(); i++)
      if (entries.get(i) instanceof NVPair && ((NVPair) entries.get(i)).getName().equalsIgnoreCase(name))
        return (NVPair) entries.remove(i);
    return null;
  }

  // ---- writing

  /** Writes the parameters in the files' layout; the file name and path go into a header line. */
  public void writeToStream(Writer out, String fileName, String path) throws IOException
  {
    if (fileName != null && (entries.isEmpty() || !(entries.get(0) instanceof String)))
      out.write("# " + fileName + (path != null ? " Network Configuration File: " + path : "") + "\n\n");
    for (Object e : entries)
    {
      if (e instanceof String)
        out.write(e + "\n");
      else
      {
        NVPair p = (NVPair) e;
        out.write(p.getName() + " =");
        if (p.getListSize() == 0)
          out.write(" " + p.valueToString() + "\n");
        else
        {
          out.write("\n");
          for (int i = 0; i < p.getListSize(); i++)
            write(out, p.getListElement(i), "  ");
        }
        out.write("\n");
      }
    }
    out.flush();
  }

  private static void write(Writer out, NVPair p, String indent) throws IOException
  {
    boolean flat = true;
    for (int i = 0; i < p.getListSize(); i++)
      if (p.getListElement(i).getListSize() > 0)
        flat = false;
    if (flat)
    {
      out.write(indent + p + "\n");
      return;
    }
    out.write(indent + "(" + p.getName() + " =\n");
    for (int i = 0; i < p.getListSize(); i++)
      write(out, p.getListElement(i), indent + "  ");
    out.write(indent + ")\n");
  }
}
