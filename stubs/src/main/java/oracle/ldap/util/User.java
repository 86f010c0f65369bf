/* Stand-in for the directory utility library's user: a user entry known by its DN. */
package oracle.ldap.util;

public class User extends DirEntry
{
  User(String dn)
  {
    super(dn);
  }
}
