/*
 * Builds per-listener Perl scripts that run lsnrctl on a host, submits each as an OS-command job
 * through JobManager, and later polls the job repository to copy the results back into the bean's
 * listener table. submitJob must run before checkJobStatus: it fills m_jobsNames with one job name
 * per table row and registers those names in the bean's executing list. checkJobStatus then uses
 * each array index as the table row index when it writes results. The action type given to
 * setActionType chooses both the script that submitJob sends and how checkJobStatus reads the
 * output, which it does mainly through the "<YES>" and "<NO>" markers the scripts print.
 */
package oracle.sysman.emo.net.config.listener;

import java.io.BufferedReader;
import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

public class LsnrSegmentAdminObject
{
   private static final Category s_log = Category.getInstance(LsnrSegmentAdminObject.class);   

   /**
    * Owner name used both for the explicit credential record in submitJob and as the job_owner
    * bind in JOB_OUTPUT_SQL, so checkJobStatus only finds jobs submitted under this same user.
    */
   private String m_user = "";
   private LsnrSegmentBean m_bean;
   private String m_exceptionMsg = "";
   /**
    * Only ever set to true in this class, so once a submission fails the flag stays set for the
    * life of this object.
    */
   private boolean m_exceptionOccured = false;
   private String[][] jobsArray = null;
   /**
    * One generated job name per table row, index-aligned with the rows of the bean's
    * LsnrTargetsTable; null until submitJob runs.
    */
   private String[]  m_jobsNames = null;   
   /**
    * Compared against "start", "stop", "viewConfDetails" and "checkState"; the empty default
    * matches none of them.
    */
   private String m_actionType = ""; 
   /**
    * Bind 1 is the job name and bind 2 the owner. Columns are 1 status, 2 target name, 3 target
    * type, 4 output as text, 5 start time, 6 end time and 7 host name. The (+) outer join on
    * MGMT_JOB_OUTPUT keeps an execution row even when no output is stored, and column 4 is then
    * null.
    */
   private static final String JOB_OUTPUT_SQL = "SELECT e.status,t.target_name,j.target_type, TO_CHAR(o.output),e.start_time,e.end_time, t.host_name " +
                                    " FROM  MGMT_JOB j, MGMT_JOB_TARGET jt," +
                                    "       MGMT_JOB_EXEC_SUMMARY e, MGMT_TARGETS t," +
                                    "       MGMT_JOB_HISTORY h, MGMT_JOB_OUTPUT o" +
                                    " WHERE  j.job_name=? AND" +
                                    "    j.job_owner=? AND" +
                                    "    j.job_id=e.job_id AND" +
                                    "    e.job_id=jt.job_id AND" +
                                    "    e.execution_id=jt.execution_id AND" +
                                    "    jt.target_guid=t.target_guid AND" +
                                    "    h.execution_id=jt.execution_id AND" +
                                    "    h.step_type=1 AND" +
                                    "    h.output_id=o.output_id (+)";
   
   public LsnrSegmentAdminObject(LsnrSegmentBean bean,String user)
   {
        m_bean = bean;   
        m_user = user;
        // Every row of the listener table starts out as remaining, so the bean's count equals the
        // number of jobs submitJob will try to create.
        m_bean.setNumRemaining(bean.getLsnrTargetsTable().getLength());
   }   
   
   /**
    * Must be set before submitJob and left unchanged until polling ends, because checkJobStatus
    * reinterprets the output using the current value.
    */
   public void setActionType(String action)
   {
     m_actionType =  action;
   }
   
   public String getActionType()
   { 
         return m_actionType;
   }   
   
   public LsnrSegmentBean getLsnrSegmentBean()
   {
       return m_bean;
   }

   
   public boolean  hasExceptionOccured()
   {
       return m_exceptionOccured;
        
   }
   
   /**
    * Holds the message of the last row that failed in submitJob; it can be null if that exception
    * carried no message.
    */
   public String getExceptionMessage()
   {
     return m_exceptionMsg;
   }   

