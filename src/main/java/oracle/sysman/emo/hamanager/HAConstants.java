/*
 * Shared string constants for HA error reporting: HAException joins a prefix, the separator and a
 * code into a message id such as "HA-0001", which is the key into the HAMsgBundle tables.
 */
package oracle.sysman.emo.hamanager;

/**
 * Defines a set of constants for HAM
 *
 * 
 */
public interface HAConstants
{
  public static final String SUCCESS                              = "SUCCESS";

  // error prefix
  public static final String STR_CONCATINATION_SYMBOL             = "-";
  public static final String HA_PREFIX                            = "HA";

  /**
   * Evaluates to "HA-", the same text that HAException.getMessageID puts before a code.
   */
  public static final String HA_PREFIX_ALL                        = HA_PREFIX + STR_CONCATINATION_SYMBOL;
  /**
   * Paired with HA_PREFIX by HAException(Throwable) when the cause is not an HAException.
   */
  public static final String UNKNOWN_ERROR_CODE                   = "Unknown";
  public static final String CALLBACK_ERROR_CODE                  = "0001";
  public static final String INFO_NEEDED_CALLBACK_ERROR_CODE      = "0002";
  public static final String PROVIDER_ERROR_CODE                  = "0010";
  public static final String JMX_CONNECTION_PROVIDER_ERROR_CODE   = "0011";
  public static final String JOB_SYSTEM_ERROR_CODE                = "0020";
  public static final String SCRIPT_EXECUTION_ERROR_CODE          = "0030";
}
