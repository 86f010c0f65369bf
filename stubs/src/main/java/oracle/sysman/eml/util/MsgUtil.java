/* Stand-in for oracle.sysman.eml.util.MsgUtil: helpers that turn errors into page messages. */
package oracle.sysman.eml.util;

public class MsgUtil
{
  private MsgUtil()
  {
  }
}
