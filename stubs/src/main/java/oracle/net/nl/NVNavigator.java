/* Stand-in for the network library's navigator: finds pairs by name (case-insensitively) in a pair
 * list. */
package oracle.net.nl;

public class NVNavigator
{
  /** The first direct element of the pair with that name, or null. */
  public NVPair findNVPair(NVPair pair, String name)
  {
    if (pair == null)
      return null;
    for (int i = 0; i < pair.getListSize(); i++)
      if (pair.getListElement(i).getName().equalsIgnoreCase(name))
        return pair.getListElement(i);
    return null;
  }

  /** The pair itself or the first pair below it (depth first) with that name, or null. */
  public NVPair findNVPairRecurse(NVPair pair, String name)
  {
    if (pair == null)
      return null;
    if (pair.getName().equalsIgnoreCase(name))
      return pair;
    for (int i = 0; i < pair.getListSize(); i++)
    {
      NVPair found = findNVPairRecurse(pair.getListElement(i), name);
      if (found != null)
        return found;
    }
    return null;
  }
}
