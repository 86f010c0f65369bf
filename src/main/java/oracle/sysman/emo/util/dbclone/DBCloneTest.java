/*
 * Command-line driver that submits a database clone job with fixed source and destination
 * settings. main reads the repository location, the job name and optional credentials from its
 * arguments. setDefault fills the shared DBCloneAttributes with fixed hosts, Oracle homes,
 * database names and directories, then opens a thin JDBC connection to the repository and stores
 * it there. submitDBCloneJob hands off to the DBCloneObject that the constructor built over that
 * same attributes instance, so setDefault runs before submission.
 */
package oracle.sysman.emo.util.dbclone;

import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.apache.log4j.Category;

public class DBCloneTest
{

  // Preset internal Logger reference.
  private static final Category m_logger =
                  Category.getInstance("em.jobs.dbclone");

  // Local variables for the parameters
  private DBCloneAttributes m_cloneAttr = null;
  private DBCloneObject m_cloneObj = null;

  // Default Constructor

  public DBCloneTest()
  {
    // The attributes object is created first and passed to the clone object, so later writes to
    // m_cloneAttr go to the instance that object was given.
    m_cloneAttr = new DBCloneAttributes();
    m_cloneObj = new DBCloneObject(m_cloneAttr);
  }

  public void setDefault(String srcUsername,
                         String srcPassword,
                         String destUsername,
                         String destPassword,
                         String jobName)
  {
    // Every value except the four credentials and the job name is fixed, including the source
    // database login.
    m_cloneAttr.m_srcHostName = "srchost.example";
    m_cloneAttr.m_srcUserName=srcUsername;
    m_cloneAttr.m_srcPassWord=srcPassword ;
    m_cloneAttr.m_srcOracleHome="/private/oracle/o901" ;
    m_cloneAttr.m_srcDbName="o901" ;
    m_cloneAttr.m_srcDbUserName="sys";
    m_cloneAttr.m_srcDbPassWord="change_on_install";
    m_cloneAttr.m_srcBsLocation="/private/backup";
    m_cloneAttr.m_srcDbVersion="9.0.1.0.0";

    m_cloneAttr.m_destHostName="desthost.example";
    m_cloneAttr.m_destUserName=destUsername;
    m_cloneAttr.m_destPassWord=destPassword;
    m_cloneAttr.m_destOracleHome="/private1/oracle_kits/v901";
    m_cloneAttr.m_destDbName="AUX901";
    m_cloneAttr.m_globalName="AUX901";
    m_cloneAttr.m_destBsLocation="/net/srchost.example/private/backup";
    m_cloneAttr.m_overrideDfDir="/private/oracle_kits/AUX901/oradata/AUX901";
    m_cloneAttr.m_overrideCfDir="/private/oracle_kits/AUX901/oradata/AUX901";
    m_cloneAttr.m_overrideLfDir="/private/oracle_kits/AUX901/oradata/AUX901";

    m_cloneAttr.m_jobName=jobName;
    m_cloneAttr.m_jobDescription="This is a default job for testing purpose only!";
    m_cloneAttr.m_scheduleBean=null;
    // Starts with no repository connection; only the longer overload supplies one.
    m_cloneAttr.setRepConnection(null);

    m_cloneAttr.m_sameHost = true;
  }

  public void setDefault(String srcUsername,
                         String srcPassword,
                         String destUsername,
                         String destPassword,
                         String jobName,

                         // New parameters for the connection
                         // with the repository.

                         String repoHost,
                         String repoPort,
                         String repoSid,
                         String repoUsername,
                         String repoPassword)
  {
    // The shared settings come first, so the connection below is added on top of them, and a
    // failed connect leaves the connection null.
    setDefault(srcUsername, srcPassword,
               destUsername, destPassword,
               jobName);

    try
    {
      // Loads the driver class before the connection is requested. The URL has the form
      // jdbc:oracle:thin:@host:port:sid, so desthost.example, 15091 and 0429 give
      // jdbc:oracle:thin:@desthost.example:15091:0429.
      Class.forName ("oracle.jdbc.driver.OracleDriver");

      // Get the connection to the repository first
      m_cloneAttr.setRepConnection((OracleConnection)
      ConnectionHelper.getConnection("jdbc:oracle:thin:@" +
                              repoHost+":" + repoPort+":" + repoSid,
                              repoUsername, repoPassword));
      // Reached only once the connection is stored, so a failed connect skips the printout.
      m_cloneAttr._printCloneAttributes();
    }
    catch (ClassNotFoundException e)
    {
      // Failures are logged and not rethrown, so the caller goes on to submit without a repository
      // connection.
      m_logger.error("DBCloneTest.setDefault(): ClassNotFoundException: " + e);
    }
    catch (SQLException e)
    {
      m_logger.error("DBCloneTest.setDefault(): SQLException: " + e);
    }
  }

  /**
   * Returns whatever execution id the clone object reports.
   */
  public String submitDBCloneJob() throws Exception
  {
    String execId;

    execId = m_cloneObj.submitDBCloneJob();

    return execId;
  }

  // Test method for the Class
  public static void main(String [] argv)
  {
     int n = 0;
     int argc = argv.length;
     // Host, port, SID and job name are required; with fewer than four arguments the usage text is
     // printed and main returns.
     if (argc < 4)
     {

      DBVerify._printMesg("DBCloneTest.main(): Usage: "  +
        "runclass em oracle.sysman.emo.util.dbclone.DBCloneTest <Host> <Port> " +
        "<SID> <jobName> <repUsername> <repPassword> " +
        "<sourceUsername> <sourcePassword> <destUsername> <destPassword>\n" +
        "Example: runclass em oracle.sysman.emo.util.dbclone.DBCloneTest " +
        "desthost.example 15091 " +
        "0429 job20 " +
        "repUsername repPassword " +
        "srcUsername srcPassword destUsername destPassword\n");
      return;
     }

     String s_repoHost = argv[n++];
     String s_repoPort = argv[n++];
     String s_repoSid = argv[n++];
     String jobName = argv[n++];
     String repUsername = null;
     String repPassword = null;
     String sourceUsername = null;
     String sourcePassword = null;
     String destUsername = null;
     String destPassword = null;

     // The six remaining arguments are optional and taken strictly in order, so with six arguments
     // only the repository login is set and all four source and destination credentials stay null.
     if( n < argc) repUsername = argv[n++];
     if( n < argc) repPassword = argv[n++];

     if( n < argc) sourceUsername = argv[n++];
     if( n < argc) sourcePassword = argv[n++];
     if( n < argc) destUsername = argv[n++];
     if( n < argc) destPassword = argv[n++];

     try
     {
        DBCloneTest cloneTest = new DBCloneTest();
        cloneTest.setDefault(sourceUsername,
                             sourcePassword,
                             destUsername,
                             destPassword,
                             jobName, s_repoHost,
                             s_repoPort, s_repoSid,
                             repUsername, repPassword);

        String execId = cloneTest.submitDBCloneJob();
        DBVerify._printMesg("Got the Exec Id: " + execId + " for the job:" + jobName);
     }

     catch(Exception e)
     {
        // Only a fixed failure line is printed; the exception's own message is dropped.
        DBVerify._printMesg("FAILED: DBCloneTest:main()");
     }
  }
}
