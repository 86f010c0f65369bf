package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
  * Messages file for profile. English version.
  */
public class ProfileMsg extends ListResourceBundle
{
    /**
      * Get contents of resources.
      *
      * @return contents of bundle
      */
    public Object[][] getContents() { return contents; }


    //----------------------------------------------------------------------
    // Static data
    //----------------------------------------------------------------------
    static final Object[][] contents =
    {
        {"GENERAL", "General"},
        {"PASSWORD", "Password"},
        {"CREATE_PROFILE", "Create Profile"},
        {"EDIT_PROFILE", "Edit Profile: {0}"},
        {"DETAILS", "Details"},
        {"DATABASE_SERVICES", "Database Services"},
        {"HISTORY", "History"},
        {"COMPLEXITY", "Complexity"},
        {"FAILED_LOGIN", "Failed Login"},
        {"CPU_SESS", "CPU/Session (Sec./100)"},
        {"CPU_CALL", "CPU/Call (Sec./100)"},
        {"CONNECT_TIME", "Connect Time (Minutes)"},
        {"IDLE_TIME", "Idle Time (Minutes)"},
        {"CONCUR_SESS", "Concurrent Sessions (Per User)"},
        {"READS_SESS", "Reads/Session (Blocks)"},
        {"READS_CALL", "Reads/Call (Blocks)"},
        {"PRIVATE_SGA", "Private SGA (KBytes)"},
        {"COMP_LIMIT", "Composite Limit (Service Units)"},
        {"EXPIRE_DAYS", "Expire in (days)"},
        {"LOCK_DAYS", "Lock (days past expiration)"},
        {"NUM_PASSWORDS", "Number of passwords to keep"},
        {"KEEP_DAYS", "Number of days to keep for"},
        {"COMPL_FUNCT", "Complexity function"},
        {"LOCK_AFTER", "Number of failed login attempts to lock after"},
        {"LOCK_FOR", "Number of days to lock for"},
        {"NAME_ERROR", "A profile name must be specified."},
        {"PASSWORD_REUSE_MAX_NOT_UNLIMITED_ERROR", "If the number of days to keep passwords is set to an integer value, the number of passwords to keep must be set to UNLIMITED"},
        {"PASSWORD_REUSE_TIME_NOT_UNLIMITED_ERROR", "If the number of passwords to keep is set to an integer value, the number of days to keep them must be set to UNLIMITED"},
        {"PROFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Profile General"},
        {"PROFILE_PASSWORD_TITLE", "Oracle Enterprise Manager - Profile Password"},
        {"PROFILE_VIEW_TITLE", "Oracle Enterprise Manager - Profile View"},
        {"SQL_ERROR", "SQL Error"},

    };
}
