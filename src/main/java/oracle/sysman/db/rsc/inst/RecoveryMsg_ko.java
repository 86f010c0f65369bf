package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Korean-language resource bundle. ResourceBundle.getBundle selects this class by the "_ko" suffix
 * for a Korean locale. Each key is expected to match a key in the bundle of the same base name.
 */
public class RecoveryMsg_ko extends ListResourceBundle
{
  /**
   * Supplies the key/value table that ListResourceBundle turns into its lookup map. The returned
   * array must not be null.
   */
  @Override
  public Object[][] getContents()
  {
    // The same array instance is returned on every call; no copy is made. ListResourceBundle reads
    // it once while building its lookup table. Writing into contents after that first lookup does
    // not change what the bundle returns.
    return contents;
  }

  static final Object[][] contents =
  {
    /** MAINTITLE: (Recovery Settings) */
    {"MAINTITLE", "\uBCF5\uAD6C \uC124\uC815"},

    /** INSTANCETITLE: (Instance Recovery) */  
    {"INSTANCETITLE", "\uC778\uC2A4\uD134\uC2A4 \uBCF5\uAD6C"},

    /** MEADIATITLE: (Media Recovery) */    
    {"MEADIATITLE", "\uB9E4\uCCB4 \uBCF5\uAD6C"},

    /** AREATITLE: (Flash Recovery) */    
    {"AREATITLE", "\uD50C\uB798\uC2DC \uBCF5\uAD6C"},
      
    /** CURRENTMTTR: (Current expected mean time to recover in seconds) */    
    {"CURRENTMTTR", "\uD604\uC7AC \uC608\uC0C1 \uD3C9\uADE0 \uBCF5\uAD6C \uC2DC\uAC04(\uCD08)"},

    /** SECONDS: (seconds) */    
    {"SECONDS", "\uCD08"},

    /** MINUTES: (minutes) */    
    {"MINUTES", "\uBD84"},

    /** DESIREDMTTR: (Desired mean time to recover) */    
    {"DESIREDMTTR", "\uD76C\uB9DD \uD3C9\uADE0 \uBCF5\uAD6C \uC2DC\uAC04"},

    /** ARCHIVELOGMODE: (ARCHIVELOG Mode) */    
    {"ARCHIVELOGMODE", "ARCHIVELOG \uBAA8\uB4DC"},

    /** AUTOARCHIVE: (Automatic Archiving of Redo Logs) */    
    {"AUTOARCHIVE", "\uB9AC\uB450 \uB85C\uADF8 \uC790\uB3D9 \uC544\uCE74\uC774\uBE0C"},

    /** LOGARCHIVEFORMAT: (Log Archive File Name Format) */    
    {"LOGARCHIVEFORMAT", "\uB85C\uADF8 \uC544\uCE74\uC774\uBE0C \uD30C\uC77C \uC774\uB984 \uD615\uC2DD"},

    /** RECOVERYAREALOCATION: (Flash Recovery Area Location) */    
    {"RECOVERYAREALOCATION", "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED \uC704\uCE58"},

    /** RECOVERYAREASIZE: (Flash Recovery Area Size) */    
    {"RECOVERYAREASIZE", "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED \uD06C\uAE30"},
    
    /** RECOVERYAREASIZEUSED: (Used Flash Recovery Area Size) */    
    {"RECOVERYAREASIZEUSED", "\uC0AC\uC6A9\uB41C \uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED \uD06C\uAE30"},
     
    /** RECOVERYAREASIZEUNUSED: (Unused Flash Recovery Area Size) */    
    {"RECOVERYAREASIZEUNUSED", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED"},

     
    /** RECOVERYAREASIZERECLAIM: (Reclaimable Space Within Flash Recovery Area) */    
    {"RECOVERYAREASIZERECLAIM", "\uD655\uBCF4 \uAC00\uB2A5\uD55C \uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED "},
    
    /** RECOVERYAREASIZENONRECLAIM: (Non-reclaimable Space Within Flash Recovery Area) */    
    {"RECOVERYAREASIZENONRECLAIM", "\uD655\uBCF4 \uBD88\uAC00\uB2A5\uD55C \uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED"},
   
    /** ENABLE: (Enable) */    
    {"ENABLE", "\uC0AC\uC6A9\uC73C\uB85C \uC124\uC815"},

    /** DISABLE: (Disable) */    
    {"DISABLE", "\uC0AC\uC6A9 \uC548\uD568\uC73C\uB85C \uC124\uC815"},

    /** ARCHIVELOGCOMPRESSION: (Compression of Archivelog Redo Logs) */    
    {"ARCHIVELOGCOMPRESSION", "\uC544\uCE74\uC774\uBE0C\uB41C \uB9AC\uB450 \uB85C\uADF8 \uC555\uCD95"},

    /** DESTINATION: (Destination) */    
    {"DESTINATION", "\uC544\uCE74\uC774\uBE0C\uB41C \uB9AC\uB450 \uB85C\uADF8 \uB300\uC0C1"},
   
    /** STATUS: (Status) */    
    {"STATUS", "\uC0C1\uD0DC"},

    /** NUM: (Number) */    
    {"NUM", "\uBC88\uD638"},

    /** QUOTA: (Quota) */    
    {"QUOTA", "\uD560\uB2F9\uB7C9(512B)"},

    /** SHOWSQL: (Show SQL) */    
    {"SHOWSQL", "SQL \uD45C\uC2DC"},

    /** REVERT: (Revert) */    
    {"REVERT", "\uBCF5\uC6D0"},

    /** APPLY: (Apply) */    
    {"APPLY", "\uC801\uC6A9"},

    /** TRYAGAIN: (Try Again) */    
    { "TRYAGAIN", "\uB2E4\uC2DC \uC2DC\uB3C4"},
    
    /** ENABLEADVISORIES: (Enable Advisories) */    
    {"ENABLEADVISORIES", "\uAD8C\uACE0 \uC124\uC815"},
  
    /** CANCEL: (Cancel) */    
    {"CANCEL", "\uCDE8\uC18C"},

    /** OK: (OK) */    
    {"OK", "\uD655\uC778"},

    /** YES: (Yes) */    
    {"YES", "\uC608"},

    /** NO: (No) */    
    {"NO", "\uC544\uB2C8\uC624"},

    /** CONFIRMATION: (Confirmation) */    
    {"CONFIRMATION", "\uD655\uC778"},

    /** INPUTERROR: (Input Error) */    
    {"INPUTERROR", "\uC785\uB825 \uC624\uB958"},

    /** INPUTERRORMSG: (Please correct the errors.) */    
    {"INPUTERRORMSG", "\uB2E4\uC74C \uC624\uB958\uB97C \uC218\uC815\uD558\uC2ED\uC2DC\uC624."},

    /** SQLERROR: (SQL Error) */    
    {"SQLERROR", "SQL \uC624\uB958"},

    /** SQLERRORMSG: (Please correct the errors.) */    
    {"SQLERRORMSG", "\uB2E4\uC74C \uC624\uB958\uB97C \uC218\uC815\uD558\uC2ED\uC2DC\uC624."},

    /** WARNING: (Warning) */    
    {"WARNING", "\uACBD\uACE0"},

    /** RESTARTDBMSG: (Changes applied successfully. However, the database must be restarted for changes to take effect. Do you want to restart the database now?) */    
    {"RESTARTDBMSG", "\uBCC0\uACBD \uC0AC\uD56D\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC801\uC6A9\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
                         + "\uD558\uC9C0\uB9CC, \uBCC0\uACBD \uC0AC\uD56D\uC744 \uAD6C\uD604\uD558\uB824\uBA74 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                         + "\uC7AC\uC2DC\uC791\uD574\uC57C \uD569\uB2C8\uB2E4. \uC9C0\uAE08 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                         + "\uC7AC\uC2DC\uC791\uD558\uACA0\uC2B5\uB2C8\uAE4C?"},
    /** RESTARTDBMSG_BACKUP: (Changes applied successfully. However, the database must be restarted for changes to take effect. Do you want to restart the database now?) */    
    {"RESTARTDBMSG_BACKUP", "\uBCC0\uACBD \uC0AC\uD56D\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC801\uC6A9\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
                         + "\uD558\uC9C0\uB9CC, \uBCC0\uACBD \uC0AC\uD56D\uC744 \uAD6C\uD604\uD558\uB824\uBA74 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                         + "\uC7AC\uC2DC\uC791\uD574\uC57C \uD569\uB2C8\uB2E4. \uC9C0\uAE08 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                         + "\uC7AC\uC2DC\uC791\uD558\uACA0\uC2B5\uB2C8\uAE4C? Oracle\uC740 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC7AC\uC2DC\uC791\uB41C "
                         + "\uC9C1\uD6C4 \uC804\uCCB4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBC31\uC5C5\uC744 \uC218\uD589\uD560 \uAC83\uC744 \uAD8C\uC7A5\uD569\uB2C8\uB2E4." },
    
    /** UPDATE: (Update Message) */    
    { "UPDATE", "\uBA54\uC2DC\uC9C0 \uAC31\uC2E0"},

    /** CHANGEMADEMSG: (Changes applied successfully.) */    
    {"CHANGEMADEMSG", "\uBCC0\uACBD \uC0AC\uD56D\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC801\uC6A9\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},

    /** SPFILECHANGEMADEMSG: (SPFILE changes applied successfully.) */    
    {"SPFILECHANGEMADEMSG", "SPFILE \uBCC0\uACBD \uC0AC\uD56D\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC801\uC6A9\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},

    /** NOCHANGEMSG: (No changes to apply.) */    
    {"NOCHANGEMSG", "\uC801\uC6A9\uD560 \uBCC0\uACBD \uC0AC\uD56D\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."},


    /** NOTSYSDBAMSG: (You have not logged on with SYSDBA 
     *                 privileges. Only dynamic initialization
     *                 parameters can be edited.)
     */
    {"NOTSYSDBAMSG", "SYSDBA \uAD8C\uD55C\uC73C\uB85C \uB85C\uADF8\uC628\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. "
                         + "\uB3D9\uC801 \uB9E4\uAC1C\uBCC0\uC218\uC5D0 \uB300\uD55C \uC870\uC815 \uC0AC\uD56D\uB9CC \uD3B8\uC9D1\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."},
    
    /** SYSOPERERROR: (SYSOPER Error) */    
    {"SYSOPERERROR", "SYSOPER \uC624\uB958"},

    /** SYSOPERERRORMSG: (You have not logged on with SYSDBA or Normal 
     *                   privileges. In order to view or edit recovery 
     *                   parameters, you must either login with SYSDBA
     *                   or Normal privileges.)
     */    
    {"SYSOPERERRORMSG", "\uBCF5\uAD6C \uB9E4\uAC1C\uBCC0\uC218\uB97C \uBCF4\uAC70\uB098 "
                        + "\uD3B8\uC9D1\uD558\uB824\uBA74 SYSDBA \uB610\uB294 Normal\uB85C \uB85C\uADF8\uC628\uD574\uC57C \uD569\uB2C8\uB2E4."
    },

    /** ERRORMSGNO1: (Value must be an integer.) */    
    {"ERRORMSGNO1", "\uC815\uC218\uC5EC\uC57C \uD569\uB2C8\uB2E4."},

    /** ERRORMSGNO2: (Value must be an integer of 0 or more.) */    
    {"ERRORMSGNO2", "0 \uB610\uB294 \uC591\uC758 \uC815\uC218\uC5EC\uC57C \uD569\uB2C8\uB2E4."},

    /** INSTANCERECOVERYMODEMSG: (To use Fast-Start Checkpointing, specify a
     *                            Mean-Time to Recover (MTTR) value other than
     *                            0. This will set the initialization parameter,
     *                            FAST_START_MTTR_TARGET, which controls
     *                            roughly how long it will take a single
     *                            instance to perform cache recovery in the
     *                            database. When Fast-Start Checkpointing is
     *                            enabled, the database will automatically
     *                            throttle back checkpoint activity in order to
     *                            honor the requested MTTR. Setting this value to
     *                            0 disables this feature.) 
     */
    {"INSTANCERECOVERYMODEMSG", "Fast-Start \uCCB4\uD06C\uD3EC\uC778\uD305 \uAE30\uB2A5\uC744 \uC0AC\uC6A9\uC73C\uB85C "
                         + "\uC124\uC815\uD558\uB824\uBA74 MTTR(mean-time to recover) \uAC12\uC73C\uB85C 0\uC774 \uC544\uB2CC \uD76C\uB9DD \uAC12\uC744 "
                         + "\uC9C0\uC815\uD569\uB2C8\uB2E4. \uC774 \uAE30\uB2A5\uC744 \uC0AC\uC6A9\uD558\uC5EC "
                         + "FAST_START_MTTR_TARGET \uCD08\uAE30\uD654 \uB9E4\uAC1C\uBCC0\uC218\uB97C \uC124\uC815\uD558\uAC8C \uB429\uB2C8\uB2E4. "
                         + "\uC774 \uB9E4\uAC1C\uBCC0\uC218\uB294 \uD558\uB098\uC758 \uC778\uC2A4\uD134\uC2A4\uC5D0 \uB300\uD574 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C "
                         + "\uACE0\uC7A5 \uBCF5\uAD6C\uB97C \uC218\uD589\uD558\uB294 \uB370 \uAC78\uB9AC\uB294 \uC2DC\uAC04\uC744 \uC81C\uC5B4\uD569\uB2C8\uB2E4. "
                         + "Fast-Start \uCCB4\uD06C\uD3EC\uC778\uD305\uC774 \uC0AC\uC6A9\uC73C\uB85C \uC124\uC815\uB41C "
                         + "\uACBD\uC6B0 Oracle\uC740 \uC694\uCCAD\uB41C MTTR\uC774 \uC218\uD589\uB418\uB3C4\uB85D \uCCB4\uD06C\uD3EC\uC778\uD305 \uC18D\uB3C4\uB97C "
                         + "\uC790\uB3D9\uC73C\uB85C \uC720\uC9C0\uD569\uB2C8\uB2E4. \uC774 \uAC12\uC744 0\uC73C\uB85C \uC124\uC815\uD558\uBA74 "
                         + "\uC774 \uAE30\uB2A5\uC774 \uC0AC\uC6A9 \uC548\uD568\uC73C\uB85C \uC124\uC815\uB429\uB2C8\uB2E4."
    },
    /** ARCHIVELOGMODEMSG: (The database is currently operating in ARCHIVELOG mode.) */
    {"ARCHIVELOGMODEMSG", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB294 \uD604\uC7AC ARCHIVELOG \uBAA8\uB4DC\uC785\uB2C8\uB2E4."},

    /** NOTARCHIVELOGMODEMSG: (The database is currently operating in NOARCHIVELOG mode.) */    
    {"NOTARCHIVELOGMODEMSG", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB294 \uD604\uC7AC NOARCHIVELOG \uBAA8\uB4DC\uC785\uB2C8\uB2E4."},

    /** LOGARCHIVEADIVCEMSG: (The ARCHIVELOG mode permits a database backup 
     *                        and recovery from the most recent point-in-time; however, 
     *                        it requires that the archived logs be allocated space.
     *                        If you change the database to ARCHIVELOG mode, you must
     *                        make a backup immediately. In NOARCHIVELOG mode, only backups
     *                        after shutdown will be permitted. This implies that a loss
     *                        of data on disk will result in a loss of data.)
     */    
    {"LOGARCHIVEADIVCEMSG", "ARCHIVELOG \uBAA8\uB4DC\uC5D0\uC11C\uB294 \uAC00\uC7A5 \uAC00\uAE4C\uC6B4 \uC2DC\uC810\uC73C\uB85C\uC758 "
                           + "\uC791\uC5C5 \uC911 \uBC31\uC5C5 \uBC0F \uBCF5\uAD6C\uAC00 \uAC00\uB2A5\uD558\uC9C0\uB9CC \uC544\uCE74\uC774\uBE0C\uB41C "
                           + "\uB9AC\uB450 \uB85C\uADF8 \uD30C\uC77C\uC5D0 \uB300\uD55C \uACF5\uAC04\uC744 \uD560\uB2F9\uD574\uC57C \uD569\uB2C8\uB2E4. "
                           + "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C ARCHIVELOG \uBAA8\uB4DC\uB85C \uBCC0\uACBD\uD560 "
                           + "\uACBD\uC6B0 \uC989\uC2DC \uBC31\uC5C5\uC744 \uC218\uD589\uD574\uC57C \uD569\uB2C8\uB2E4. NOARCHIVELOG \uBAA8\uB4DC\uC5D0\uC11C\uB294 "
                           + "\uC885\uB8CC \uD6C4 \uBC31\uC5C5\uB9CC \uAC00\uB2A5\uD558\uBBC0\uB85C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC190\uC0C1 \uC2DC "
                           + "\uB370\uC774\uD130\uAC00 \uC190\uC2E4\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
     },
    
    /** LOGARCHIVEFILEMSG: (It is recommended that you distribute copies of 
     *                      the archived redo log files across multiple 
     *                      devices and volumes.)
     */    
     {"LOGARCHIVEFILEMSG", "\uC544\uCE74\uC774\uBE0C\uB41C \uB9AC\uB450 \uB85C\uADF8 \uD30C\uC77C\uC744 \uC5EC\uB7EC \uB514\uC2A4\uD06C\uC5D0 \uBD84\uC0B0\uC2DC\uCF1C "
                           + "\uC5EC\uB7EC \uC704\uCE58\uC5D0 \uAE30\uB85D\uD574 \uB458 \uAC83\uC744 \uAD8C\uC7A5\uD569\uB2C8\uB2E4."},

    /** UPGRADELOGARCHIVEDESTMSG: (The database is not currently using the
     *                             log_archive_dest_n parameters. Pressing Apply
     *                             changes the database to use these parameters.)
     */    
    {"UPGRADELOGARCHIVEDESTMSG", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uD604\uC7AC "
                           + "log_archive_dest_n \uB9E4\uAC1C\uBCC0\uC218\uB97C \uC0AC\uC6A9\uD558\uACE0 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. "
                           + "[\uC801\uC6A9] \uB2E8\uCD94\uB97C \uB204\uB974\uBA74 \uC774\uB7EC\uD55C \uB9E4\uAC1C\uBCC0\uC218\uB97C "
                           + "\uC0AC\uC6A9\uD558\uB3C4\uB85D \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uBCC0\uACBD\uB429\uB2C8\uB2E4."
    },

    /** MTTR_AD_UNAVAILABLE: (Cannot access the MTTR advisory.) */    
    {"MTTR_AD_UNAVAILABLE", "MTTR \uAD8C\uACE0 \uC0AC\uD56D\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},

    /** LOGFILENUMMSG (You may specify up to ) */    
    {"LOGFILENUMMSG", "\uC544\uCE74\uC774\uBE0C\uB41C \uB9AC\uB450 \uB85C\uADF8 \uB300\uC0C1\uC744 "},

    /** LOGFILENUMMSG2 (different locations.) */    
    {"LOGFILENUMMSG2", "\uAC1C\uAE4C\uC9C0 \uC9C0\uC815\uD560 \uC218 "
                           + "\uC788\uC2B5\uB2C8\uB2E4."},
    /** AUTOARCHIVE_DESC: (If disabled, log files must be archived
     *                      manually.)
     */    
    {"AUTOARCHIVE_DESC", "\uC0AC\uC6A9\uC73C\uB85C \uC124\uC815\uB418\uC9C0 \uC54A\uC740 "
                         + "\uACBD\uC6B0 \uB85C\uADF8 \uD30C\uC77C\uC744 \uC218\uB3D9\uC73C\uB85C "
                         + "\uC544\uCE74\uC774\uBE0C\uD574\uC57C \uD569\uB2C8\uB2E4."},

    /** REVERTTITLE: (Revert Message) */
    {"REVERTTITLE", "\uBA54\uC2DC\uC9C0 \uBCF5\uC6D0"},

    /** REVERTMSG: (All changes have been reverted.) */
    {"REVERTMSG", "\uBAA8\uB4E0 \uBCC0\uACBD \uC0AC\uD56D\uC774 \uBCF5\uC6D0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},

    /** DATABASEERROR: (Database Error) */    
    {"DATABASEERROR", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC624\uB958"},

    /** APPLYSPFILEONLYMSG: (Initialization parameter changes will only 
     *                       be applied to SPFILE. If not set, parameter
     *                       changes will be applied to both SPFILE and
     *                       instance(s) currently running.)
     */    
    {"APPLYSPFILEONLYMSG", "\uCD08\uAE30\uD654 \uB9E4\uAC1C\uBCC0\uC218 \uBCC0\uACBD "
                         + "\uC0AC\uD56D\uC744 SPFILE\uC5D0\uB9CC \uC801\uC6A9\uD569\uB2C8\uB2E4. "
                         + "\uC120\uD0DD\uD558\uC9C0 \uC54A\uC744 \uACBD\uC6B0 \uB9E4\uAC1C\uBCC0\uC218 "
                         + "\uBCC0\uACBD \uC0AC\uD56D\uC740 SPFILE \uBC0F \uC2E4\uD589 \uC911\uC778 "
                         + "\uC778\uC2A4\uD134\uC2A4 \uBAA8\uB450\uC5D0 \uC801\uC6A9\uB429\uB2C8\uB2E4."
    },

    /** STATICPARAMTOKEN: (*) */    
    {"STATICPARAMTOKEN", "*"},

    /** STATICPARAMMSG: (* The database must be re-started for modifications
     *                    to this setting or parameter to take effect.)
     */
    {"STATICPARAMMSG", "* \uC774 \uC124\uC815 \uB610\uB294 \uB9E4\uAC1C\uBCC0\uC218\uC5D0 \uB300\uD55C "
                       + "\uBCC0\uACBD \uC0AC\uD56D\uC744 \uC801\uC6A9\uD558\uB824\uBA74 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                       + "\uC7AC\uC2DC\uC791\uD574\uC57C \uD569\uB2C8\uB2E4."
    },

    /** LOGARCHIVEFORMAT_DESC: (Specify archived redo log file name format rules,
     *                         where %s: the log sequence number, %t: thread number,
     *                         %S and %T: file name left padding with 0.)  
     */    
    {"LOGARCHIVEFORMAT_DESC", "\uC544\uCE74\uC774\uBE0C\uB41C \uB9AC\uB450 \uB85C\uADF8 \uD30C\uC77C\uC5D0 \uB300\uD55C "
               + "\uC774\uB984 \uC9C0\uC815 \uADDC\uCE59: %s: \uB85C\uADF8 \uC2DC\uD000\uC2A4 \uBC88\uD638, "
               + "%t: \uC2A4\uB808\uB4DC \uBC88\uD638, %S \uBC0F %T: \uD30C\uC77C \uC774\uB984 \uC67C\uCABD\uC744 0\uC73C\uB85C \uCC44\uC6C0."
    },

     /** NOSQLCHANGE: (There are no changes, or the changes cannot be
     *                 applied using SQL.)  
     */    
    {"NOSQLCHANGE", "\uBCC0\uACBD \uC0AC\uD56D\uC774 \uC5C6\uAC70\uB098 SQL\uC744 \uC0AC\uC6A9\uD558\uC5EC "
               + "\uBCC0\uACBD \uC0AC\uD56D\uC744 \uC801\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
    },

    /** MAXVALUEMSG: (The maximum value for all instances.) */    
    { "MAXVALUEMSG", "\uBAA8\uB4E0 \uC778\uC2A4\uD134\uC2A4\uC758 \uCD5C\uB300\uAC12\uC785\uB2C8\uB2E4."},

    /** VALUEDIFMSG: (Values are different among instances.) */    
    { "VALUEDIFMSG", "\uC778\uC2A4\uD134\uC2A4 \uAC04\uC5D0 \uAC12\uC774 \uC11C\uB85C \uB2E4\uB985\uB2C8\uB2E4."},

    /** RECOVERYAREAMSG: (Oracle strongly recommends using the Flash
     *                    Recovery Area feature for automating disk
     *                    based backup management.)
     */    
    { "RECOVERYAREAMSG", "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED\uC744 "
                       + "\uC0AC\uC6A9\uD558\uC5EC \uB514\uC2A4\uD06C \uBC31\uC5C5 \uAD00\uB9AC\uB97C "
                       + "\uC790\uB3D9\uD654\uD560 \uAC83\uC744 \uAC15\uB825\uD788 \uAD8C\uC7A5\uD569\uB2C8\uB2E4."},

    /** RECOVERYAREAMSG_PRE_TENTWO: (This database has Flash Recovery Area
     *                              enabled. The usable Flash Recovery Area
     *                              includes the usable space and the
     *                              reclaimable space. Taking a backup to
     *                              third party storage is also one way
     *                              to reclaim space.)
     */    
    { "RECOVERYAREAMSG_PRE_TENTWO", "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB294 "
                     + "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED\uC744 \uC0AC\uC6A9\uD558\uACE0 \uC788\uC2B5\uB2C8\uB2E4. "
                     + "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED\uC740 "
                     + "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04\uACFC \uD655\uBCF4 \uAC00\uB2A5\uD55C \uACF5\uAC04\uC744 \uD3EC\uD568\uD569\uB2C8\uB2E4. "
                     + "\uC81C3\uC758 \uC800\uC7A5 \uC601\uC5ED\uC73C\uB85C \uBC31\uC5C5\uC744 \uC218\uD589\uD558\uB294 \uAC83\uB3C4 "
                     + "\uACF5\uAC04\uC744 \uD655\uBCF4\uD560 \uC218 \uC788\uB294 \uD55C \uAC00\uC9C0 \uBC29\uBC95\uC785\uB2C8\uB2E4."},

    /** RECOVERYAREAMSG_TENTWO_PLUS: (This database has Flash Recovery Area
     *                              enabled. The charts show, per file type,
     *                              the space that cannot be reclaimed by
     *                              Oracle. Taking a backup to third party
     *                              storage is also one way to reclaim space.
     *                              The usable Flash Recovery Area includes
     *                              the usable space and the reclaimable space.)
     */    
    { "RECOVERYAREAMSG_TENTWO_PLUS", "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB294 "
                     + "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED\uC744 \uC0AC\uC6A9\uD558\uACE0 \uC788\uC2B5\uB2C8\uB2E4. "
                     + "\uCC28\uD2B8\uB294 \uAC01 \uD30C\uC77C \uC720\uD615\uC774 \uC0AC\uC6A9\uD55C "
                     + "Oracle\uC5D0\uC11C \uD655\uBCF4\uD560 \uC218 \uC5C6\uB294 \uACF5\uAC04\uC744 "
                     + "\uBCF4\uC5EC\uC90D\uB2C8\uB2E4. \uC81C3\uC758 \uC800\uC7A5 \uC601\uC5ED\uC73C\uB85C \uBC31\uC5C5\uC744 "
                     + "\uC218\uD589\uD558\uB294 \uAC83\uB3C4 \uACF5\uAC04\uC744 \uD655\uBCF4\uD560 \uC218 \uC788\uB294 \uD55C "
                     + "\uAC00\uC9C0 \uBC29\uBC95\uC785\uB2C8\uB2E4. \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uD50C\uB798\uC2DC "
                     + "\uBCF5\uAD6C \uC601\uC5ED\uC740 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04\uACFC "
                     + "\uD655\uBCF4 \uAC00\uB2A5\uD55C \uACF5\uAC04\uC744 \uD3EC\uD568\uD569\uB2C8\uB2E4."},

     /** RECOVERYAREASIZE_DESC: (You must set the Size when you set
     *                          the Location.)  
     */    
    {"RECOVERYAREASIZE_DESC", "\uC704\uCE58\uB97C \uC124\uC815\uD560 "
                         + "\uB54C \uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED \uD06C\uAE30\uB97C "
                         + "\uC124\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."},

     /** ARCLOGCOMPRESSION_DESC: (The new value will take effect
     *                      after a log switch.)  
     */    
    {"ARCLOGCOMPRESSION_DESC", "\uBCC0\uACBD\uB41C \uACBD\uC6B0 \uC0C8 \uAC12\uC740 "
                         + "\uB2E4\uC74C \uB85C\uADF8 \uC804\uD658 \uC2DC\uC5D0 \uC801\uC6A9\uB429\uB2C8\uB2E4."},

    /** ERROR_EMPTY: (can't be empty.) */    
    {"ERROR_EMPTY", "\uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},

    /** ERROR_REP: (Exception occurred while querying repository for SID, 
     *               database name, and Oracle home:) */    
    {"ERROR_REP", "\uC800\uC7A5\uC18C\uC5D0\uC11C SID, \uB370\uC774\uD130\uBCA0\uC774\uC2A4 "
                     + "\uC774\uB984 \uBC0F Oracle \uD648\uC744 \uC9C8\uC758\uD558\uB294 "
                     + "\uC911 \uC608\uC678 \uC0AC\uD56D \uBC1C\uC0DD: "},

    /** ERROR_DB: (Exception occurred while querying database for {0}:) */    
    {"ERROR_DB", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C {0}\uC744(\uB97C) "
                     + "\uC9C8\uC758\uD558\uB294 \uC911 \uC608\uC678 \uC0AC\uD56D \uBC1C\uC0DD: "},

    /** ERROR_ROP: (Exception occurred while altering log archive mode:) */    
    {"ERROR_ROP", "\uB85C\uADF8 \uC544\uCE74\uC774\uBE0C \uBAA8\uB4DC\uB97C "
                     + "\uBCC0\uACBD\uD558\uB294 \uC911 \uC608\uC678 \uC0AC\uD56D \uBC1C\uC0DD: "},

    /** ERROR_RFRSH_CON: (Exception occurred while refreshing database 
     *                    connections after database restart:)
     */    
    {"ERROR_RFRSH_CON", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                     + "\uC7AC\uC2DC\uC791\uD55C \uD6C4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 "
                     + "\uC811\uC18D\uC744 \uC0C8\uB85C \uACE0\uCE58\uB294 "
                     + "\uC911 \uC608\uC678 \uC0AC\uD56D \uBC1C\uC0DD: "},

    /** ERROR_RFRSH_REC_DATA: (Exception occurred while refreshing recovery
     *                      settings data after database restart:)
     */    
    {"ERROR_RFRSH_REC_DATA", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                     + "\uC7AC\uC2DC\uC791\uD55C \uD6C4 \uBCF5\uAD6C \uC124\uC815\uC744 "
                     + "\uC0C8\uB85C \uACE0\uCE58\uB294 "
                     + "\uC911 \uC608\uC678 \uC0AC\uD56D \uBC1C\uC0DD: "},
     
    /** ENABLEFLASHBACK: (Enable Flashback Database) */
    { "ENABLEFLASHBACK", "\uD50C\uB798\uC2DC\uBC31 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                     + "\uC0AC\uC6A9\uC73C\uB85C \uC124\uC815" },

    /** ENABLEFLASHBACK_DESC: (Flashback Database allows users to "rewind" 
     *                   the database to a previous point in time, 
     *                   without having to restore datafiles, thus 
     *                   reducing the time it takes to recover from logical data corruptions.
     *                   Flashback is recommended recovery method when it can be used.
     *                   In order to enable Flashback Database you must configure a Flash
     *                   Recovery Area)
     */    
     {"ENABLEFLASHBACK_DESC", "\uD50C\uB798\uC2DC\uBC31 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB294 "
                     + "\uD30C\uC77C\uC744 \uBCF5\uC6D0\uD558\uC9C0 \uC54A\uC740 \uCC44 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                     + "\uC774\uC804 \uC2DC\uC810\uC73C\uB85C \uB418\uB3CC\uB9B4 \uC218 \uC788\uC73C\uBBC0\uB85C "
                     + "\uC2E0\uC18D\uD55C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC801\uC2DC \uBCF5\uAD6C\uC6A9\uC73C\uB85C "
                     + "\uC0AC\uC6A9\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4. "
                     + "\uD50C\uB798\uC2DC\uBC31\uC740 \uD574\uB2F9\uB418\uB294 \uACBD\uC6B0 "
                     + "\uBCF5\uAD6C \uB9C8\uBC95\uC0AC\uC5D0\uC11C \uC120\uD638\uD558\uB294 "
                     + "\uC801\uC2DC \uBCF5\uAD6C \uBC29\uC2DD\uC785\uB2C8\uB2E4. "
                     + "\uD50C\uB798\uC2DC\uBC31 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                     + "\uC0AC\uC6A9\uC73C\uB85C \uC124\uC815\uD558\uB824\uBA74 "
                     + "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED\uC744 \uC124\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."
     },
                    
   /** SPECIFYRETENTIONTIME: (Specify Flashback Time)
     */
   { "SPECIFYRETENTIONTIME", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 "
                     + "\uD50C\uB798\uC2DC\uBC31 \uC2DC\uC810 \uC9C0\uC815" },
   
   /** RETENTIONTIME: (Flashback Retention Time)
       */
   { "RETENTIONTIME", "\uD50C\uB798\uC2DC\uBC31 \uBCF4\uC874 \uAE30\uAC04" },
   
   /** HOURS: (hours)
     */
   { "HOURS", "\uC2DC" },
   
   /** FLASHBACKSIZE: (Current Size of Flashback Log)
     */
   { "FLASHBACKSIZE", "\uD50C\uB798\uC2DC\uBC31 \uB85C\uADF8\uC758 "
                      + "\uD604\uC7AC \uD06C\uAE30" },
   
   /** FLASHBACKSCN: (Lowest SCN in Flashback Data)
     */
   { "FLASHBACKSCN", "\uD50C\uB798\uC2DC\uBC31 \uB370\uC774\uD130\uC758 "
                      + "\uCD5C\uD558\uC704 SCN" },
   
   /** FLASHBACKTIME: (Flashback Time)
     */
   { "FLASHBACKTIME", "\uD50C\uB798\uC2DC\uBC31 \uC2DC\uAC04" },
   
   /** FLASHBACKTIME_TIP: (This is the historical point in time to 
     *                     which you can flashback this database)      
     */
   { "FLASHBACKTIME_TIP", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                      + "\uD50C\uB798\uC2DC\uBC31\uD560 \uC218 \uC788\uB294 "
                      + "\uACFC\uAC70 \uC2DC\uC810\uC785\uB2C8\uB2E4." },
   
   /** TYPE: (Type) */
   {"TYPE", "\uC720\uD615" },
   
   /** PRIMARYTYPE: (Local) */
   {"PRIMARYTYPE", "\uB85C\uCEEC" },
   
   /** STANDBYTYPE: (Remote) */
   {"STANDBYTYPE", "\uC6D0\uACA9" },
  
   /** ERROR_NOTDBA: (Specified OS user 
    *                 is not a member of the DBA group. Please 
    *                 provide DB credentials.)
    */
   {"ERROR_NOTDBA", "\uC9C0\uC815\uB41C OS \uC0AC\uC6A9\uC790\uAC00 DBA "
                      + "\uADF8\uB8F9\uC5D0 \uC5C6\uC2B5\uB2C8\uB2E4."
                      + " \uB370\uC774\uD130\uBCA0\uC774\uC2A4 "
                      + "\uC778\uC99D\uC11C\uB97C \uC81C\uACF5\uD558\uC2ED\uC2DC\uC624." },

   /** PROCECCING_MSG: (Server is processing your request.
    *                   Please wait.)
    */
    {"PROCECCING_MSG", "\uC11C\uBC84\uAC00 \uC694\uCCAD\uC744 "
                      + "\uCC98\uB9AC\uD558\uB294 \uC911\uC785\uB2C8\uB2E4."
                      + " \uAE30\uB2E4\uB9AC\uC2ED\uC2DC\uC624." },
    
    /** PROCECCING_HD: (Work in Progress) */
    {"PROCECCING_HD", "\uC9C4\uD589 \uC911\uC778 \uC694\uCCAD" },
    
    /** MAIN_WRN_MSG: (The following warnings have been detected. 
     *                 It is highly recommended that the warnings be 
     *                 addressed before applying the changes. Do you 
     *                 want to continue?)
     */
    {"MAIN_WRN_MSG", "\uB2E4\uC74C \uACBD\uACE0\uAC00 \uAC10\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
                      + "\uBCC0\uACBD \uC0AC\uD56D\uC744 \uC801\uC6A9\uD558\uAE30 \uC804\uC5D0 "
                      + "\uACBD\uACE0\uB97C \uCC98\uB9AC\uD560 \uAC83\uC744 "
                      + "\uAC15\uB825\uD788 \uAD8C\uC7A5\uD569\uB2C8\uB2E4. "
                      + "\uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C?" },

    /** FLASH_ARCHIVE_WRN_MSG: (Flashback cannot be enabled
     *                          while operating in NOARCHIVELOG
     *                          mode.)
     */
   {"FLASH_ARCHIVE_WRN_MSG", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 "
                       + "NOARCHIVELOG \uBAA8\uB4DC\uC774\uBA74 "
                       + "\uD50C\uB798\uC2DC\uBC31\uC744 \uD65C\uC131\uD654\uD560 "
                       + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    
   /** FLASH_RECAREA_WRN_MSG: (Flashback cannot be enabled until
     *                         the flash recovery area is set.)
     */
   {"FLASH_RECAREA_WRN_MSG", "\uD50C\uB798\uC2DC \uBCF5\uAD6C "
                       + "\uC601\uC5ED\uC774 \uC124\uC815\uB418\uC9C0 \uC54A\uC740 "
                      + "\uACBD\uC6B0 \uD50C\uB798\uC2DC\uBC31\uC744 "
                      + "\uD65C\uC131\uD654\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },

   /** FLASH_NOARCHIVE_WRN_MSG: (Archivelog mode cannot be disabled
     *                           while operating in Flashback mode.)
     */
   {"FLASH_NOARCHIVE_WRN_MSG", "\uD50C\uB798\uC2DC\uBC31 \uB85C\uAE45\uC774 "
                       + "\uC124\uC815\uB418\uC5B4 \uC788\uB294 \uACBD\uC6B0 "
                      + "ARCHIVELOG \uBAA8\uB4DC\uB97C \uD574\uC81C\uD560 "
                      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4. " },
   
   /** GRP_ARCHIVE_WRN_MSG: (ARCHIVELOG mode cannot be disabled
     *                       while operating in Guaranteed restore point
     *                       mode.)
     */
   {"GRP_ARCHIVE_WRN_MSG", "\uBCF4\uC7A5\uB41C \uBCF5\uC6D0 \uC9C0\uC810\uC774 "
                       + "\uC788\uAE30 \uB54C\uBB38\uC5D0 ARCHIVELOG "
                      + "\uBAA8\uB4DC\uB97C \uD574\uC81C\uD560 "
                      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4. " },

   /** PFILE_WARNINGS: (The database is currently not using
     *                  an SPFILE. If you re-start the database, all
     *                  initialization parameter changes will be lost)
     */
   {"PFILE_WARNINGS", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C "
                      + "SPFILE\uC744 \uC0AC\uC6A9\uD558\uACE0 "
                      + "\uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. "
                      + "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                      + "\uC7AC\uC2DC\uC791\uD558\uBA74 "
                      + "\uCD08\uAE30\uD654 \uB9E4\uAC1C\uBCC0\uC218\uC5D0 "
                      + "\uB300\uD55C \uBCC0\uACBD \uC0AC\uD56D\uC774 "
                      + "\uC190\uC2E4\uB429\uB2C8\uB2E4." },

   /** DG_WARNINGS: (You must use the Data Guard Broker to 
     *              alter the Flashback mode.)
     */
   {"DG_WARNINGS", "\uD50C\uB798\uC2DC\uBC31 \uBAA8\uB4DC\uB97C \uBCC0\uACBD\uD558\uB824\uBA74 "
                      + "Data Guard Broker\uB97C \uC0AC\uC6A9\uC73C\uB85C "
                      + "\uC124\uC815\uD574\uC57C \uD569\uB2C8\uB2E4." },
    
   /** FLASHBACK: (Flashback) */
   {"FLASHBACK", "\uD50C\uB798\uC2DC\uBC31" },
   
  /** DG_FSFO_WARNING: (This database has been configured for Fast-Start
                         Failover. Fast-Start Failover requires flashback to
                         reinstate the old primary database after a failover.
                         If flashback is disabled and this database is the
                         primary at failover, it cannot be reinstated.)  
     */
    {"DG_FSFO_WARNING", "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD574 "
                       + "Fast-Start Failover\uAC00 \uC0AC\uC6A9\uC73C\uB85C "
                       + "\uC124\uC815\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. "
                       + "Fast-Start Failover\uC758 \uACBD\uC6B0 "
                       + "\uBCF5\uAD6C \uD6C4 \uC774\uC804\uC758 "
                       + "\uAE30\uBCF8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                       + "\uBCF5\uC6D0\uD558\uAE30 \uC704\uD574 "
                       + "\uD50C\uB798\uC2DC\uBC31\uC774 \uD544\uC694\uD569\uB2C8\uB2E4. "
                       + "\uD50C\uB798\uC2DC\uBC31\uC744 \uD574\uC81C\uD55C \uACBD\uC6B0 "
                       + "\uBCF5\uAD6C \uC2DC \uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 "
                       + "\uAE30\uBCF8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC774\uBA74 "
                       + "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 "
                       + "\uBCF5\uC6D0\uC774 \uBD88\uAC00\uB2A5\uD569\uB2C8\uB2E4."},

   /** DG_ARCHDEST_WARNING: (This database is being managed by
    *                         Data Guard Broker. Because the broker manages
    *                         this setting automatically, you should not
    *                         directly modify the archive log destination
    *                         setting.)
    */
   {"DG_ARCHDEST_WARNING", "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB294 "
                + "Data Guard Broker\uC5D0 \uC758\uD574 \uAD00\uB9AC\uB418\uACE0 "
                + "\uC788\uC2B5\uB2C8\uB2E4. Data Guard Broker\uC5D0\uC11C "
                + "\uC124\uC815\uC744 \uC790\uB3D9\uC73C\uB85C \uAD00\uB9AC\uD558\uBBC0\uB85C "
                + "\uC544\uCE74\uC774\uBE0C\uB41C \uB9AC\uB450 \uB85C\uADF8 \uB300\uC0C1 "
                + "\uB9E4\uAC1C\uBCC0\uC218\uB97C \uC9C1\uC811 \uBCC0\uACBD\uD574\uC11C\uB294 "
                + "\uC548\uB429\uB2C8\uB2E4." },       

   /** DG_ARCHLOG_WARNING: (This database is part of a Data Guard
    *                         configuration and cannot be set to
    *                         NOARCHIVELOG mode.)
    */
   {"DG_ARCHLOG_WARNING", "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB294 "
               + "\uD604\uC7AC Data Guard \uAD6C\uC131\uC5D0 "
               + "\uC18D\uD558\uBBC0\uB85C "
               + "NOARCHIVELOG \uBAA8\uB4DC\uB85C "
               + "\uC124\uC815\uB420 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },

   /** LOG_ARCH_DESTS: (Log Archive Destinations) */
   {"LOG_ARCH_DESTS", "\uB85C\uADF8 \uC544\uCE74\uC774\uBE0C \uB300\uC0C1" },

   /** PIE_CHART_TITLE: (Flash Recovery Area Usage) */
   {"PIE_CHART_TITLE", "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED \uC0AC\uC6A9\uB7C9" },
   
   /** ARCHIVED LOG: (Archived Log) */
   {"ARCHIVED LOG", "\uC544\uCE74\uC774\uBE0C\uB41C \uB9AC\uB450 \uB85C\uADF8" },
   /** BACKUP PIECE: (Backup Piece) */
   {"BACKUP PIECE", "\uBC31\uC5C5 \uC870\uAC01" },
  /** FLASHBACK LOG: (Flashback Log) */
   {"FLASHBACK LOG", "\uD50C\uB798\uC2DC\uBC31 \uB85C\uADF8" },
   /** IMAGE COPY: (Image Copy) */
   {"IMAGE COPY", "\uC774\uBBF8\uC9C0 \uBCF5\uC0AC\uBCF8" },
   /** REDO LOG: (Online Log) */
   {"REDO LOG", "\uC628\uB77C\uC778 \uB85C\uADF8" },
   /** CONTROL FILE: (Control File) */
   {"CONTROL FILE", "\uC81C\uC5B4 \uD30C\uC77C" },
   /** FOREIGN ARCHIVED LOG: (Foreign Archived Log) */
   {"FOREIGN ARCHIVED LOG", "\uC678\uBD80 \uC544\uCE74\uC774\uBE0C\uB41C \uB85C\uADF8" },
   
   /** ARCHIVELOG: (Archived Redo Log) */
   {"ARCHIVELOG", "\uC544\uCE74\uC774\uBE0C\uB41C \uB9AC\uB450 \uB85C\uADF8" },
   /** BACKUPPIECE: (Backup Piece) */
   {"BACKUPPIECE", "\uBC31\uC5C5 \uC870\uAC01" },
  /** FLASHBACKLOG: (Flashback Log) */
   {"FLASHBACKLOG", "\uD50C\uB798\uC2DC\uBC31 \uB85C\uADF8" },
   /** IMAGECOPY: (Image Copy) */
   {"IMAGECOPY", "\uC774\uBBF8\uC9C0 \uBCF5\uC0AC\uBCF8" },
   /** ONLINELOG: (Online Log) */
   {"ONLINELOG", "\uC628\uB77C\uC778 \uB85C\uADF8" },
   /** CONTROLFILE: (Control File) */
   {"CONTROLFILE", "\uC81C\uC5B4 \uD30C\uC77C" },
   

   /** USABLE: (Usable) */
   {"USABLE", "\uC0AC\uC6A9 \uAC00\uB2A5"},

   /** NOT_APPLICABLE: (NA) */
   {"NOT_APPLICABLE", "\uD574\uB2F9 \uC0AC\uD56D \uC5C6\uC74C"},
   
   /** CREDENTIAL_FOR_DIR_CHECK_HEAD (Flash Recovery Area Location Validation: Host Credential Required) */
   { "CREDENTIAL_FOR_DIR_CHECK_HEAD", "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED "
                      + "\uC704\uCE58 \uD655\uC778: \uD638\uC2A4\uD2B8 \uC778\uC99D\uC11C \uC9C0\uC815" },
   
   
   /** CREATE_DIR_HEADER: (Create Flash Recovery Area Location) */
   { "CREATE_DIR_HEADER", "\uD50C\uB798\uC2DC \uBCF5\uAD6C \uC601\uC5ED "
                      + "\uC704\uCE58 \uC0DD\uC131" },
   /** CREATE_DIR_DESCRIPTION: (The specified Flash Recovery Area Location
     *                          does not exist. Do you want the directory
     *                          to be created?)                           */
   {"CREATE_DIR_DESCRIPTION", "\uC9C0\uC815\uD55C \uD50C\uB798\uC2DC \uBCF5\uAD6C "
                      + "\uC601\uC5ED \uC704\uCE58\uAC00 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. "
                      + "\uB514\uB809\uD1A0\uB9AC\uB97C \uC0DD\uC131\uD558\uACA0\uC2B5\uB2C8\uAE4C?" },
   /** FILE_DEST_EXIST_WRN_MSG: (Enterprise Manager cannot 
       confirm the existence of
       the specified Flash Recovery Area Location. 
       Do you want to continue?)  */
   {"FILE_DEST_EXIST_WRN_MSG", "Enterprise Manager\uAC00 "
                     + "\uC9C0\uC815\uB41C \uD50C\uB798\uC2DC \uBCF5\uAD6C "
                     + "\uC601\uC5ED \uC704\uCE58\uC758 \uC874\uC7AC\uB97C "
                     + "\uD655\uC778\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "
                     + "\uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C?" },
   /** FILE_DEST_NOT_SHARED: (The specified Flash Recovery Area Location 
                              is not shared by all the cluster database 
                              instances. Please specify a shared location) */
   {"FILE_DEST_NOT_SHARED", "\uC9C0\uC815\uD55C \uD50C\uB798\uC2DC \uBCF5\uAD6C "
                     + "\uC601\uC5ED \uC704\uCE58\uAC00 \uBAA8\uB4E0 \uD074\uB7EC\uC2A4\uD130 "
                     + "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC778\uC2A4\uD134\uC2A4\uC5D0 \uB300\uD574 "
                     + "\uACF5\uC720\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. "
                     + "\uACF5\uC720 \uC704\uCE58\uB97C \uC9C0\uC815\uD574 \uC8FC\uC2ED\uC2DC\uC624." },
   /** FILE_DEST_SHARED_WRN_MSG: (Enterprise Manager cannot confirm that
                                  the specified Flash Recovery Area Location is
                                  shared by all the cluster database instances.
                                  Do you want to continue ?)                    */
   {"FILE_DEST_SHARED_WRN_MSG", "Enterprise Manager\uC5D0\uC11C "
                     + "\uC9C0\uC815\uD55C \uD50C\uB798\uC2DC \uBCF5\uAD6C "
                     + "\uC601\uC5ED \uC704\uCE58\uAC00 \uBAA8\uB4E0 "
                     + "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 "
                     + "\uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C \uACF5\uC720\uB418\uB294\uC9C0 \uD655\uC778\uD560 "
                     + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C?" },
   /** FILE_DEST_CREATION_FAILED: (Flash Recovery Area Location {0} 
    *				   could not be created.)*/
   {"FILE_DEST_CREATION_FAILED", "\uD50C\uB798\uC2DC \uBCF5\uAD6C "
                     + "\uC601\uC5ED \uC704\uCE58 {0} \uC0DD\uC131\uC744 "
                     + "\uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
   /** FILE_DEST_CREATION_SUCCESS: (Flash Recovery Area Location {0} 
    *				 was successfully created.)*/
   {"FILE_DEST_CREATION_SUCCESS", "\uD50C\uB798\uC2DC \uBCF5\uAD6C "
                     + "\uC601\uC5ED \uC704\uCE58 {0}\uC774(\uAC00) "
                     + "\uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
  /** FLASH_RECAREA_SIZE_INVALID: (Enter a suitable size for the 
                                   Flash Recovery Area.)         */
  {"FLASH_RECAREA_SIZE_INVALID", "\uC801\uD569\uD55C \uD50C\uB798\uC2DC "
                     + "\uBCF5\uAD6C \uC601\uC5ED \uD06C\uAE30\uB97C "
                     + "\uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},
  /**  DG_MAX_PROTECTION_WARNING     (You must re-start the database
                                  to change Flashback Logging attribute.
                                  The database is the logical standby 
                                  database for Maximum Protection mode.
                                  The database cannot be shutdown while
                                  in Maximum Protection Mode, change the
                                  protection mode of the primary database
                                  before re-starting the database.)   */
  {"DG_MAX_PROTECTION_WARNING", "\uD50C\uB798\uC2DC\uBC31 \uB85C\uAE45 "
                     + "\uC0C1\uD0DC\uB97C \uBCC0\uACBD\uD558\uB824\uBA74 "
                     + "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                     + "\uC7AC\uC2DC\uC791\uD574\uC57C \uD569\uB2C8\uB2E4. "
                     + "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB294 "
                     + "\uCD5C\uB300 \uBCF4\uD638 \uBAA8\uB4DC\uC758 "
                     + "\uB17C\uB9AC\uC801 \uB300\uAE30 "
                     + "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC785\uB2C8\uB2E4. "
                     + "\uC774 \uBAA8\uB4DC\uC5D0\uC11C\uB294 "
                     + "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                     + "\uC885\uB8CC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "
                     + "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
                     + "\uC7AC\uC2DC\uC791\uD558\uAE30 \uC804\uC5D0 "
                     + "\uBA3C\uC800 \uAE30\uBCF8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 "
                     + "\uBCF4\uD638 \uBAA8\uB4DC\uB97C \uBCC0\uACBD\uD558\uC2ED\uC2DC\uC624." },
/**  ARCHIEVELOG_DESTINATIONS_TIP (Specify up to {0} 
                                      archived redo log destinations.)          */
 {"ARCHIEVELOG_DESTINATIONS_TIP", "\uC544\uCE74\uC774\uBE0C\uB41C "
                     + "\uB9AC\uB450 \uB85C\uADF8 \uB300\uC0C1\uC744 "
                     + "{0}\uAC1C\uAE4C\uC9C0 \uC9C0\uC815\uD560 \uC218 "
                     + "\uC788\uC2B5\uB2C8\uB2E4." },
/**  MIN_SUPP_LOGGING: (Enable Minimal Supplemental Logging) */
{"MIN_SUPP_LOGGING", "\uCD5C\uC18C \uBCF4\uC644 \uB85C\uAE45\uC744 "
                       + "\uC0AC\uC6A9\uC73C\uB85C \uC124\uC815"},
/**   MIN_SUPP_LOGGING_DESC: (Minimal supplemental logging records the minimal amount of information LogMiner needs to identify, group and merge the redo operations associated with DML changes.) */            
{"MIN_SUPP_LOGGING_DESC","\uCD5C\uC18C \uBCF4\uC644 \uB85C\uAE45\uC740 "
                + "DML \uBCC0\uACBD \uC0AC\uD56D\uACFC "
                + "\uAD00\uB828\uB41C \uB9AC\uB450 \uC791\uC5C5\uC744 "
                + "\uC2DD\uBCC4, \uADF8\uB8F9\uD654 \uBC0F \uBCD1\uD569\uD560 "
                + "LogMiner(LogMiner \uAE30\uC220\uC744 \uAE30\uBC18\uC73C\uB85C "
                + "\uD558\uB294 \uBAA8\uB4E0 \uC81C\uD488 \uD3EC\uD568)\uC5D0 "
                + "\uD544\uC694\uD55C \uCD5C\uC18C \uC815\uBCF4\uC758 \uC591\uC744 "
                + "\uAE30\uB85D\uD569\uB2C8\uB2E4."
}
                                                            
                       
  }; // contents


}
