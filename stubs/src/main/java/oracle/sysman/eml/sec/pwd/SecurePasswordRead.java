/* Stand-in for oracle.sysman.eml.sec.pwd.SecurePasswordRead: checks a password against the
   verifier kept in the management service's password file. The file's format and its verifier
   are not rebuilt here: no verifier is read and none is made, so a check against it never
   succeeds. */
package oracle.sysman.eml.sec.pwd;

public class SecurePasswordRead
{
  private final String m_file;

  public SecurePasswordRead(String file)
  {
    m_file = file;
  }

  /** The administrator's verifier from the file, or null when it cannot be read. */
  public String getAdminFingerprint()
  {
    return null;
  }

  /** The verifier of the password, or null when it cannot be made. */
  public String getUserFingerPrint(String password)
  {
    return null;
  }
}
