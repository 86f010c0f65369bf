/* Stand-in for the security library's logon verifier generator. The verifier algorithm is the
 * database's and is not rebuilt: gen() keeps the user and password it is given, and no verifier is
 * made, so toString() gives null (callers then send no verifier). */
package oracle.security.verifier;

public class O3LogonLDAPVerifier
{
  private String user;
  private String password;

  public void gen(String user, String password)
  {
    this.user = user;
    this.password = password;
  }

  /** The verifier: none is computed. */
  public String toString()
  {
    return null;
  }
}
