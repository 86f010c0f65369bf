/*
 * Gathers cluster or RAC database reconfiguration activities from the repository and shapes them
 * into rows for a page. init runs the loaders for completed activities, failed activities,
 * in-flight event-based jobs and, for type "cluster", alert-derived entries. Each loader returns a
 * list of string maps keyed by names such as jobId, action, hostName, srcHost, eventTime, status,
 * target and type; init also stamps currentTime and builds the refresh URL. getActivitiesMap
 * merges those lists, filters them by the day window and status code held in the bean, and
 * rebuilds statusList as a side effect. target and type must be set before init, and init must run
 * before getActivitiesMap, getRefreshTime or stopNDeleteJob, which read the fields it fills.
 */
package oracle.sysman.emo.rac;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.RelocateTargetUtil;
import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.SchedulableEntity;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ReconfigActivitiesBean
{
   private String target;
   private String type;
   private String returnUrl; 
   
   /**
    * Number of days back from currentTime that getActivitiesMap keeps; a negative value turns the
    * time filter off.
    */
   private int activityTimeInterval = 1;
   /**
    * Status code that getActivitiesMap keeps; the default -1 matches the "show all" option and
    * keeps every status.
    */
   private int activityStatusFilter = -1;
   
   private String refreshDest;
   /**
    * Taken in init, so the time window in getActivitiesMap is measured from the last load, not
    * from the moment of the call.
    */
   private Calendar currentTime;
   /**
    * Rows for in-flight jobs, each marked active=true; this is the list stopNDeleteJob searches.
    */
   private ArrayList<HashMap<String, String>> currentJobMap;
   private ArrayList<HashMap<String, String>> finishedActivitiesMap;
   private ArrayList<HashMap<String, String>> failedActivitiesMap;
   private ArrayList<HashMap<String, String>> configEMAlertsMap;
   /**
    * Options for the status filter, rebuilt on every getActivitiesMap call and null until the
    * first one.
    */
   private GenDataObjectList statusList;

   public void init(Connection conn)
   {
       finishedActivitiesMap = populateCompletedJobs(conn);
       failedActivitiesMap = populateFailedJobs(conn);
       currentJobMap = populateCurrentJobs(conn);
	   
	   // configEMAlertsMap is loaded only for clusters and stays null otherwise; getActivitiesMap
	   // reads it only under the same type check.
	   if("cluster".equals(type)) 
		   configEMAlertsMap = populateConfigEMAlerts(conn);

       currentTime = Calendar.getInstance();
       
       Hashtable<String, String> parms = new Hashtable<String, String>();
       parms.put("target", target);
       parms.put("type", type);
       parms.put("event", "refresh");
       refreshDest = URLUtil.getURL("/rac/reconfigActivities", parms);
   }
   
   /**
    * Reads failed activities whose target guid is no longer in mgmt_targets, as name/value
    * parameter rows that executeNVQuery folds into one map per transaction id. For rac_database
    * the rows are limited to transactions whose parentTargetName parameter equals target, bound as
    * the only placeholder; other types get every such failed activity.
    */
   private ArrayList<HashMap<String, String>> populateFailedJobs(Connection conn)
   {
       String tgtMthCrt = "";
       String[] bindValues = {};

       if("rac_database".equals(type))
       {
	       tgtMthCrt = " and f_act.txn_id in (select p_act.txn_id from mgmt_failed_config_activities p_act where p_act.param_name='parentTargetName' and p_act.param_value=?) ";
	       bindValues = new String[] { target };
       }
       
       // Only the listed parameter names are selected, so each resulting map holds at most those
       // keys plus jobId and status.
       String sql = "select distinct rawtohex(f_act.txn_id), f_act.param_name, f_act.param_value, act.status_code from mgmt_failed_config_activities f_act, mgmt_config_activities act where f_act.txn_id = act.txn_id and f_act.target_guid not in (select target_guid from mgmt_targets) and f_act.param_name in ('action','SID','hostName','srcHost','eventTime','target','type')" + tgtMthCrt;
       return executeNVQuery(conn, sql, false, bindValues);
   }

   /**
    * Returns an empty list when reconfiguration processing is disabled, so getCurrentJobsExist
    * then reports false. Otherwise it selects parameters of system, non-corrective
    * EventBasedProcessing jobs whose execution status is not 17 or 19. For a cluster those jobs
    * must have action add, relocate, modify or config; for rac_database that restriction is
    * replaced by parentTargetName equal to target.
    */
   private ArrayList<HashMap<String, String>> populateCurrentJobs(Connection conn)
   {
	  if(!RacConstants.RECONFIG_PROCESSING_ENABLE) return new ArrayList<HashMap<String, String>>();
      String tgtMthCrt = " and (jparam.parameter_name, jparam.scalar_value) in  ( ('action','add'),('action','relocate'),  ('action','modify'),('action','config'))";
      String[] bindValues = {};
       
       if("rac_database".equals(type))
       {
	       tgtMthCrt = " and jparam.parameter_name='parentTargetName' and jparam.scalar_value=? ";
	       bindValues = new String[] { target };
	   }
       
       String sql = "select distinct rawtohex(jp.job_id), jp.parameter_name, jp.scalar_value, js.status from mgmt_job_parameter jp, mgmt_job_exec_summary js where jp.parameter_name in ('action','SID','hostName','srcHost','eventTime','target','type') and js.status not in ('17','19') "+
       		               "and jp.job_id =js.job_id "+
       		               " and jp.job_id in (select distinct Job.job_id "+
 	                       " from mgmt_job Job, mgmt_job_parameter jparam "+ 
 	                       " where jparam.job_id=Job.job_id "+
 	                       " and Job.job_type='EventBasedProcessing'"+ tgtMthCrt +
 	                       " and job.system_job =1"+
                           " and job.is_corrective_action=0 )";

       // Passing true makes executeNVQuery mark every resulting map with active=true.
       return executeNVQuery(conn, sql, true, bindValues);
   }

   /**
    * Pivots rows of (id, name, value, status) into one map per distinct id. The first row for an
    * id creates the map with jobId; every row then adds name=value and overwrites status with its
    * own status. For example, rows (A, action, add, 5) and (A, hostName, h1, 5) yield {jobId=A,
    * action=add, hostName=h1, status=5}. Bind values fill placeholders in order from index 1. On
    * any error the trace is printed and the maps built so far are returned. Output order follows
    * HashMap iteration, not query order.
    */
   private ArrayList<HashMap<String, String>> executeNVQuery(Connection conn, String sql, boolean currJob, String... bindValues)
   {
       ArrayList<HashMap<String, String>> actMap = new ArrayList<HashMap<String, String>>();
       
       PreparedStatement  stmt = null; 
       ResultSet          rs = null;
       HashMap<String, HashMap<String, String>> jobValMap = new HashMap<String, HashMap<String, String>>();
       HashMap<String, String> valMap = null;

       try
       {
           stmt = conn.prepareStatement(sql);
           for(int i = 0; i < bindValues.length; i++)
           {
               stmt.setString(i + 1, bindValues[i]);
           }
           rs = stmt.executeQuery();
    
           while(rs.next())
           {
               String jobId = rs.getString(1);
               String name = rs.getString(2);
               String value = rs.getString(3);
               // getInt yields 0 for SQL NULL, so a missing status becomes "0".
               String status = String.valueOf(rs.getInt(4));
	       
               if(!jobValMap.containsKey(jobId))
               {
                   HashMap<String, String> tempMap = new HashMap<String, String>();
                   tempMap.put("jobId", jobId);
                   
                   if(currJob) tempMap.put("active", "true");
                   
                   jobValMap.put(jobId, tempMap);
               }
      
               valMap = jobValMap.get(jobId);
               valMap.put(name, value);
               valMap.put("status", status);
           }
       } 
       catch (Throwable e) 
       {
	   e.printStackTrace();
       } 
       finally
       {
           JDBCUtil.close(stmt, rs);
       }
   
       actMap.addAll(jobValMap.values());
       return actMap;
   }
   
   /**
    * Reads completed activities as one row per activity. For a cluster it takes every activity
    * joined to its target. For other types it takes activities of the member targets of the
    * composite named by target and type, and also reads each member's SID property. On any error
    * it returns the rows gathered so far, and finally still closes the statement.
    */
   private ArrayList<HashMap<String, String>> populateCompletedJobs(Connection connection)
   {
	  ArrayList<HashMap<String, String>> actMap = new ArrayList<HashMap<String, String>>();

      PreparedStatement  stmt = null; 
      ResultSet          rs = null;
      String sql = null;

	  // The two queries differ in column layout: the non-cluster one has the SID value at column
	  // 7, which shifts target name and type to columns 8 and 9 below.
	  if("cluster".equals(type))
	  {
		  sql = "select rawtohex(act.txn_id), act.config_type, act.occurence_time, act.host_name, act.source_host_name, act.status_code, tg.target_name, tg.target_type from mgmt_config_activities act, mgmt_targets "+
				" tg where tg.target_guid = act.target_guid";
	  } else 
	  {
		  sql = "select rawtohex(act.txn_id), act.config_type, act.occurence_time, act.host_name, act.source_host_name, act.status_code, tp.property_value, tp.target_name, tp.target_type from mgmt_config_activities act, mgmt$target_properties tp where act.target_guid in (select member_target_guid from mgmt_target_memberships where composite_target_name="
			  +"? and composite_target_type=?) " + "and tp.target_guid= act.target_guid and tp.property_name='SID' ";
	  }

	  String sourceHost = "";
	  String name = null;
	  int status = 0;
	
      try
      {
          stmt = connection.prepareStatement(sql);
          if(!"cluster".equals(type))
          {
              stmt.setString(1, target);
              stmt.setString(2, type);
          }
          rs = stmt.executeQuery();
 
          while(rs.next())
          {
        	  HashMap<String, String> valMap = new HashMap<String, String>();
        	  String jobId = rs.getString(1);
        	  String configType = rs.getString(2);
        	  Date   time = rs.getTimestamp(3);
        	  String destHost = rs.getString(4);
        	  // Reset on every row so only relocate activities carry a source host; all others get
        	  // an empty srcHost.
        	  sourceHost = "";
        	  
                  if("relocate".equals(configType))
                  {
                	  sourceHost = rs.getString(5);
                  }
              
        	  status = rs.getInt(6);
  	      String targetName;
  	      String targetType;
      	  if("cluster".equals(type))
          {
        		  targetName = rs.getString(7);
        		  targetType = rs.getString(8);
          } else 
          {
        	  name = rs.getString(7);
        	  targetName = rs.getString(8);
        	  targetType = rs.getString(9);
        	  valMap.put("SID", name);
          }
   		  
   		  valMap.put("jobId", jobId);
   		  valMap.put("target", targetName);
   		  valMap.put("type", targetType);
   		  
   		  valMap.put("action", configType);
   		  valMap.put("hostName", destHost);
   		  valMap.put("srcHost", sourceHost);
   		  valMap.put("status", Integer.toString(status));

   		  // eventTime is stored as a string, and getActivitiesMap parses it back with
   		  // getTimeStringAsDate for the day filter, so the two formats must agree.
   		  String timeStr = RelocateTargetUtil.getDateAsTimeStringe(time);
   		  valMap.put("eventTime", timeStr);
      
   		  actMap.add(valMap);
          }
      } 
      catch (Throwable e) 
      {
    	  return actMap;
      } 
      finally
      {
          JDBCUtil.close(stmt, rs);
      }


      return actMap;
   }

   /**
    * Turns current policy violations whose key value starts with add_node_alert_, found on the
    * cluster of the DB Control database target, into rows shaped like those from
    * populateCompletedJobs. Each row has action config, status 103, an empty source host and
    * target name, and type host. Each row gets a fresh sys_guid as its jobId, since violations
    * carry no transaction id. Errors return the rows collected so far.
    */
   private ArrayList<HashMap<String, String>> populateConfigEMAlerts(Connection connection)
   {
	    ArrayList<HashMap<String, String>> actMap = new ArrayList<HashMap<String, String>>();
	    PreparedStatement  stmt = null; 
	    ResultSet          rs = null;
	    String sql = "select rawtohex(sys_guid()) as txn_id,'config' as config_type, load_timestamp as occurence_time, string_value as host_name, '' as source_host, '103' as status_code, '' as " +
	    		"target_name, 'host' as target_type from mgmt_current_violation where policy_guid = hextoraw('2B3903B93E8D6BC74BD3E41815A6CEAF') and target_guid =  (select target_guid from mgmt_targets where " +
	    				"target_name=(select property_value from mgmt$target_properties where target_name='" +RacConstants.DBCONTROL_DBTARGET_NAME + "'" +
	    						" and property_name='ClusterName') and target_type='cluster')" +
	    						" and key_value like 'add_node_alert_%'" ;

		  int status = 0;
		
	      try
	      {
	          stmt = connection.prepareStatement(sql);
	          rs = stmt.executeQuery();
	 
	          while(rs.next())
	          {
	        	  // Columns are read in select-list order through the running index, so any change
	        	  // to the query's column order must be matched here.
	        	  int index = 1;
	        	  HashMap<String, String> valMap = new HashMap<String, String>();
	        	  String jobId = rs.getString(index++);
	        	  String configType = rs.getString(index++);
	        	  Date   time = rs.getTimestamp(index++);
	        	  String destHost = rs.getString(index++);
	        	  
	        	  String sourceHost = rs.getString(index++);
	        	  status = rs.getInt(index++);
	        	  String targetName = rs.getString(index++);
	  	      	  String targetType = rs.getString(index++);
	   		  
	   		  valMap.put("jobId", jobId);
	   		  valMap.put("target", targetName);
	   		  valMap.put("type", targetType);
	   		  
	   		  valMap.put("action", configType);
	   		  valMap.put("hostName", destHost);
	   		  valMap.put("srcHost", sourceHost);
	   		  valMap.put("status", Integer.toString(status));

	   		  String timeStr = RelocateTargetUtil.getDateAsTimeStringe(time);
	   		  valMap.put("eventTime", timeStr);
      
	   		  actMap.add(valMap);
	          }
	      } 
	      catch (Throwable e) 
	      {
	    	  return actMap;
	      } 
	      finally
	      {
	          JDBCUtil.close(stmt, rs);
	      }

	      return actMap;   
   }

   /**
    * Acts only when jobId is one of the in-flight jobs loaded by init; otherwise it returns false
    * without calling the job manager. On a successful stop it reloads currentJobMap from the
    * repository and returns true. An exception from stopJob gives false and leaves the list
    * unchanged. The loop ends after the first match.
    */
   public boolean stopNDeleteJob(Connection conn, String jobId)
   {
	   boolean retVal = false;

	   for(HashMap<String, String> act: currentJobMap)
       {
           if(!jobId.equals(act.get("jobId"))) continue;
  
           JobManager jobMgr = JobManager.instance();
    
           retVal = true;
    
           try
           {
               jobMgr.stopJob(conn, jobId);
           }
           catch (Exception e) 
           {
               retVal = false;
           }
    
           if(retVal)
           {
               currentJobMap = populateCurrentJobs(conn);
           }
    
           break;
       }
       
       return retVal;
   }

   public String getTarget()
   {
       return target;
   }

   public String getType()
   {
       return type;
   }
   
   public void setTarget(String target)
   {
       this.target = target;
   }
   
   public void setType(String type)
   {
       this.type = type;
   }

   public String getReturnUrl()
   {
       return returnUrl;
   }

   public void setReturnUrl(String returnUrl) 
   {
       this.returnUrl = returnUrl;
   }
   
   /**
    * Merges completed, failed, current and, for clusters, alert rows. It keeps those whose
    * eventTime is strictly after currentTime minus activityTimeInterval days, then those whose
    * status equals activityStatusFilter. For example, with interval 1 and a load at 10:00, an
    * activity at 09:59 the previous day is dropped. Every map must hold a parseable eventTime and
    * a numeric status, because both are parsed here.
    */
   public ArrayList<HashMap<String, String>> getActivitiesMap(HttpServletRequest request)
   {
       ResourceBundle racRbd = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
       ArrayList<HashMap<String, String>> activitiesMap = new ArrayList<HashMap<String, String>>();
       activitiesMap.addAll(finishedActivitiesMap);
       activitiesMap.addAll(failedActivitiesMap);
       activitiesMap.addAll(currentJobMap);
       
       if("cluster".equals(type)) activitiesMap.addAll(configEMAlertsMap);

       ArrayList<HashMap<String, String>> activitiesMapF = new ArrayList<HashMap<String, String>>();
       // An interval of 0 gives intTime equal to currentTime, so only events later than the load
       // time itself are kept.
       if(activityTimeInterval >= 0)
       {
           Calendar inter  = (Calendar)currentTime.clone();
           inter.add(Calendar.DAY_OF_YEAR, -activityTimeInterval);
           Date intTime = inter.getTime();
    
           for(HashMap<String, String> map : activitiesMap)
           {
               Date actTime = RelocateTargetUtil.getTimeStringAsDate(map.get("eventTime"));
               if(actTime.after(intTime))
               {
                   activitiesMapF.add(map);
               }
           }
       }
       else
       {
           activitiesMapF.addAll(activitiesMap);
       }

       ArrayList<HashMap<String, String>> activitiesMapFF = new ArrayList<HashMap<String, String>>();
       if(activityStatusFilter >= 0)
       {
           for(HashMap<String, String> map : activitiesMapF)
           {
               if(String.valueOf(activityStatusFilter).equals(map.get("status")))
               {
                 activitiesMapFF.add(map);
               }
           }
       }
       else
       {
           activitiesMapFF.addAll(activitiesMapF);
       }
       
       // Status choices come from the merged list before filtering, so the options still include
       // statuses that the current filters hide.
       HashSet<Integer> statusSet = new HashSet<Integer>();
       for(HashMap<String, String> map : activitiesMap)
       {
           statusSet.add(Integer.valueOf(map.get("status")));
       }
       
       statusList = new GenDataObjectList(false);
       
       for(Integer status: statusSet)
       {
	   DictionaryData row = new DictionaryData();
	   // Statuses known to CRSEventUtils take their label from the RAC message bundle; any other
	   // code falls back to the job system's status text.
	   String msgId = CRSEventUtils.getStatusMsgID(status);
	   String statusMsg = null;
	   if(null == msgId)
	   {
	       statusMsg = SchedulableEntity.getNLSStatus(request, status);
	   }
	   else
	   {
	       statusMsg = racRbd.getString(msgId);
	   }
	   row.put("rtext", statusMsg );
	   row.put("rval", status);
	   statusList.addItem(row);
       }
	
       //add show all
       DictionaryData row = new DictionaryData();
       row.put("rtext", racRbd.getString("SHOW_ALL"));
       // The value -1 matches the default activityStatusFilter, so choosing this option turns the
       // status filter off.
       row.put("rval", -1);
       statusList.addItem(row);
       return activitiesMapFF;
   }
   
   private void removeDuplicateConfigEntry(ArrayList<HashMap<String, String>> activitiesMap)
   {
       ArrayList<String> jobLists = new ArrayList<String>();

       for(HashMap<String, String> map : activitiesMap)
       {
           String id = map.get("jobId");
           if(jobLists.contains(id))
           {
               activitiesMap.remove(map);
           }
           else jobLists.add(id);
       }
   }

   public String getRefreshDest()
   {
      return refreshDest;
   }

   /**
    * This is the time stamped in init, when the activity lists were loaded.
    */
   public Date getRefreshTime()
   {
      return currentTime.getTime();
   }
   
   public Boolean getCurrentJobsExist()
   {
       return (currentJobMap.size() > 0);
   }

   public void setActivityTimeInterval(int activityTimeInterval)
   {
       this.activityTimeInterval = activityTimeInterval;
   }
   
   
   public int getActivityTimeInterval()
   {
	return activityTimeInterval;
   }
   
   
   public int getActivityStatusFilter()
   {
       return activityStatusFilter;
   }
   
   public void setActivityStatusFilter(int activityStatusFilter)
   {
       this.activityStatusFilter = activityStatusFilter;
   }
   
   public GenDataObjectList getStatusList()
   {
       return statusList;
   }   
}
