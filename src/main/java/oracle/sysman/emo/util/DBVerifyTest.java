package oracle.sysman.emo.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * DBVerifyTest Class
 *
 * This class test all DBVerify class methods to get informations from Host.
**/
public class DBVerifyTest
{

	/**
	 * Takes named values in a map rather than positional arguments. argc is the number of map
	 * entries, and each value is looked up by key.
	 */
	public static void testMain(HashMap hashMap)
	{
		int argc = hashMap.size();
		// n stays 0, so once the size check passes every n < argc guard below holds and all keys
		// are read.
		int n=0;

		// Any four entries pass this check. Keys that are absent still come back as null.
		if (argc < 4 ) 
		{
			DBVerify._printMesg(
				"DBVerifyTest.testMain(): Usage: " + 
                		"runclass em oracle.sysman.emo.util.dbclone.DBVerifyTest <Host> <Port> <SID> <repUsername> <repPassword> <sourceUsername> <sourcePassword> <filename> <dirname>" + "\n" +
				"Example: runclass em oracle.sysman.emo.util.dbclone.DBVerifyTest repohost.example 15091 0429 repUsername repPassword srcUsername srcPassword filename dirname " + "\n");
			return;
		}

		String s_repoHost       = (String)hashMap.get("s_repoHost");
		String s_repoPort; 
		String s_repoSid;
		String repUsername	= null;
		String repPassword	= null;
		String sourceUsername = null;
		String sourcePassword = null;
		String filename       = null;
		String dirname       = null;
		String targetName     = null;
		String targetType     = null;
		String oracle_home = null;
		String cmdToRun = null;

                PDPRuntime pdpRuntime = null; 

		s_repoPort       = (String)hashMap.get("s_repoPort");
		s_repoSid	    = (String)hashMap.get("s_repoSid");
 
		
		if(n < argc) repUsername       = (String)hashMap.get("repUsername");
		if(n < argc) repPassword       = (String)hashMap.get("repPassword");
		if(n < argc) sourceUsername       = (String)hashMap.get("sourceUsername");
		if(n < argc) sourcePassword       = (String)hashMap.get("sourcePassword");
                // These casts run outside the try, so a value of the wrong type throws
                // ClassCastException to the caller.
                if(n < argc) pdpRuntime           = (PDPRuntime)hashMap.get("pdpRuntime");

		if(n < argc){
			filename       	   = (String)hashMap.get("filename");
		}
		if(n < argc){
			dirname       	   = (String)hashMap.get("dirname");
			oracle_home	   = (String)hashMap.get("oracle_home");
			targetName	   = (String)hashMap.get("targetName");
			targetType	   = (String)hashMap.get("targetType");
			cmdToRun       = (String)hashMap.get("cmdToRun");
		}
        	
			OracleConnection s_repConn = null;
			try
			{
				// Every DBVerify call below gets a fixed US locale rather than the default.
				Locale locale = Locale.US;
				Class.forName("oracle.jdbc.OracleDriver");
				s_repConn = (OracleConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@" + s_repoHost + ":" + s_repoPort + ":" + s_repoSid, repUsername, repPassword);

				// Each call returns a list read by index below: 0 exit id ("0" on success), 2
				// error text, 3 check result, 4 size in bytes.
				ArrayList params_getFreeSpace       = null;
				ArrayList params_getFileSize       = null;
				ArrayList params_verifyCred       = null;
				ArrayList params_fileExists       = null;
				ArrayList params_dirExists       = null;
				ArrayList params_fileReadPermission       = null;
				ArrayList params_fileExePermission       = null;


				/* Parameter for getFreeSpace:
	 			 *               s_repConn - connection to repository
	 			 *               targetName - EM target name
	 			 *               targetType - EM target type - database, cluster, etc.
	 			 *               sourceUsername - user who runs the job
	 			 *               sourcePassword - password of sourceUsername
	 			 *               dirname - directory name to check
	 			*/
				params_getFreeSpace = DBVerify.getFreeSpace(
            		s_repConn, 
					targetName, 
            		targetType, 
            		sourceUsername, 
            		sourcePassword, 
            		dirname,
                    locale,
                    pdpRuntime);

				/* Parameter for getFileSize:
	 			 *               s_repConn - connection to repository
	 			 *               targetName - EM target name
	 			 *               targetType - EM target type - database, cluster, etc.
	 			 *               sourceUsername - user who runs the job
	 			 *               sourcePassword - password of sourceUsername
	 			 *               filename - file name to check
	 			*/
				params_getFileSize = DBVerify.getFileSize(
            		s_repConn, 
					targetName, 
            		targetType, 
            		sourceUsername, 
            		sourcePassword, 
            		filename,
                    locale,
                    pdpRuntime);

				/* Parameter for verifyCredentials:
	 			 *               s_repConn - connection to repository
	 			 *               sourceUsername - user who runs the job
	 			 *               sourcePassword - password of sourceUsername
	 			 *               targetName - EM target name
	 			 *               targetType - EM target type - database, cluster, etc.
	 			*/
				params_verifyCred = DBVerify.verifyCredentials(
            		s_repConn, 
            		sourceUsername, 
            		sourcePassword, 
					targetName, 
            		targetType, 
                    locale,
                    pdpRuntime);
				/* Parameter for fileExists:
	 			 *               s_repConn - connection to repository
	 			 *               targetName - EM target name
	 			 *               targetType - EM target type - database, cluster, etc.
	 			 *               sourceUsername - user who runs the job
	 			 *               sourcePassword - password of sourceUsername
	 			 *               filename - file name to check
	 			*/
				params_fileExists = DBVerify.fileExists(
            		s_repConn, 
					targetName, 
            		targetType, 
            		sourceUsername, 
            		sourcePassword, 
            		filename,
                    locale,
                    pdpRuntime);
				/* Parameter for dirExists:
	 			 *               s_repConn - connection to repository
	 			 *               targetName - EM target name
	 			 *               targetType - EM target type - database, cluster, etc.
	 			 *               sourceUsername - user who runs the job
	 			 *               sourcePassword - password of sourceUsername
	 			 *               dirname - directory name to check
	 			*/
				params_dirExists = DBVerify.dirExists(
            		s_repConn, 
					targetName, 
            		targetType, 
            		sourceUsername, 
            		sourcePassword, 
            		dirname,
                    locale,
                    pdpRuntime);
				/* Parameter for fileReadPermission:
	 			 *               s_repConn - connection to repository
	 			 *               targetName - EM target name
	 			 *               targetType - EM target type - database, cluster, etc.
	 			 *               sourceUsername - user who runs the job
	 			 *               sourcePassword - password of sourceUsername
	 			 *               filename - file name to check
	 			*/
				params_fileReadPermission = DBVerify.fileReadPermission(
            		s_repConn, 
					targetName, 
            		targetType, 
            		sourceUsername, 
            		sourcePassword, 
            		filename,
                    locale,
                    pdpRuntime);
				/* Parameter for fileExecutePermission:
	 			 *               s_repConn - connection to repository
	 			 *               targetName - EM target name
	 			 *               targetType - EM target type - database, cluster, etc.
	 			 *               sourceUsername - user who runs the job
	 			 *               sourcePassword - password of sourceUsername
	 			 *               cmdToRun - command to run
	 			 *               ORACLE_HOME
	 			 *               ORACLE_SID
	 			*/
				params_fileExePermission = DBVerify.fileExecutePermission(
            		s_repConn, 
					targetName, 
            		targetType, 
            		sourceUsername, 
            		sourcePassword, 
					cmdToRun,
					oracle_home,
					s_repoSid,
                    locale,
                    pdpRuntime);

				// Every check has already run. A non-empty free-space error only suppresses
				// printing of all the other results.
				String errMsg = (String)params_getFreeSpace.get(2);
				String exitID = null;
				if (errMsg.length() != 0)
				{
					DBVerify._printMesg("Error --" + errMsg);
				}
				else
				{
					DBVerify._printMesg("DBVerify.main(): Free space: " + (String)params_getFreeSpace.get(4) + " bytes");
				
					// File size and credentials are judged by exit id "0". The remaining checks
					// print index 3 without looking at the exit id.
					exitID	= (String)params_getFileSize.get(0);
					if(exitID.equals("0"))
					{
						DBVerify._printMesg("DBVerify.main(): File size: " + (String)params_getFileSize.get(4) + " bytes");
					}
					else
					{
						DBVerify._printMesg("DBVerify.main(): File size: " + (String)params_getFileSize.get(2));
					}
				
					exitID	= (String)params_verifyCred.get(0);
					if(exitID.equals("0"))
					{
						DBVerify._printMesg("DBVerify.main(): Correct Credential" );
					}
					else
					{
						DBVerify._printMesg("Wrong Credential: " + (String)params_verifyCred.get(2));
					}
				
					DBVerify._printMesg("DBVerify.main(): File exists: " + (String)params_fileExists.get(3));
					DBVerify._printMesg("DBVerify.main(): Dir exists: " + (String)params_dirExists.get(3));
					DBVerify._printMesg("DBVerify.main(): File read permission: " + (String)params_fileReadPermission.get(3));
					DBVerify._printMesg("DBVerify.main(): File exe permission: " + (String)params_fileExePermission.get(3));
				}
			}
			catch (Exception e)
			{
				// Any failure lands here, including a failed connection, a missing key causing a
				// null dereference, or a shorter result list.
				DBVerify._printMesg("FAILED: --" + e.toString());
			}
			finally
			{
				JDBCUtil.close(s_repConn);
			}
	}


}
