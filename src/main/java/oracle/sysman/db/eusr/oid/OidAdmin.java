/*
 * Runs the directory server's shell scripts on a target's host through the management agent:
 * starting or stopping one instance, an init step, stopping every running instance and stopping
 * the monitor. Each public operation first calls getEmdClient, which creates an agent client and
 * reloads the static target properties from that agent. It then builds the script path from the
 * EMDROOT system property plus the loaded script path, and passes the Oracle home and SID as the
 * first two arguments. Failures are only logged, never thrown, and each run is followed by a fixed
 * sleep while the class lock is held.
 */
package oracle.sysman.db.eusr.oid;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.EMDLocator;

import org.apache.log4j.Category;

/**
 * Static helpers that run the directory server's shell scripts through the agent for one target.
 * Every call works on shared static fields that hold the last target's properties, so the calls
 * that fill and read them are synchronized: a script runs with its own target's properties.
 */
public class OidAdmin implements OidConstants 
{
	/**
	 * Returns whatever createRemoteEMDClient gives for the located agent URL. The static
	 * properties are refreshed only when that client is non-null, so a null result leaves the
	 * previous target's values in place; every caller then skips its work.
	 */
	public static synchronized EMDClient getEmdClient(HttpServletRequest req,ServletContext ctx,
									 String targetName,String targetType)
	{
		String emd = EMDLocator.locateEMD(ctx, req, targetName, targetType);
		s_log.debug("getEmdClient: emd = "+emd);
		EMDClient rc = EMDClient.createRemoteEMDClient(emd);
		if(rc != null)
		{
			// Must run before callers read oracleHome, ldapDbSid or scriptPath, because those
			// reads build the command for this target.
			setTargetProperties(rc,targetName,targetType);
		}
		return rc;
	}
	/**
	 * isStop chooses the script. Stopping sends three arguments and ignores szConfigSet. Starting
	 * sends four, with the config set last.
	 */
	public static synchronized void instanceOperation(PageInfo pageInfo,
						 				 String targetName,
						 				 String targetType,
						 				 String szInstance,
						 				 String szConfigSet,
						 				 boolean isStop)
	{
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		EMDClient emd = getEmdClient(req,ctx,targetName,targetType);
		s_log.debug("instanceOperation: emd = "+emd);
		if(emd != null)
		{
			String []args = null;
			// If EMDROOT is not set, getProperty returns null and the string concatenation begins
			// with the text "null".
			String cmd = System.getProperty("EMDROOT")+scriptPath;
			if(isStop)
			{
				cmd += "/stopInstanceOid.sh";
				args = new String[3];
				args[0] = oracleHome;
				args[1] = ldapDbSid;
				args[2] = szInstance;
				// tempCmd is built only for the debug log; the agent receives cmd and args
				// separately.
				String tempCmd = cmd+" "+oracleHome+" "+ldapDbSid+" "+szInstance;
				s_log.debug("instanceOperation: Cmd="+tempCmd);
			}
			else
			{

				cmd += "/startInstanceOid.sh";
				args = new String[4];			
				args[0] = oracleHome;
				args[1] = ldapDbSid;
				args[2] = szInstance;
				args[3] = szConfigSet;
				String tempCmd = cmd+" "+oracleHome+" "+ldapDbSid+" "+szInstance+" "+szConfigSet;
				s_log.debug("instanceOperation: Cmd="+tempCmd);

			}
			RemoteOperationResult res = null;
			try
			{
				res = emd.remoteOperation("oidguest","<password>",cmd,args,"");
				s_log.debug("instanceOperation: res = "+res);
				// The sleep runs only if remoteOperation returned without throwing. Because this
				// method is synchronized, every other OidAdmin call waits out these ten seconds.
				Thread.sleep(10000);
			}
			catch (RemoteOperationException e)
			{
				// Exceptions are logged and swallowed, so the caller gets no sign that the script
				// failed.
				s_log.debug("instanceOperation: RemoteOperationException:"+e.getMessage());
				s_log.error(e.getMessage(),e);
			}
			catch(Exception e)
			{
				s_log.debug("instanceOperation: Exception:"+e.getMessage());
				s_log.error(e.getMessage(),e);
			}
			// res is still null when the remote call threw, so an exit code is logged only for a
			// completed call.
			if(res != null)
			{
				s_log.debug("instanceOperation: exit code = "+res.getExitVal());
			}
		}
	}
	/**
	 * Runs the init script with only the Oracle home and SID, using the same call, sleep and
	 * logging pattern as instanceOperation.
	 */
	public static synchronized void startOidInit(PageInfo pageInfo,
									String targetName,String targetType)
	{

		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		EMDClient emd = getEmdClient(req,ctx,targetName,targetType);
		s_log.debug("stopRunningInstance: emd = "+emd);
		if(emd != null)
		{
			String []args = null;
			String cmd = System.getProperty("EMDROOT")+scriptPath;
			cmd += "/startInitOid.sh";

			args = new String[2];
			args[0] = oracleHome;
			args[1] = ldapDbSid;
			String tempCmd = cmd+" "+oracleHome+" "+ldapDbSid;
			s_log.debug("startInit: Cmd="+tempCmd);
			RemoteOperationResult res = null;
			try
			{
				res = emd.remoteOperation("oidguest","<password>",cmd,args,"");
				s_log.debug("startInit: res = "+res);
				Thread.sleep(10000);
			}
			catch (RemoteOperationException e)
			{
				s_log.debug("startInit: RemoteOperationException:"+e.getMessage());
				s_log.error(e.getMessage(),e);
			}
			catch(Exception e)
			{
				s_log.debug("startInit: Exception:"+e.getMessage());
				s_log.error(e.getMessage(),e);
			}
			if(res != null)
			{
				s_log.debug("startInit: exit code = "+res.getExitVal());
			}
		}
	}

