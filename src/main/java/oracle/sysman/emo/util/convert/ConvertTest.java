/*
 * Runs a sample conversion job from the command line. main reads the repository location, job name
 * and optional credentials. The ten-argument setDefault then fills the shared ConvertAttributes
 * with fixed target properties, conversion options and job attributes, and opens a repository
 * connection. submitConvertJob hands off to ConvertObject and returns its execution id. setDefault
 * has to run before submitConvertJob, since the ConvertObject is built around the same attributes
 * instance that setDefault fills.
 */
package oracle.sysman.emo.util.convert;

import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.apache.log4j.Category;

public class ConvertTest
{

  private static final Category m_logger =
    Category.getInstance("em.jobs.convert");

  private ConvertAttributes m_convertAttr = null;
  private ConvertObject m_convertObj = null;

  public ConvertTest()
  {
    m_convertAttr = new ConvertAttributes();
    // m_convertObj is given the very instance that the setDefault overloads later fill.
    m_convertObj = new ConvertObject(m_convertAttr);
  }

	/**
	 * Fills the target, conversion and job attributes from fixed sample values plus the given
	 * credentials and job identity; it opens no connection, which the ten-argument overload adds.
	 */
	public void setDefault(String hostUsername, String hostPassword,
		String dbUsername, String dbPassword, String jobName,
		String jobOwner)
	{
	    
	    // set target properties
		String hostName = "dbhost.example";

		String oracleHome = "/private2/oracle/10.1.0.2";
    
		String oracleSid = "v10102";
    
		String dbName = "V10102";
    
		String dbVersion = "10.1.0.2.0";
    
		String archiveMode = "NOARCHIVELOG";
    
		String changeTrackingFlag = "N";
    
		String flashbackFlag = "N";
    
		String targetName = "database";
    
		String targetType = "oracle_database";
		
		// ":::" is what ConvertUtil.convertStringArrayToString produces for a single empty entry.
		String dbInstancesArray = ":::";
		String asmInstancesArray = ":::";
   
		m_convertAttr.setTargetAttributes(hostName, hostUsername, 
			hostPassword, dbName, dbUsername, dbPassword, oracleHome, 
			oracleSid, dbVersion, archiveMode, changeTrackingFlag,
			flashbackFlag, targetName, targetType, dbInstancesArray, asmInstancesArray, null);
    
            String isMigrateDBFiles = "Y";

            String isMigrateRecoveryFiles = "Y";
    
            String deleteArchLocation = "ALL";

		    String spfileUsed = "N";

            String pfileFullName = "/private2/oracle/10.1.0.2/dbs/initv10102.ora";
    
            String dbFilesLoc = "+DATA1";
            
            String dbFileIDsArray = ":::";
            
            String dbFileLocsArray = ":::";
            
            String isMigrateSPFile = "N";

            String uniqueSpfile = ":::";

            String isDeleteSourceDB = "N";
            
            String multiplexLocsArray = ":::";

            String recoveryFilesLoc = "+DATA2";
            
            // 1073741824 is 1024*1024*1024.
            String recoveryFilesSize = "1073741824";
            
            String isSetupRecoveryAreaOnly = "N";

            String logBackupLoc = "/private2/oracle/10.1.0.2/dbs/v10102_121";
    
            String hotMigration = "N";
            
            String suspendSwitchDatabase = "N";
    
            String isMigrateArchivedLogs = "N";
            
            String parallelizeCopying = "Y";

            String asmTest = "Y";

            // Every option is a positional string, so the order here must match the
            // setConversionOptions parameter list exactly.
            m_convertAttr.setConversionOptions(isMigrateDBFiles, isMigrateRecoveryFiles,
                                   deleteArchLocation, spfileUsed, pfileFullName,
                                   dbFilesLoc, dbFileIDsArray, dbFileLocsArray, isMigrateSPFile,
                                   uniqueSpfile, isDeleteSourceDB, multiplexLocsArray,
                                   recoveryFilesLoc, recoveryFilesSize, isSetupRecoveryAreaOnly,
                                   logBackupLoc, hotMigration, suspendSwitchDatabase,
                                   isMigrateArchivedLogs, parallelizeCopying, "4", asmTest,
					  "recipient@mail.example",
					  "sender@mail.example",
				  	  "Notification Subject : Testing",
					  "Notification Message : Testing the suspend notification.",
					  "N",
					  "N",
					  "",
					  "",
					  "N",
					  "N",
					  "N");

            String jobDescription = "This is a default job for testing purpose only!";

	    m_convertAttr.setJobAttributes(jobName, jobOwner, jobDescription, null);
	}

