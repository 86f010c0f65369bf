/*
 * Defines the lookup keys shared by DBConfigSyncMsg and its locale variants, so code and bundles
 * name a message through one constant instead of a repeated literal. The class holds only public
 * static final String constants, and each one is a compile-time constant. The Java compiler copies
 * such values into the classes that use them, so changing a value means recompiling those users
 * and keeping every bundle row in step.
 */
package oracle.sysman.db.rsc.conf;

public class DBConfigSyncMsgID
{

  /**
   * For all but two constants, the value equals the field's own name. Bundles match on the value,
   * not on the field name, so a new message needs a constant here and a row with that value in
   * each bundle.
   */
  public static final String CHANGE_DBSNMP_PWD = "CHANGE_DBSNMP_PWD";
  public static final String SYNC_DRILLDOWN_EDIT_INSTR = "SYNC_DRILLDOWN_EDIT_INSTR";
  public static final String SYNC_DRILLDOWN_ADD_INSTR = "SYNC_DRILLDOWN_ADD_INSTR";
  public static final String SYNC_BUTTON_INSTR = "SYNC_BUTTON_INSTR";
  public static final String USER_NAME = "USER_NAME";
  public static final String USER_PASSWD = "USER_PASSWD";
  public static final String NEW_DBSNMP_PASSWD = "NEW_DBSNMP_PASSWD";
  public static final String CONFIRM_DBSNMP_PASSWD = "CONFIRM_DBSNMP_PASSWD";
  public static final String SYNC_SUCCESS_EDIT = "SYNC_SUCCESS_EDIT";
  public static final String SYNC_SUCCESS_ADD = "SYNC_SUCCESS_ADD";
  public static final String CONFIRMATION_ERROR = "CONFIRMATION_ERROR";
  public static final String USERNAME_SPECIFIED = "USERNAME_SPECIFIED";
  public static final String PWD_SPECIFIED = "PWD_SPECIFIED";
  public static final String CONNECTION_FAILURE = "CONNECTION_FAILURE";
  public static final String FAILED_CONNECTION_MSG = "FAILED_CONNECTION_MSG";
  public static final String UNABLE_TO_SAVE_TGT_MSG = "UNABLE_TO_SAVE_TGT_MSG";
  public static final String PARTIALLY_CONFIG_TGTS = "PARTIALLY_CONFIG_TGTS";
  /**
   * In both bundles, this key's text holds a {0} slot for the number of selected targets that lack
   * a Monitor Password.
   */
  public static final String TGTS_MISSING_MON_PWD = "TGTS_MISSING_MON_PWD";
  public static final String REPOSITORY = "REPOSITORY";
  public static final String EMD = "EMD";
  public static final String PARTIAL_CONFIG_LEGEND = "PARTIAL_CONFIG_LEGEND";
  public static final String CHNG_MONITORING_PWDS = "CHNG_MONITORING_PWDS";
  /**
   * The value is CHNG_MONITORING_PWD_TITLE rather than the field's name, so the bundle entry is
   * stored and found under that string; text keyed by the literal field name would not match.
   * CHNG_MONITORING_SQL_CRUMB below follows the same pattern with CHNG_MONITORING_PWD_CRUMB.
   */
  public static final String CHNG_MONITORING_SQL_TITLE = "CHNG_MONITORING_PWD_TITLE";
  public static final String CHNG_MONITORING_SQL_CRUMB = "CHNG_MONITORING_PWD_CRUMB";
  public static final String DBSNMP_PWD = "DBSNMP_PWD";
  public static final String CHNG_MONITORING_PWD_DESC = "CHNG_MONITORING_PWD_DESC";
  public static final String CHNG_MONITORING_PWD_DB_LIST =
    "CHNG_MONITORING_PWD_DB_LIST";
  public static final String CHNG_MONITORING_DB_STATUS =
    "CHNG_MONITORING_DB_STATUS";
  public static final String CHNG_MONITORING_SUCCESS =
    "CHNG_MONITORING_SUCCESS";
  public static final String CHNG_MONITORING_PROGRESS = 
     "CHNG_MONITORING_PROGRESS";
  public static final String CHNG_MONITORING_SUCCEEDED_ALL =
     "CHNG_MONITORING_SUCCEEDED_ALL";
  public static final String CHNG_MONITORING_FAILED_ALL =
     "CHNG_MONITORING_FAILED_ALL";
  public static final String CHNG_MONITORING_CANCELLED =
     "CHNG_MONITORING_CANCELLED";
  public static final String CHNG_MONITORING_FAILED_SOME =
     "CHNG_MONITORING_FAILED_SOME";
  public static final String CHNG_MONITORING_SUCCEEDED_ONE =
     "CHNG_MONITORING_SUCCEEDED_ONE";
  public static final String CHNG_MONITORING_FAILED_ONE =
     "CHNG_MONITORING_FAILED_ONE";
  public static final String CHNG_MONITORING_CANCEL_ERR_HDR = 
     "CHNG_MONITORING_CANCEL_ERR_HDR";
  public static final String CHNG_MONITORING_CANCEL_HDR =
     "CHNG_MONITORING_CANCEL_HDR";
  public static final String CHNG_MONITORING_COMPLETE_ERR_HDR =
     "CHNG_MONITORING_COMPLETE_ERR_HDR";
  public static final String CHNG_MONITORING_PROCESS_NOT_RUN =
     "CHNG_MONITORING_PROCESS_NOT_RUN";
  public static final String CHNG_MONITORING_PROCESSING =
     "CHNG_MONITORING_PROCESSING";
  public static final String CHNG_MONITORING_PROCESSING_EXPL = 
     "CHNG_MONITORING_PROCESSING_EXPL";
  public static final String CHNG_MONITORING_CANCEL_INSTR = 
     "CHNG_MONITORING_CANCEL_INSTR";
  public static final String REPOSITORY_CONNECTION_FAILURE = 
     "REPOSITORY_CONNECTION_FAILURE";

}