	/**
	 * Reads the running instance numbers from the LDAPserverRunningInstances metric, then runs the
	 * stop script once per instance. The sleeps add 10 seconds per instance and 20 seconds at the
	 * end; for example, two instances hold the lock for about 40 seconds.
	 */
	public static synchronized void stopAllInstances(PageInfo pageInfo,
									String targetName,String targetType)
	{
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		EMDClient emd = getEmdClient(req,ctx,targetName,targetType);
		s_log.debug("stopAllInstances:EMDClient ="+emd);
		String []instArray = null;
		if(emd != null)
		{
			Vector queries = new Vector();
			queries.addElement(new MetricQuery(targetType,targetName,"LDAPserverRunningInstances"));
			try
			{
				s_log.debug("stopAllInstances:getting current RunningInstances...");
				MetricResultSet rsEMD = emd.getMetrics(queries, false);
				s_log.debug("stopAllInstances:rsEmd = "+rsEMD);
                // Only one query was added, so the only result is at index 0.
                MetricResult res = rsEMD.getResult(0);
          		s_log.debug("stopAllInstances:Metric Result = "+res);
				instArray = getCurRunInstances(res);
				// A null array means there was no result or no row list. An empty row list gives a
				// zero-length array: no script runs, but the 20-second sleep still does.
				if(instArray != null)
				{
					String []args = null;
					String cmd = System.getProperty("EMDROOT")+scriptPath;
					cmd += "/stopInstanceOid.sh";
					args = new String[3];
					args[0] = oracleHome;
					args[1] = ldapDbSid;

					RemoteOperationResult opRes = null;
					for(int i=0;i<instArray.length;i++)
					{
						// The same args array is reused for every call; only slot 2 changes
						// between instances.
						args[2] = instArray[i];

						s_log.debug("stopAllInstances:instNum = "+args[2]);
						// The loop is inside the try, so an exception from one stop skips the
						// stops for the remaining instances.
						opRes = emd.remoteOperation("oidguest","<password>",cmd,args,"");
						Thread.sleep(10000);
						s_log.debug("stopAllInstances: opRes = "+opRes);
					}
					Thread.sleep(20000);
				}
				
			}
            catch (RemoteOperationException e)
            {
                s_log.debug("stopAllInstances: RemoteOperationException:"+e.getMessage());
                s_log.error(e.getMessage(),e);
            }
            catch(Exception e)
            {
                s_log.debug("stopAllInstances: exception:"+e.getMessage());
                s_log.error(e.getMessage(),e);
            }
        }
	 }

