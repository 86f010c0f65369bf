/* Stand-in for the directory utility library's constants: how an entry is named in a lookup. */
package oracle.ldap.util;

public class Util
{
  /** The id is a distinguished name. */
  public static final int IDTYPE_DN = 1;
  /** The id is a simple name (the common name). */
  public static final int IDTYPE_SIMPLE = 2;
}
