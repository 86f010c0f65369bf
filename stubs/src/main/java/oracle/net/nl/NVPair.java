/* Stand-in for the network library's name-value pair, the unit of the network parameter files
 * (NAME = value, or NAME = (NAME = ...)(NAME = ...)): a name with an atom or a list of pairs. */
package oracle.net.nl;

import java.util.ArrayList;
import java.util.List;

public class NVPair
{
  private final String name;
  private String atom;
  private List<NVPair> list;

  public NVPair(String name)
  {
    this.name = name;
  }

  public NVPair(String name, String atom)
  {
    this.name = name;
    this.atom = atom;
  }

  public String getName()
  {
    return name;
  }

  /** The value when it is an atom, else null. */
  public String getAtom()
  {
    return atom;
  }

  public void setAtom(String atom)
  {
    this.atom = atom;
    this.list = null;
  }

  public int getListSize()
  {
    return (list == null) ? 0 : list.size();
  }

  public NVPair getListElement(int i)
  {
    return list.get(i);
  }

  public void addListElement(NVPair p)
  {
    if (list == null)
      list = new ArrayList<NVPair>();
    atom = null;
    list.add(p);
  }

  public void removeListElement(int i)
  {
    list.remove(i);
  }

  /** The pair in the files' syntax, on one line: (NAME = value) or (NAME = (..)(..)). */
  public String toString()
  {
    StringBuilder s = new StringBuilder("(").append(name).append(" = ");
    if (list != null)
      for (NVPair p : list)
        s.append(p.toString());
    else if (atom != null)
      s.append(atom);
    return s.append(')').toString();
  }

  /** The value in the files' syntax: the atom, or the pairs of the list one after another. */
  public String valueToString()
  {
    if (list == null)
      return (atom == null) ? "" : atom;
    StringBuilder s = new StringBuilder();
    for (NVPair p : list)
      s.append(p.toString());
    return s.toString();
  }
}
