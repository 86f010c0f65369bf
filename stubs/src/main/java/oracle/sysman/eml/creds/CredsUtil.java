/* Stand-in for oracle.sysman.eml.creds.CredsUtil: the preferred credentials kept for each console user and target. */
package oracle.sysman.eml.creds;

public class CredsUtil
{
  private CredsUtil()
  {
  }
}
