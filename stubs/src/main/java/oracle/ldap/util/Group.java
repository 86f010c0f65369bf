/* Stand-in for the directory utility library's group: a group entry known by its DN. */
package oracle.ldap.util;

public class Group extends DirEntry
{
  Group(String dn)
  {
    super(dn);
  }
}
