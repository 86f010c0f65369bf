/*
 * Names the keys of the HAMsgBundle tables so callers can look up text without writing literal
 * strings.
 */
package oracle.sysman.emo.hamanager.rsc;

public class HAMsgBundleID
{
  /**
   * Equals HAConstants.HA_PREFIX_ALL plus CALLBACK_ERROR_CODE, and the other error ids follow the
   * same pattern.
   */
  public static final String HA_CALLBACK_ERROR                  = "HA-0001";
  public static final String HA_PROVIDER_ERROR                  = "HA-0010";
  public static final String HA_INFO_NEEDED_CALLBACK_ERROR      = "HA-0002";
  public static final String HA_JMX_CONNECTION_PROVIDER_ERROR   = "HA-0011";
  public static final String HA_JOB_SYSTEM_ERROR                = "HA-0020";
  public static final String HA_SCRIPT_EXECUTION_ERROR          = "HA-0030";
  public static final String HA_JOB_NAME                        = "HA_JOB_NAME";
  public static final String HA_TASK_STEP                       = "HA_TASK_STEP";
}
