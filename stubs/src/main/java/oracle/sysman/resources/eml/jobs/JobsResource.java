/* Stand-in for oracle.sysman.resources.eml.jobs.JobsResource: the messages of the job pages. Holds the keys the console's own code reads. */
package oracle.sysman.resources.eml.jobs;

import java.util.ListResourceBundle;

public class JobsResource extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "CREATE_JOB_OS_COMMAND", "Create Job (OS Command)" },
    { "DATABASE_PASSWORD", "Database Password" },
    { "DATABASE_USERNAME", "Database User Name" },
    { "EXEC_TABLE_RUNNING_TIME_COLUMN", "Elapsed Time" },
    { "INVALID_DB_CREDS_PASSWORD", "Enter the database password." },
    { "INVALID_DB_CREDS_USERNAME", "Enter the database user name." },
    { "JOBS_TABLE_HEADER_ENDED", "Ended" },
    { "OVERRIDE_PREF_CRED", "Override Preferred Credentials" },
    { "PREF_CRED_LEVEL_PRIV", "Privileged" },
    { "SUMMARY_STARTED", "Started" },
    { "USE_PREF_CRED", "Use Preferred Credentials" },
    { "PROP_EMD_ROOT_DESC", "The agent's home directory" },
    { "PROP_PERLBIN_DESC", "The directory of the agent's Perl executable" },
    { "PROP_NAME_DESC", "The target's name" },
    { "PROP_TYPE_DESC", "The target's type" },
    { "PROP_MACHINENAME_DESC", "The host the target runs on" },
    { "PROP_ORACLEHOME_DESC", "The target's Oracle home" },
    { "PROP_PORT_DESC", "The target's listener port" },
    { "PROP_SID_DESC", "The target's system identifier (SID)" },
    { "ROLE", "The role of the user that connects to the target" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
