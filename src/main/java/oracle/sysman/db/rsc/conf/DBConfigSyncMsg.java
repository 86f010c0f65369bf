/*
 * Supplies the English, locale-neutral text for a wizard step that changes the dbsnmp password in
 * a database and sets the same value as the agent's Monitor Password, and for a batch flow that
 * changes monitoring passwords across several databases. As a ListResourceBundle, it hands its
 * static key/value table to the java.util.ResourceBundle machinery, which looks entries up by the
 * string keys defined in DBConfigSyncMsgID. It acts as the base bundle: locale variants such as
 * DBConfigSyncMsg_de take it as their parent, so any key a variant lacks resolves to the text
 * here.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Externalized strings for the Database Config Wizard used during DB target
 * creation to reconcile the Monitor Password with the database password.
 * Normally, this is done when the agent is unable to logon to the database due
 * to a password mismatch.  The DBSNMP password may be altered to match the
 * Monitor Password.
 *
 */
public class DBConfigSyncMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this, not the wizard code. On the first lookup it reads this array
   * and builds a key-to-value table from it, and getString and getObject answer from that table
   * afterwards. The shared static array is returned, not a copy. A row with a null key or null
   * value makes the table build throw NullPointerException. If two rows shared a key, the later
   * row would replace the earlier one.
   */
  public Object[][] getContents()
  {
    // Returning the same array on every call keeps the bundle free of per-call state.
    // ListResourceBundle caches the lookup table it builds from this array, so edits made to the
    // array after the first lookup would not show up in later getString results.
    return contents;
  }

  /**
   * Each row is a two-element pair: element 0 is a key from DBConfigSyncMsgID and element 1 is the
   * displayed String. Two values carry a {0} placeholder in java.text.MessageFormat syntax.
   * Formatting TGTS_MISSING_MON_PWD with the argument 3 gives "The Monitor Password is missing for
   * 3 selected target(s).", while plain getString keeps the braces as written.
   * UNABLE_TO_SAVE_TGT_MSG starts with " : ", so it reads as a suffix after other text.
   * SYNC_BUTTON_INSTR embeds two line feeds to split it into two paragraphs. Every
   * DBConfigSyncMsgID constant has exactly one row.
   */
  static final Object[][] contents =
  {
   {DBConfigSyncMsgID.CHANGE_DBSNMP_PWD,
    "Change dbsnmp Password"},
   {DBConfigSyncMsgID.SYNC_DRILLDOWN_EDIT_INSTR,
    "Enter a user name and user password with sufficient permission to alter " +
    "the dbsnmp password on this database.  Enter the new dbsnmp password, " +
    "along with confirmation.  Click OK to set the new dbsnmp passsword in " +
    "the database, and for use by the agent as the new Monitor Password.  " +
    "When this operation completes successfully, the dbsnmp user will be " +
    "unlocked."},
   {DBConfigSyncMsgID.SYNC_DRILLDOWN_ADD_INSTR,
    "Enter a user name and user password with sufficient permission to alter " +
    "the dbsnmp password on this database.  Enter the new dbsnmp password, " +
    "along with confirmation.  Click OK to set the new dbsnmp passsword " +
    "in the database.  When this operation completes successfully, the dbsnmp " +
    "user will be unlocked."},
   {DBConfigSyncMsgID.SYNC_BUTTON_INSTR,
    "The error message shown above indicates that the agent is unable to " +
    "monitor this database because the agent cannot logon.  To correct " +
    "this, the Monitor Password needs to match the corresponding database " +
    "password for dbsnmp.\n\nTo change both the dbsnmp database password " +
    "and the Monitor Password, click the Change dbsnmp Pasword button.  " +
    "This operation will also unlock the dbsnmp user."},
   {DBConfigSyncMsgID.USER_NAME,
    "Username"},
   {DBConfigSyncMsgID.USER_PASSWD,
    "Password"},
   {DBConfigSyncMsgID.NEW_DBSNMP_PASSWD,
    "New dbsnmp Password"},
   {DBConfigSyncMsgID.CONFIRM_DBSNMP_PASSWD,
    "Confirm New dbsnmp Password"},
   {DBConfigSyncMsgID.SYNC_SUCCESS_EDIT,
    "The dbsnmp passsword has been successfully changed for both the datbase " +
    "and the agent.  This new password has also been set below as the " +
    "Monitor Password.  The dbsnmp user is unlocked in the database.  You " +
    "may now proceed with any additional configuration.  Otherwise, to exit " +
    "the wizard, click Cancel."},
   {DBConfigSyncMsgID.SYNC_SUCCESS_ADD,
    "The dbsnmp passsword has been successfully changed in the datbase.  This " +
    "new password has also been set below for use as the Monitor Password.  " +
    "The dbsnmp user is unlocked in the database.  You may now proceed with " +
    "the configuration of this target.  Otherwise, to exit the wizard, " +
    "click Cancel."},
   {DBConfigSyncMsgID.CONFIRMATION_ERROR,
    "Confirmation password does not match"},
   {DBConfigSyncMsgID.USERNAME_SPECIFIED,
    "Please specify a username"},
   {DBConfigSyncMsgID.PWD_SPECIFIED,
    "Please specify a password"},
   {DBConfigSyncMsgID.CONNECTION_FAILURE,
    "Connection Failure"},
   {DBConfigSyncMsgID.FAILED_CONNECTION_MSG,
    "Unable to connect using the specified credentials"},
   {DBConfigSyncMsgID.UNABLE_TO_SAVE_TGT_MSG,
    " : Unable to save the target to the {0}"},
   {DBConfigSyncMsgID.PARTIALLY_CONFIG_TGTS,
    "Partially Configured Targets"},
   {DBConfigSyncMsgID.TGTS_MISSING_MON_PWD,
    "The Monitor Password is missing for {0} selected target(s)."},
   {DBConfigSyncMsgID.REPOSITORY,
    "repository"},
   {DBConfigSyncMsgID.EMD,
    "emd"},
   {DBConfigSyncMsgID.PARTIAL_CONFIG_LEGEND,
    "Targets that have this configuration icon are only partially configured.  " +
    "In order to add one of these targets, click on this icon in the " +
    "configuration column and complete the configuration."},
   { DBConfigSyncMsgID.CHNG_MONITORING_PWDS,
     "Change Monitoring Passwords"},
   { DBConfigSyncMsgID.CHNG_MONITORING_SQL_TITLE,
     "Change Monitoring Passwords"},
   { DBConfigSyncMsgID.CHNG_MONITORING_SQL_CRUMB,
     "Change Monitoring Passwords"},
   { DBConfigSyncMsgID.DBSNMP_PWD,
     "DBSNMP Password"},
   { DBConfigSyncMsgID.CHNG_MONITORING_PWD_DESC,
     "Specify the password to be used for the DBSNMP user for the databases " +
     "that are specified below.  The password will be changed both in the" +
     " database and the agent monitoring that database.  If the DBSNMP user " +
     "is currently locked, it will be unlocked.  The Oracle Agent will use " +
     "this password to monitor these databases."},
   { DBConfigSyncMsgID.CHNG_MONITORING_PWD_DB_LIST,
     "The DBSNMP password will be changed for the following datbases, and " +
     "for the agents that monitor those database."},
   { DBConfigSyncMsgID.CHNG_MONITORING_DB_STATUS,
     "Database Status"},
   { DBConfigSyncMsgID.CHNG_MONITORING_SUCCESS,
     "The operation to change the DBSNMP passsword for the specified " +
     "database is now complete.  Please see the table below for detailed " +
     "results."},
   { DBConfigSyncMsgID.CHNG_MONITORING_PROGRESS,
     "The DBSNMP password is now being changed for the selected targets and " +
     "the agents which monitor those targets."},
   { DBConfigSyncMsgID.CHNG_MONITORING_SUCCEEDED_ALL,
     "The DBSNMP user password is now changed for the target databases " +
     "listed below, and for the agents which monitor those targets."},
   { DBConfigSyncMsgID.CHNG_MONITORING_FAILED_ALL,
     "The process to change the DBSNMP password failed for all targets.  " +
     "See the table below for details on specific targets."},
   { DBConfigSyncMsgID.CHNG_MONITORING_CANCELLED,
     "The process to change the DBSNMP password was cancelled.  See the " +
     "table below for details on specific targets."},
   { DBConfigSyncMsgID.CHNG_MONITORING_FAILED_SOME,
     "The DBSNMP password was not changed for all targets.  See the " +
     "table below for details on specific targets."},
   { DBConfigSyncMsgID.CHNG_MONITORING_SUCCEEDED_ONE,
     "The DBSNMP passsword has been successfully changed for both the " +
     "datbase and the agent."},
   { DBConfigSyncMsgID.CHNG_MONITORING_FAILED_ONE,
     "Failed to alter the DBSNMP password"},
   { DBConfigSyncMsgID.CHNG_MONITORING_CANCEL_ERR_HDR,
     "Processing Cancelled with Errors"},
   { DBConfigSyncMsgID.CHNG_MONITORING_CANCEL_HDR,
     "Processing Cancelled"},
   { DBConfigSyncMsgID.CHNG_MONITORING_COMPLETE_ERR_HDR,
     "Processing Completed with Errors"},
   { DBConfigSyncMsgID.CHNG_MONITORING_PROCESS_NOT_RUN,
     "The DBSNMP password change process has not yet run for this target."},
   { DBConfigSyncMsgID.CHNG_MONITORING_PROCESSING,
     "Processing DBSNMP Password Changes."},
   { DBConfigSyncMsgID.CHNG_MONITORING_PROCESSING_EXPL,
     "The DBSNMP password is now being changed for the selected targets and " +
     "the agents which monitor those targets."},
   { DBConfigSyncMsgID.CHNG_MONITORING_CANCEL_INSTR,
     "Click the Cancel button to cancel processing for all targets on which " +
     "the requested DBSNMP password changes have not yet started."},
   { DBConfigSyncMsgID.REPOSITORY_CONNECTION_FAILURE,
     "Unable to connect to the repository database: "}
    };

}