	/**
	 * Uses the repository username as job owner, then connects to the repository. Driver-loading
	 * and SQL failures are only logged, so the method returns normally and setRepConnection is
	 * never reached in that case.
	 */
	public void setDefault(String hostUsername, String hostPassword,
		String dbUsername, String dbPassword, String jobName,
		String repoHost, String repoPort, String repoSid,
		String repoUsername, String repoPassword)
	{
		String jobOwner = repoUsername;
		this.setDefault(hostUsername, hostPassword,
			dbUsername, dbPassword, jobName, jobOwner); 
		try
		{
	          Class.forName ("oracle.jdbc.OracleDriver");
	          // Builds a thin URL of the form jdbc:oracle:thin:@host:port:sid, e.g.
	          // jdbc:oracle:thin:@dbhost.example:15091:0429 from the usage text; the cast throws
	          // ClassCastException if the returned connection is not an OracleConnection.
	          m_convertAttr.setRepConnection(
				(OracleConnection)ConnectionHelper.getConnection ("jdbc:oracle:thin:@"
				+ repoHost +
				":" + repoPort +
				":" + repoSid, repoUsername, repoPassword));
		}
		catch(ClassNotFoundException e)
		{
			m_logger.error("ConvertTest.setDefault(): ClassNotFoundException: " + e);

		}
		catch(SQLException e)
		{
			m_logger.error("ConvertTest.setDefault(): SQLException: " + e);
		}
	}

	/**
	 * Propagates any exception from ConvertObject to the caller.
	 */
	public String submitConvertJob() throws Exception
	{
	    return this.m_convertObj.submitConvertJob();
	}

	/**
	 * The first four arguments are required. The six credentials after them are taken in order and
	 * stay null when omitted, so a shorter command line passes nulls into setDefault.
	 */
	public static void main(String[] argv)
	{
		int n = 0;
		int argc = argv.length;
		if(argc < 4)
		{
			DBVerify._printMesg( "ConvertTest.main(): Usage: runclass em oracle.sysman.emo.util.convert.ConvertTest <repHost> <repPort> <repSID> <jobName> <repUsername> <repPassword> <hostUsername> <hostPassword> <dbUsername> <dbPassword>" + "\n" + "Example: runclass em oracle.sysman.emo.util.convert.ConvertTest dbhost.example 15091 0429 job20 " + "repUsername repPassword targetHostUsername targetHostPassword dbUsername dbPassword" + "\n");
			return;
		}
		String s_repoHost = argv[n++];
		String s_repoPort = argv[n++];
		String s_repoSid = argv[n++];
		String jobName = argv[n++];
		String repUsername = null;
		String repPassword = null;
		String hostUsername = null;
		String hostPassword = null;
		String dbUsername = null;
		String dbPassword = null;
		if(n < argc)
			repUsername = argv[n++];
		if(n < argc)
			repPassword = argv[n++];
		if(n < argc)
			hostUsername = argv[n++];
		if(n < argc)
			hostPassword = argv[n++];
		if(n < argc)
			dbUsername = argv[n++];
		if(n < argc)
			dbPassword = argv[n++];

		try
		{
			ConvertTest convertTest = new ConvertTest();
			convertTest.setDefault(hostUsername, hostPassword,
				dbUsername, dbPassword, jobName,
				s_repoHost, s_repoPort, s_repoSid,
				repUsername, repPassword);
			String execId = convertTest.submitConvertJob();
			DBVerify._printMesg( "Got the Exec Id: " + execId + " for the job:" + jobName);
		}
		catch(Exception e)
		{
			// Any failure from setup or submission ends here with a fixed message; the exception
			// itself is not printed.
			DBVerify._printMesg( "FAILED: ConvertTest:main()" );
		}

	}
}