    /**
     * Runs the monitor stop script with the Oracle home and SID, then sleeps 8 seconds. Its
     * handling of null clients and errors matches the other operations.
     */
    public static synchronized void stopOidMonitor(PageInfo pageInfo,
                                         String targetName,String targetType)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        ServletContext ctx = pageInfo.getServletContext();
        EMDClient emd = getEmdClient(req,ctx,targetName,targetType);
        s_log.debug("stopOidMonitor:EMDClient ="+emd);
        if(emd != null)
        {
		   	RemoteOperationResult opRes = null;
		   	try
           	{
               	s_log.debug("stopOidMonitor:begin...");
               	String cmd = System.getProperty("EMDROOT")+scriptPath;
               	cmd += "/stopMonOid.sh";
               	String []args = new String[2];
               	args[0] = oracleHome;
               	args[1] = ldapDbSid;
				String testCmd = cmd+" "+oracleHome+" "+ldapDbSid;
				s_log.debug("stopOidMonitor: cmd  = "+testCmd);

               	opRes = emd.remoteOperation("oidguest","<password>",cmd,args,"");
                Thread.sleep(8000);
                s_log.debug("stopOidMonitor: opRes = "+opRes);
            }
            catch (RemoteOperationException e)
            {
                s_log.debug("stopOidMonitor: RemoteOperationException:"+e.getMessage());
                s_log.error(e.getMessage(),e);
            }
            catch(Exception e)
            {
                s_log.debug("stopOidMonitor: exception:"+e.getMessage());
                s_log.error(e.getMessage(),e);
            }
			if(opRes != null)
			{
				s_log.debug("startOidMonitor: exit code = "+opRes.getExitVal());
			}
		}

	}

	 /**
	  * Copies the five fields into a new OidTargetProp. Being synchronized, it never sees a set
	  * that setTargetProperties has only half written. The values come from the latest
	  * getEmdClient call, or are empty if nothing has loaded them yet or the last load failed.
	  */
	 static synchronized OidTargetProp getTargetProperties()
	 {
		OidTargetProp tgtProp = new OidTargetProp(oracleHome,ldapDbSid,
												  ldapHost,ldapRepPort,scriptPath);
		return tgtProp;
	 }
	 /**
	  * Not synchronized itself; its only caller is getEmdClient, which already holds the class
	  * lock.
	  */
	 private static void setTargetProperties(EMDClient rc,String tgtName,String tgtType)
	 {
		if(rc != null)
		{
			try
			{
			 	// Any failure here clears the values and is only logged.
			 	TargetInstance tInst = rc.getTarget(tgtType,tgtName);
				// Each value is read by property name from the agent's description of the target.
				ldapHost = tInst.getProperty("MachineName");	
				ldapRepPort = tInst.getProperty("Port");
				ldapDbSid = tInst.getProperty("SID");
				oracleHome = tInst.getProperty("OracleHome");
				scriptPath = tInst.getProperty("LDAPScriptsPath");
			}
			catch(Exception e)
			{
				ldapHost = "";
				ldapRepPort = "";
				ldapDbSid = "";
				oracleHome = "";
				scriptPath = "";
                s_log.debug("setTargetProperties: exception:"+e.getMessage());
                s_log.error(e.getMessage(),e);
			}
		}
	 }
	 /**
	  * Turns each value row's first numeric column into a decimal string by casting it to int. For
	  * example, 3.0 becomes "3" and 2.7 becomes "2". The array has one slot per row, and a null
	  * row leaves its slot null.
	  */
	 private static String[] getCurRunInstances(MetricResult res)
	 {
		String[] instNums = null;
		if(res != null) 
		{
			Vector rows = res.getValueRows();
			if(rows != null)
			{
				int nSize = rows.size();
				instNums = new String[nSize];
				for(int i=0;i<nSize;i++)
				{
					ValueRow row = (ValueRow)rows.elementAt(i);
					if(row != null)
					{
						int nTmp = (int)row.getNumValue(0);
						instNums[i] = (new Integer(nTmp)).toString();
						s_log.debug("getCurRunInstances: instNum = "+instNums[i]);
					}
				}
			}
			
		}
		return instNums;
	 }
	
	/**
	 * These five fields start empty and are overwritten on every getEmdClient call that creates a
	 * client.
	 */
	private static String oracleHome = "";
	private static String ldapDbSid = "";
	private static String ldapHost = "";
	private static String ldapRepPort = "";
	private static String scriptPath = "";
	/**
	 * A log4j Category shared by all methods for their debug traces and error reports.
	 */
	private static final Category s_log = Category.getInstance(OidAdmin.class);
}
