/* Messages of the credentials stand-ins (oracle.sysman.emSDK.creds): the form's checks. */
package oracle.sysman.emSDK.creds;

import java.util.ListResourceBundle;

public class CredsMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "userNameError", "A user name is required." },
    { "passwordError", "A password is required." },
    { "OSDBA_REQUIRED", "The operating system user must belong to the database administrators group." },
    { "hostCredsInvalid", "The host user name or password is not valid." },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
