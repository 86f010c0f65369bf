/*
 * Holds only public string constants that act as a shared set of names for request parameters,
 * request attributes and stored objects, so that different classes can agree on one spelling. The
 * class has no state or behaviour. Several values are also written as literals elsewhere in the
 * program: SessionTimeoutController stores request attributes under "msgTable", "titleText",
 * "msgText" and "defaultMsgBundle", and NetAdminURLGenerator uses "host" and "event". Those
 * literals must stay equal to the values here. Because these are compile-time constants, Java
 * copies their values into each class that uses them, so changing a value means recompiling those
 * classes too.
 */
package oracle.sysman.db.net;

public class ParameterNames
{
  /**
   * Short generic keys with no prefix. HOST and EVENT match the "host" property and the "event"
   * request parameter that NetAdminURLGenerator uses as literals.
   */
  public static final String SOURCE                                  = "source";
  public static final String VALUE                                   = "value";
  public static final String EVENT                                   = "event";
  public static final String STATE                                   = "state";
  public static final String SELECTED                                = "selected";
  public static final String HOST                                    = "host";
  public static final String ID                                      = "id";
  
  public static final String PAGE_NAME                               = "pageName";
  
  /**
   * Keys in this group carry a "net" prefix in their values, unlike the constant names. Code that
   * reads a parameter must use the prefixed value, for example "netColName" for COL_NAME, not
   * "colName".
   */
  public static final String SNAME                                   = "netSName";
  public static final String ONAME                                   = "netOName";
  public static final String OTYPE                                   = "netOType";
  public static final String DELETE_URL                              = "netDeleteURL";
  public static final String BACK_URL                                = "netBackURL";
  public static final String CANCEL_URL                              = "netCancelURL";
  public static final String CREATE_OK                               = "netCreateOK";
  public static final String UPDATE_OK                               = "netUpdateOK";
  public static final String OPTION_CHOICE                           = "onetOtionChoice";
  public static final String COL_NAME                                = "netColName";
  public static final String COL_INDEX                               = "netColIndex";
  public static final String ROW_INDEX                               = "netRowIndex";
  public static final String PARENT_COL_NAME                         = "netParentColName";
  public static final String NEW_TARGET_PORT                         = "netNewTargetPort";
  public static final String OLD_TARGET_PORT                         = "netOldTargetPort";
  
  /**
   * Three keys that share the "netLsnr" value prefix.
   */
  public static final String LISTENER_STARTED                        = "netLsnrStarted";
  public static final String PROTOCOL_CHANGED                        = "netLsnrProtocolChanged";
  public static final String PASSWORD_CHANGED                        = "netLsnrPasswordChanged";
  
  /**
   * TITLE_TEXT, MSG_TEXT and MSG_TABLE have the same values as the keys SessionTimeoutController
   * uses to build its message table and store it on the request. Renaming any of them would split
   * readers from that writer.
   */
  public static final String PAGE_TITLE                              = "pageTitle";
  public static final String PAGE_HEADER                             = "pageHeader";
  public static final String TITLE_TEXT                              = "titleText";
  public static final String MAIN_TEXT                               = "mainText";
  public static final String MSG_TEXT                                = "msgText";
  public static final String MSG_TABLE                               = "msgTable";
  public static final String MSG_TYPE                                = "messageType";
  public static final String ACTION_MESSAGE                          = "actionMsg";
  public static final String ERROR_TABLE_KEY                         = "errors";
  
