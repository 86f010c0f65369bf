/* Stand-in for oracle.sysman.eml.rsc.host.admin.HostAdminMsg: the messages of the host administration pages. Holds the keys the console's own code reads. */
package oracle.sysman.eml.rsc.host.admin;

import java.util.ListResourceBundle;

public class HostAdminMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "CONNECTION_TO_HOST_FAILED", "The connection to host {0} as user {1} failed." },
    { "EM_AGENT_DOWN", "The agent of the host is down." },
    { "FILE_NAME", "File Name" },
    { "FILE_NAME_EMPTY", "Enter a file name." },
    { "FILE_NAME_NOT_ABSOLUTE", "Enter the file name as an absolute path." },
    { "FILE_NAME_SHORT_DESC", "The absolute path of the file on the host" },
    { "NO_WRITE_PERMISSIONS", "The file {0} cannot be written, so {1} is not possible." },
    { "OS_CHK_FAILED", "The operating system of host {0} could not be checked." },
    { "PAGE_PROP_EXPECTED", " is a page property that must be given." },
    { "RFE_EDITING", "editing" },
    { "TARGET", "Target" },
    { "TITLE_WITH_USER", "{1} (user {0})" },
    { "TYPE", "Type" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