   /**
   * Escapes a value for use inside a single-quoted Perl string literal.
   */
   private static String perlSingleQuoted(String value)
   {
       // String.valueOf turns null into the text "null" instead of failing.
       String s = String.valueOf(value);
       // Backslashes are doubled first so that the backslashes added for quotes are not doubled
       // again; for example a'b\c becomes a\'b\\c, which Perl reads back as the original.
       return s.replace("\\", "\\\\").replace("'", "\\'");
   }

   /**
   * Escapes a value for use inside a double-quoted Perl string literal.
   */
   private static String perlDoubleQuoted(String value)
   {
       String s = String.valueOf(value);
       // Inside double quotes Perl interpolates $ and @, so both are escaped along with backslash
       // and quote; for example LSNR$1 becomes LSNR\$1 and stays a literal name.
       return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$").replace("@", "\\@");
   }

   /**
   * This method returns the OS Command for executing the start/stop event
   */
   private String  getExecutionScript(String oracleHome,String tnsAdmin,String listener,String event)
   {
       // The script sets LSNR_ORACLE_HOME and TNS_ADMIN for lsnrctl, runs the event against the
       // named listener and prints the raw output. It then appends "<YES>" if the listener is
       // running afterwards or "<NO>" if not, with no newline before the marker.
       StringBuffer sb = new StringBuffer("");
       sb.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/listenerUtil.pl\";\n");       
       sb.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/semd_common.pl\";\n");         
       sb.append("my $oracleHome  = '" + perlSingleQuoted(oracleHome) + "';\n");
       sb.append("my $tnsAdmin    = '"  + perlSingleQuoted(tnsAdmin) + "';\n");         
       sb.append("my $lsnrName    = \""  + perlDoubleQuoted(listener) + "\";\n");
       sb.append("my $listenerFile  = $tnsAdmin.\"/listener.ora\";\n");
       sb.append("my $executable    = $oracleHome.\"/bin/lsnrctl\";\n");
       // event is inserted without escaping; submitJob passes only the action types "start" or
       // "stop" here, giving for example "start LISTENER".
       sb.append("my $command    = \"" + event + " " + perlDoubleQuoted(listener) + "\";\n");
       sb.append("$ENV{LSNR_ORACLE_HOME} =  $oracleHome;\n");
       sb.append("$ENV{TNS_ADMIN} = $tnsAdmin;\n"); 
       sb.append("eval\n");       
       sb.append("{\n");
       sb.append("my $retValue = getResult($executable,$command,$listenerFile,$lsnrName,1) ; \n");            
       sb.append("my $errorMsg = getErrorIfAny($retValue);\n");       
       sb.append("print \"$retValue\";\n");       
       sb.append("if (isThisListenerRunning($retValue,$tnsAdmin,$lsnrName))\n");
       sb.append("{\n");
       sb.append("print \"<YES>\";\n");       
       sb.append("}\n");
       sb.append("else\n");
       sb.append("{\n");
       sb.append("print \"<NO>\";\n");       
       sb.append("};\n");
       sb.append("exit;\n");
       sb.append("}\n");       
       return sb.toString();
           
   }


       private String getShowConfigScript(String oracleHome,String tnsAdmin,String listener)
       {
           // Runs two lsnrctl sessions through lsnStatusChange. The first sets the current
           // listener and issues six show commands, and the second turns on raw mode and lists
           // services. Output is one key=value line per setting followed by a Services= line,
           // which checkJobStatus hands to setConfDetails unchanged.
           StringBuffer sb = new StringBuffer("");
           sb.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/netAdmin.pl\";\n");

           sb.append("my $oracleHome  = '" + perlSingleQuoted(oracleHome) + "';\n");
           sb.append("my $tnsAdmin    = '"  + perlSingleQuoted(tnsAdmin) + "';\n");
           sb.append("my $lsnrName    = \""  + perlDoubleQuoted(listener) + "\";\n");
           sb.append("my $listenerFile  = $tnsAdmin.\"/listener.ora\";\n");
           sb.append("my $executable    = $oracleHome.\"/bin/lsnrctl\";\n");
           sb.append("my @command1    =  (\"set current_listener $lsnrName\"");
           sb.append(",\"show trc_directory\"");
           sb.append(",\"show trc_file\"");
           sb.append(",\"show trc_level\"");
           sb.append(",\"show log_directory\"");
           sb.append(",\"show log_file\"");
           sb.append(",\"show log_status\"");
           sb.append(",\"exit\");\n");
           sb.append("eval\n");
           sb.append("{\n");
           // The prompt token is passed as $PROMPT_ARROW$, and afterwards every occurrence of it
           // in the output is replaced by ">".
           sb.append("my $retValue = lsnStatusChange($oracleHome,$tnsAdmin,$lsnrName,\"\\$PROMPT_ARROW\\$\",@command1) ;\n");
           sb.append("$retValue =~ s/\\$PROMPT_ARROW\\$/\\>/g;\n");
           sb.append("$retValue1 = parseShowForLogOrTrace($retValue,$lsnrName,\"trc_directory\");\n");
           sb.append("print \"trc_directory=$retValue1\n\";\n");
           sb.append("$retValue2 = parseShowForLogOrTrace($retValue,$lsnrName,\"trc_file\");\n");
           sb.append("print \"trc_file=$retValue2\n\";\n");
           sb.append("$retValue3 = parseShowForLogOrTrace($retValue,$lsnrName,\"trc_level\");\n");
           sb.append("print \"trc_level=$retValue3\n\";\n");
           sb.append("$retValue4 = parseShowForLogOrTrace($retValue,$lsnrName,\"log_directory\");\n");
           sb.append("print \"log_directory=$retValue4\n\";\n");
           sb.append("$retValue5 = parseShowForLogOrTrace($retValue,$lsnrName,\"log_file\");\n");
           sb.append("print \"log_file=$retValue5\n\";\n");
           sb.append("$retValue6 = parseShowForLogOrTrace($retValue,$lsnrName,\"log_status\");\n");
           sb.append("print \"log_status=$retValue6\n\";\n");

           sb.append("my @command2    =  (\"set current_listener $lsnrName\"");
           sb.append(",\"set rawmode ON\"");
           sb.append(",\"services\"");
           sb.append(",\"exit\");\n");
           sb.append("$retValue = lsnStatusChange($oracleHome,$tnsAdmin,$lsnrName,\"\\$PROMPT_ARROW\\$\",@command2) ;\n");
           sb.append("$retValue =~ s/\\$PROMPT_ARROW\\$/\\>/g;\n");
           sb.append("my @serviceArray = getServicesCmdDetails($retValue);\n");
           // A single space marks "no service yet": the first service replaces it and later ones
           // follow after a comma, so services A and B print Services=A,B, while no services print
           // Services= followed by a space.
           sb.append("my $serviceNames = \" \";\n");
           sb.append("foreach my $service (@serviceArray) \n{ ");
           sb.append("if ($serviceNames eq \" \") \n{");
           sb.append("$serviceNames = $service;\n}\n else\n{\n");
           sb.append("$serviceNames = $serviceNames . \",\" . $service;\n}\n}");
           sb.append("print \"Services=$serviceNames\n\";\n");

           sb.append("};");
           return sb.toString();
       }

   private String getCheckStateScript(String oracleHome,String tnsAdmin,String lsrName)
   {
       // Uses the same lsnrctl setup as getExecutionScript but with the command "status
       // <listener>". Only the "<YES>" or "<NO>" marker is printed, not the lsnrctl output, and
       // checkJobStatus turns that marker into column 9.
       StringBuffer stdin = new StringBuffer();
       stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/listenerUtil.pl\";\n");              
       stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/semd_common.pl\";\n");  
       stdin.append("my $oracleHome  = '" + perlSingleQuoted(oracleHome) + "';\n");
       stdin.append("my $tnsAdmin    = '"  + perlSingleQuoted(tnsAdmin) + "';\n");         
       stdin.append("my $lsnrName    = \""  + perlDoubleQuoted(lsrName) + "\";\n");
       stdin.append("my $listenerFile    = $tnsAdmin.\"/listener.ora\";\n");
       stdin.append("my $executable    = $oracleHome.\"/bin/lsnrctl\";\n");
       stdin.append("my $command    = \"status " + perlDoubleQuoted(lsrName) + "\";\n");       
       stdin.append("$ENV{LSNR_ORACLE_HOME} =  $oracleHome;\n");
       stdin.append("$ENV{TNS_ADMIN} = $tnsAdmin;\n");       
       stdin.append("eval\n");
       stdin.append("{\n");
       stdin.append("my $retValue = getResult($executable,$command,$listenerFile,$lsnrName,1) ; \n");
       stdin.append("my $errorMsg = getErrorIfAny($retValue);\n");        
       stdin.append("if (isThisListenerRunning($retValue,$tnsAdmin,$lsnrName))\n");
       stdin.append("{\n");       
       stdin.append("print \"<YES>\";\n");       
       stdin.append("}\n");
       stdin.append("else\n");
       stdin.append("{\n");
       stdin.append("print \"<NO>\";\n");
       stdin.append("};\n");
       stdin.append("`$exit`;\n");       
       stdin.append("};\n");
       stdin.append("`$exit`;\n");       
       return stdin.toString(); 
   }



   private static String [] hostProps = {
                                    "%emd_root%",
                                    "%perlbin%",
                                    "%target_name%",
                                    "%target_type%"
                                  };   
   
   /**
   * This method submits start/stop/viewConfDetails/checkState jobs for the listener targets in the bean's table
   */  
   public void submitJob(OracleConnection conn)
   {
       if(s_log.isDebugEnabled())
       {
           s_log.debug("\n\n\n\n\n SUBMITTING JOB...................");  

       }
       // Resetting retries here gives checkJobStatus a fresh polling budget for this batch of
       // jobs.
       m_bean.resetNumRetries();  
       LsnrTargetsTable ltt = m_bean.getLsnrTargetsTable();
       // targets, jobsArray and m_jobsNames are all sized to the table, so index i refers to table
       // row i throughout.
       Target[] targets = new Target[ltt.getLength()];
       jobsArray = new String[targets.length][2];
       m_jobsNames = new String[targets.length];
       JobCredRecord [] osJobRecord = null; 
       
       // With explicit credentials, one record is built from the username and password in row 0,
       // columns 12 and 13, and that record is shared by the jobs of every row.
       if (!m_bean.getPrefCredOption().equals("USE_PREF_CRED")) {      
            String usernameType = "username";  
            String passwordType = "password";  
            String targetsType = "host";  
            String credsType = "HostCredsNormal";  
            osJobRecord = new JobCredRecord[1];  
            CredRowRecord [] rowRecord = new CredRowRecord[2];  
  
            rowRecord[0] = new CredRowRecord(usernameType,(String)ltt.getDataAt(0, 12));   
            rowRecord[1] = new CredRowRecord(passwordType,(String)ltt.getDataAt(0, 13));   
            osJobRecord[0] = new JobCredRecord(null,targetsType,m_user,credsType,rowRecord);}     
         
       String oracleHome = "";
       String tnsAdminDir = "";
       String listenerTarget = "";
       String hostCommand  = "";
       String hostcmdOnly = "";       
       // The same Parameter array is reused for every row; all five slots are overwritten on each
       // pass before scheduling.
       Parameter[] params = new Parameter[5];
       String osScript = "";  
       for(int i=0;i<targets.length;i++)
       {
            // Column 2 holds the host the job runs on. Columns 14, 15 and 20 give the Oracle home,
            // the TNS admin directory and the listener name that go into the script.
            targets[i] = new Target((String)ltt.getDataAt(i,2),"host");
            oracleHome =(String) ltt.getDataAt(i,14);
            tnsAdminDir = (String)ltt.getDataAt(i,15);
            listenerTarget = (String)ltt.getDataAt(i,20);
            try
            {
                StringBuffer cmd = new StringBuffer("");           
                      // If the action type matches none of the four values, osScript keeps the
                      // script of the previous row, or the empty string on the first row.
                      if (getActionType().equals("start") || getActionType().equals("stop"))
                      {
                          osScript = getExecutionScript(oracleHome,tnsAdminDir,listenerTarget,getActionType());
                      }
                      else if (getActionType().equals("viewConfDetails"))
                      {
                          osScript = getShowConfigScript(oracleHome,tnsAdminDir,listenerTarget);
                      }
                      else if (getActionType().equals("checkState"))
                      {
                          osScript= getCheckStateScript(oracleHome,tnsAdminDir,listenerTarget);
                      }                    
                      // The name is the listener name, an underscore and the current time in
                      // milliseconds. It is the key in the bean's executing list and the job_name
                      // bind when polling.
                      m_jobsNames[i] = listenerTarget+ "_"+ System.currentTimeMillis();
                      hostCommand  = "%perlbin%/perl";
                      boolean normalpriv = true;
                      // Only a case-insensitive "NORMAL" preferred credential type selects the
                      // normal host credential set; any other value selects the privileged one.
                      normalpriv =  "NORMAL".equalsIgnoreCase(m_bean.getPrefCredType());
                      if(normalpriv)
                      {
                          params[0] = new Parameter("credential_set_name","HostCredsNormal");
                      }
                      else
                      {
                         params[0] = new Parameter("credential_set_name","HostCredsPriv");
                      }
                      String[] cols = new String[2];
                      cols[0] = "username";
                      cols[1] = "password";
                      params[1] = new Parameter("credential_columns",cols);
                      params[2] = new Parameter("credential_set_target_type","host");
                      params[3] = new Parameter("command",hostCommand);
                      params[4] = new Parameter("os_script",osScript);
                      // With preferred credentials no credential record is passed, so the job
                      // relies on the named credential set alone.
                      boolean usePrefCr = m_bean.getPrefCredOption().equals("USE_PREF_CRED");
                      String[] id;
                      if(usePrefCr)
                      {
                          id = JobManager.instance().scheduleJob(conn,m_jobsNames[i],"OSCommand","","host",
                                                              new Target[]{targets[i]},params,null,null);
                      }
                      else
                      {
                          id = JobManager.instance().scheduleJob(conn,m_jobsNames[i],"OSCommand","","host",
                                                              new Target[]{targets[i]},params,null,osJobRecord);
                      }
                  // The first two values returned by scheduleJob are kept for this row.
                  jobsArray[i][0] = id[0];
                  jobsArray[i][1] = id[1];
            }
            catch(SQLException sqe)
            {
                  // A failure on one row is recorded and the loop goes on with the next rows;
                  // m_exceptionMsg ends up holding the message of the last failure.
                  m_exceptionOccured = true;
                  m_exceptionMsg = sqe.getMessage();
                  s_log.error("SQLException in Submit Job:: " + sqe);
            }
             catch(Exception e)
            {
                  m_exceptionOccured = true;
                  m_exceptionMsg = e.getMessage();
                  s_log.error("Exception in submitting JOB" ,e);                  
            }                                  

       }
       
       
       // Jobs are registered for polling only when every row was submitted. After any failure none
       // are added, so checkJobStatus skips all of them, including jobs that were scheduled.
       if(!m_exceptionOccured)
       {
         for(int i=0;i<m_jobsNames.length;i++)
         {
              getLsnrSegmentBean().addTargetToExecutingList(m_jobsNames[i]);            
         }
       }
       try
       {
           // The commit runs whether or not some rows failed, so jobs scheduled before a failure
           // are still committed; a commit error is only logged.
           conn.commit();
           
       }
       catch (Exception e)
       {
            s_log.error("Exception in commit. ",e);
       }
      
   }  
     
   /**
   * This method fetches job status/Job results for the submitted jobs and update the start/stop/checkState in  Bean class
   */

   public void checkJobStatus(OracleConnection conn,HttpServletRequest request)
   {
       boolean executeDateSet = false;         
	   PreparedStatement statement=null;
	   ResultSet result=null;
       LsnrTargetsTable table = m_bean.getLsnrTargetsTable();
	   try {

        // Retries are decremented before polling, so the unavailable handling below applies once
        // the count has dropped below zero.
        m_bean.decrementNumRetries(); 
		// The statement is prepared once and the owner is bound once; only the job name bind
		// changes from job to job.
		statement=conn.prepareStatement(JOB_OUTPUT_SQL);
		statement.setString(2,m_user);							  			
		// The index i is also the table row that gets written, which relies on m_jobsNames being
		// in table order as submitJob filled it. Before submitJob runs, m_jobsNames is null and
		// the resulting NullPointerException reaches the general catch, which only prints it.
		for(int i=m_jobsNames.length-1;i>=0;i--)
		{
         // Jobs that finished on an earlier poll, or were never registered, are skipped.
         if (m_bean.isExecutingListContains(m_jobsNames[i]))
         {            
    			statement.setString(1,m_jobsNames[i]);
    			result=statement.executeQuery();
    			int status = -1;
    			boolean resultsFound = false;
    			String results = "";
    			while(result.next())
    			{
                     resultsFound = true;
    				status = result.getInt(1);
    					String target_Name=result.getString(2);
    					String target_type=result.getString(3);
    					String host_name=result.getString(7);                        
                     // Status 5 is handled as completed: the job counts as succeeded and is
                     // removed from polling, and a null output becomes an empty string.
                     if (status == 5)
                     {
                        m_bean.incrementNumSucceeded();
                        m_bean.removeTargetFromExecutingList(m_jobsNames[i]);                                                            
                        results = Objects.toString(result.getString(4), "");
                        int statusInd = -1;
                        // statusInd is the position of the marker expected after the action,
                        // "<YES>" for start and "<NO>" for stop, or -1 if it is absent;
                        // updateAvailibiltyStatus receives that position.
                        if (m_actionType.equals("start"))
                        {
                           statusInd = results.indexOf("<YES>");
                        }
                        else if (m_actionType.equals("stop"))
                        {
                           statusInd = results.indexOf("<NO>");
                        }                         
                        if (getActionType().equals("start") || getActionType().equals("stop"))          
                       {
                              table.updateAvailibiltyStatus(i,getActionType(),statusInd,request);
                              // The marker line is stripped before the output is stored in column
                              // 17.
                              results = removeLastLineFromResults(results);
                              table.setDataUsingTargetname(i,17,results,true);
                       }
                       else if (getActionType().equals("viewConfDetails"))
                       {                            
                           table.setConfDetails(i,results);                           
                       }
                       else if (getActionType().equals("checkState"))
                       {
                           ResourceBundle lsnrRb = NLSUtil.getBundle(ListenerMsg.class.getName(),request); 
                           if (results.indexOf("<YES>") != -1)
                           {
                               // If the output holds neither marker, column 9 keeps its previous
                               // value.
                               table.setDataAt(i,9,lsnrRb.getString("LISTENER_STATUS_STARTED"));
                           }
                           else if (results.indexOf("<NO>") != -1)
                           {
                              table.setDataAt(i,9,lsnrRb.getString("LISTENER_STATUS_STOPPED"));
                              
                           }                                                            
                             
                       }                          
    						// Start and end times come from columns 5 and 6 of the query for every
    						// action except checkState.
    						if (!getActionType().equals("checkState"))
                       {
                           table.setStartEndTime(i,result.getTimestamp(5),result.getTimestamp(6));
    						}
                     }
                     else if (status == 4 || status == 3)
                     {
                        // Statuses 4 and 3 count as failed. The output is still stored for start,
                        // stop and viewConfDetails, but availability is not updated and a
                        // checkState row is left unchanged.
                        m_bean.incrementNumFailed();   
                        results = Objects.toString(result.getString(4), "");  
                        m_bean.removeTargetFromExecutingList(m_jobsNames[i]); 
                        if (getActionType().equals("start") || getActionType().equals("stop"))          
                        {                              
                              results = removeLastLineFromResults(results);
                              table.setDataUsingTargetname(i,17,results,true);                              
                        }
                        else if (getActionType().equals("viewConfDetails"))
                        {                            
                           table.setConfDetails(i,results);                          
                        }
    					if (!getActionType().equals("checkState"))
    					{
                           table.setStartEndTime(i,result.getTimestamp(5),result.getTimestamp(6));
    					}            
                     }                
                     else if (result != null && m_bean.getRetriesRemaining() < 0)
                     {
                        // Any other status is left for a later poll until the retry count drops
                        // below zero. The job is then counted as succeeded, removed from polling,
                        // and column 9 is set to the literal text UNAVAILABLE.
                        m_bean.incrementNumSucceeded();
                        m_bean.removeTargetFromExecutingList(m_jobsNames[i]);            
                        ResourceBundle lsnrRb = NLSUtil.getBundle(ListenerMsg.class.getName(),request);
                        table.setDataAt(i,9,"UNAVAILABLE");
                     }                         
    			}
                // A job whose query returns no rows is handled the same way once retries run out;
                // otherwise it stays in the executing list for the next call.
                if (!resultsFound && m_bean.getRetriesRemaining() < 0)
                     {
                        m_bean.incrementNumSucceeded();
                        m_bean.removeTargetFromExecutingList(m_jobsNames[i]);            
                        ResourceBundle lsnrRb = NLSUtil.getBundle(ListenerMsg.class.getName(),request);
                        table.setDataAt(i,9,"UNAVAILABLE");
                     }             
         }
		} 
        
	}catch(SQLException sqle)
	{
          // An exception ends polling for this call, and jobs not yet reached stay in the
          // executing list for the next call.
          sqle.printStackTrace();
          s_log.error("SQLException in reading JOB results",sqle);        
	}catch(Exception e)
   	{
        e.printStackTrace();
   	}finally
	{
        try
        {
		    // The finally block closes the result set currently held in result, along with the
		    // statement.
		    if(result!=null)
            {
                result.close();
            }
		    if(statement!=null)
            {
                statement.close();
            }
        }
        catch (SQLException se)
        {
            s_log.error("SQLException in closing JOB results",se);
        }
	}
    }

 /**
  * Despite the name, every line containing "<YES>" or "<NO>" is dropped wherever it sits, and each
  * kept line ends with a newline. Because getExecutionScript prints the marker straight after the
  * lsnrctl output, the marker usually shares the last output line, so "Status\nDone<YES>" becomes
  * "Status\n" and "Done" is dropped too.
  */
 private String removeLastLineFromResults(String clobResults)
 {
     StringReader sr = new StringReader(clobResults);
     BufferedReader br = new BufferedReader(sr);
     StringBuffer results = new StringBuffer();
     String line = null;
     try
     {
        while ((line = br.readLine())!= null)
        {
            if (line.indexOf("<YES>") != -1 || line.indexOf("<NO>") != -1)
            {
                continue;
            }
            else
            {
                results.append(line);
                results.append("\n");
            }
        }
        
     }
     catch (Exception e)
     {
        // On an error the lines gathered so far are still returned.
        s_log.error("Exception in removeLastLineFromResults..",e);
     }
     return results.toString();

            
 }
}
