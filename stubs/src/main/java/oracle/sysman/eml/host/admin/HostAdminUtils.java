/* Stand-in for oracle.sysman.eml.host.admin.HostAdminUtils: helpers of the host administration pages. */
package oracle.sysman.eml.host.admin;

public class HostAdminUtils
{
  private HostAdminUtils()
  {
  }
}