  /**
   * Keys in this group share the "lsnT" value prefix, except LSN_NAME. The value of a constant and
   * its name do not always match word for word, so look up the value before searching for a key.
   */
  public static final String LSN_TARGET_HOST                         = "lsnTHost";
  public static final String LSN_TARGET_TNS_ADMIN                    = "lsnTTNSAdmin";
  public static final String LSN_TARGET_NAME                         = "lsnTName";
  public static final String LSN_NAME                                = "lsnName";
  public static final String LSN_TARGET_ORACLE_HOME                  = "lsnTOHome";
  public static final String LSN_TARGET_SECURITY                     = "lsnTSecurity";
  public static final String LSN_TARGET_STATUS                       = "lsnTStatus";
  public static final String LSN_TARGET_ACTION                       = "lsnTAction";
  public static final String LSN_TARGET_STOP                         = "lsnTStop";
  public static final String LSN_TARGET_START                        = "lsnTStart";
  public static final String LSN_TARGET_RESTART                      = "lsnTRestart";
  public static final String LSN_TARGET_TYPE                         = "lsnTType";
  /**
   * These three are status words under the same prefix. No two constants in this class share a
   * value, so any key read back can be traced to a single constant. A new entry should keep it
   * that way.
   */
  public static final String LSN_TARGET_STATUS_STARTED               = "lsnTStatusStarted";
  public static final String LSN_TARGET_STATUS_STOPPED               = "lsnTStatusStopped";
  public static final String LSN_TARGET_STATUS_UNKNOWN               = "lsnTStatusUnKnown";
  
  /**
   * DEFAULT_MSG_BUNDLE matches the attribute under which SessionTimeoutController stores its
   * BundleDataObject.
   */
  public static final String MAIN_NET_BEAN                           = "mainNetBean";
  public static final String DEFAULT_BEAN                            = "defaultBean";
  public static final String OBJECT_BEAN                             = "objectBean";
  public static final String CONTROLLER_ID_BEAN                      = "controllerIDBean";
  public static final String DEFAULT_MSG_BUNDLE                      = "defaultMsgBundle";
  public static final String DEFAULT_BUNDLE_NAME                     = "defaultMsgBundleName";
  public static final String LOGIN_BEAN                              = "netLoginBean";
  public static final String LISTENER_LOGIN_BEAN                     = "netLsnrLoginBean";
  /**
   * The trailing underscore is part of the value, and any key built from this constant keeps it.
   */
  public static final String LSNR_NAME_LOGIN_BEAN                    = "netLsnrNameLoginBean_";
  public static final String ACTION_STATUS                           = "actionStatus";
  
  public static final String VIEW_BEAN                               = "viewBean";
  public static final String EDIT_VIEW_BEAN                          = "editViewBean";
  
  public static final String VIEWS_TABLEUI                           = "ViewsTableUI";
  
  public static final String PAGE_NAME_INDEX                         = "netPageNameIndex";
  public static final String PAGE_SEQUENCE                           = "pageSequence";
  
  public static final String TEXT_KEY                                = "netTextKey";
  public static final String VALUE_KEY                               = "netValueKey";
  
  /**
   * The mixed prefixes here ("lsnr" and "lsnT") are part of the stored values, so keep them
   * exactly as written.
   */
  public static final String LSNR_TARGET_GUID                        = "lsnrTargetGUID";
  public static final String LSN_TARGET_EMD_URL                      = "lsnTEmdUrl";
  
  /**
   * The last two values are the first value with "OH" and "TA" appended, so all three share a
   * common start.
   */
  public static final String HANDLE_REP_LSNR_DOWN                    = "HandleRepLsnrDn";
  public static final String HANDLE_REP_LSNR_DOWN_ORACLE_HOME        = "HandleRepLsnrDnOH";
  public static final String HANDLE_REP_LSNR_DOWN_TNS_ADMIN          = "HandleRepLsnrDnTA";
 
  public static final String BACK_PROPS                              = "backProps";
  public static final String FROM_CONFIRM                            = "fromConfirmPage";
  
  /**
   * ERR_BEFORE_RFS_LAUNCH starts with the same text as ERROR_TABLE_KEY ("errors") but is a
   * different key.
   */
  public static final String ERR_BEFORE_RFS_LAUNCH                   = "errorsBeforeRfsLaunch";
  public static final String EXECUTE_OPERATION                       = "executeApp";
}
