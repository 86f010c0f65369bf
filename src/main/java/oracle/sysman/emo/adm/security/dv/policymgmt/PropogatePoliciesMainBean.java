/*
 * Submits a repository job of type DVPropogatePolicies. The job is given the source target, the
 * selected IDs per policy type, and each destination target with its owner credentials.
 * submitPropogateJob turns the target list into parallel arrays of targets, user names and
 * passwords, and turns the selected ID lists into string arrays through the four getSelected
 * methods. It packs these with the option flags into fifteen job parameters, then writes the value
 * of the last one as a large parameter and commits. The returned list holds the job name and
 * execution ID, or is empty when the input checks fail.
 */
package oracle.sysman.emo.adm.security.dv.policymgmt;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.jdbc.OracleConnection;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PropogatePoliciesMainBean
{
  /**
   * Starts as an empty list from the constructor. submitPropogateJob submits nothing until this
   * holds at least one target.
   */
  private PropogatePoliciesTargetList _targetList = null;
  private static final Category s_log = Category.getInstance("dv.PropogatePoliciesMainBean");

  public PropogatePoliciesMainBean()
  {
    super();
    _targetList = new PropogatePoliciesTargetList();
  }
  
  /**
   * Requires both connections and both target strings to be non-null and non-empty, at least one
   * target in _targetList, and an entry at index 1 of selectedPolicies, the only index read. The
   * repository connection is closed on every path, including when the checks fail, so callers must
   * not reuse it. SQLExceptions propagate after that close.
   */
  public List submitPropogateJob(final OracleConnection _reposConnection, 
                                 final String  _currentTargetName, 
                                 final String  _currentTargetType,
                                 final String  copyMetricThresholds, 
                                 final String  copyOnlyOnAbsenceOfUDP,
                                 final String  revertOnFailure,
                                 final Map[]   selectedPolicies,
                                 final EMConnection _targetConnection
                                )throws SQLException
  {
    final String dvPoliciesCreateSQL ="DV_PROPOGATE_POLICIES_SQL";
    final String jobName = "DV_PROPAGATE_POLICIES_" + _currentTargetName + "_"+ System.currentTimeMillis();
    //the job name is cut to at most 60 characters
    final String mJobName = (jobName.length() > 60)?jobName.substring(0,60):jobName;
    // Stays empty unless the job is submitted. On success it holds the job name, then the
    // execution ID.
    List jobDetails = new ArrayList();
    
    try
    {
      if (_reposConnection != null && _targetConnection != null  && dvPoliciesCreateSQL != null && dvPoliciesCreateSQL.length() > 0 && 
          _currentTargetName != null && _currentTargetName.length() > 0  && _currentTargetType != null && 
          _currentTargetType.length() > 0 && _targetList != null && _targetList.getTargetList().size() > 0)
      {
        final Map targetList = _targetList.getTargetList();
        
        final Target[] targets         = new Target[targetList.size()];
        final String[] targetUserNames = new String[targetList.size()];
        final String[] targetPasswords = new String[targetList.size()];
        //get the selected policies to propagate
        final String[] realmIds   = getSelectedRealmIdsToPropagate(selectedPolicies[1]);
        final String[] commandIds = getSelectedCommandIdsToPropagate(selectedPolicies[1]);
        final String[] rolesIds   = getSelectedRolesIdsToPropagate(selectedPolicies[1]);
        final String[] ruleSetIds = getSelectedRuleSetIdsToPropagate(selectedPolicies[1]);        

        
        // The three arrays are filled at the same index in key iteration order, so targets[i],
        // targetUserNames[i] and targetPasswords[i] always describe the same target.
        Set keys = targetList.keySet();
        Iterator  keysEnum  = keys.iterator();
        int       rowIndex  = 0;
        
        while(keysEnum.hasNext())
        {
          PropogatePoliciesTarget dvtarget = (PropogatePoliciesTarget)targetList.get(keysEnum.next());
          targets[rowIndex] = new Target(dvtarget.getTargetDatabaseName(),dvtarget.getTargetType());
          
          targetUserNames[rowIndex] = dvtarget.getTargetDatabaseDVOwnerUser();
          targetPasswords[rowIndex] = dvtarget.getTargetDatabaseDVOwnerPwd();
          rowIndex += 1;
        }
        
        // Slots 0 to 13 get values here. Slot 14 is created with a name only, and its value is
        // written after submission as a large parameter.
        final Parameter[] params = new Parameter[15];
        
        params[0] = new Parameter("dvSourceTargetName",_currentTargetName);
        params[1] = new Parameter("dvSourceTargetType",_currentTargetType);
        params[2] = new Parameter("dvOwnerUserName",_targetConnection.getUsername() );
        params[3] = new Parameter("dvOwnerPassword",_targetConnection.getPassword(),true);
        params[4] = new Parameter("dvCopyMetricThresholds", copyMetricThresholds);
        params[5] = new Parameter("dvCopyOnlyOnabsenceOfUserDefinedPolicies", copyOnlyOnAbsenceOfUDP);
        params[6] = new Parameter("dvRevertOnFailure", revertOnFailure);
        params[7] = new Parameter("dvMetricThresholdsTemplateName",mJobName);
        params[8] = new Parameter("dvOwnerUserNameList",targetUserNames);
        params[9] = new Parameter("dvOwnerPasswordList",targetPasswords,true);
        
        // When a type has no selected IDs, its list parameter gets this one-element array holding
        // -1 instead, so each of the four list parameters carries at least one value.
        String[] tempStr = new String[1];
        tempStr[0]= "-1"; 
        if(realmIds != null && realmIds.length > 0)
        {
          params[10] = new Parameter("dvRealmsList",realmIds);
        }
        else
        {
          params[10] = new Parameter("dvRealmsList",tempStr);
        }
        
        if(commandIds != null && commandIds.length > 0)
        {
          params[11] = new Parameter("dvCommandsList",commandIds);
        }
        else
        {
          params[11] = new Parameter("dvCommandsList",tempStr);
        }
        
        if(rolesIds != null && rolesIds.length > 0)
        {
          params[12] = new Parameter("dvRolesList",rolesIds);
        }
        else
        {
          params[12] = new Parameter("dvRolesList",tempStr);
        }
        
        if(ruleSetIds != null && ruleSetIds.length > 0)
        {
          params[13] = new Parameter("dvRuleSetsList",ruleSetIds);
        }
        else
        {
          params[13] = new Parameter("dvRuleSetsList",tempStr);
        }
                         
        params[14] = new Parameter("dvPoliciesCreateSQL");

       if(targets.length > 0 && targets.length == targetUserNames.length && targets.length == targetPasswords.length && targetUserNames.length == targetPasswords.length)
       {
          // With auto-commit off, changes made on this connection wait for the commit after the
          // large parameter is written. If anything before that throws, the commit is not reached.
          _reposConnection.setAutoCommit(false);
          
          // first param: connection to repository
          // second: job name
          // third: job type
          // fourth: description
          // fifth: target list
          // sixth: parameter list
          String[] ids = JobManager.instance().submitJob(_reposConnection,
                                                         mJobName,  //name of the job
                                                         "DVPropogatePolicies",
                                                         "Description for propagate policies", 
                                                         targets,
                                                         params);
       
          //ids[0] returns the job id, ids[1] returns the execution id
          //use this to manipulate large parameters 
          
          final String jobId = ids[0];
          s_log.debug(" The submitted job name is " +mJobName);
          s_log.debug(" The submitted jobis is "      +jobId);
          
          final String executionId = ids[1];
          s_log.debug(" The execution id is " + executionId);
        
          jobDetails.add(mJobName);
          jobDetails.add(executionId);
          
          // The CLOB is fetched for update by job ID, execution ID and the parameter name declared
          // in params[14]. The constant string is written from position 1, the first character in
          // JDBC's one-based offsets.
          final CLOB largeParam = JobManager.instance().getLargeParameterForUpdate(_reposConnection,
                                                                                   jobId, 
                                                                                   executionId,
                                                                                   "dvPoliciesCreateSQL");
          largeParam.putString(1, dvPoliciesCreateSQL);
          _reposConnection.commit();
        }
      }
    }
    finally
    {
      JDBCUtil.close(_reposConnection);
    }
    
    return jobDetails;
  }
  
  /**
   * Decides which targets the next submission uses. A null list makes submitPropogateJob skip
   * submission and return an empty list.
   */
  public void setTargetList(PropogatePoliciesTargetList targetList)
  {
    _targetList = targetList;
  }
  
  public PropogatePoliciesTargetList getTargetList()
  {
    return _targetList;
  }
  
  /**
   * Returns the REALM entry of the map as a String array in list order. Returns null when the map
   * is null or empty, or when the entry is missing or empty, and the caller then substitutes the
   * -1 placeholder. Every element must be a String or the cast throws ClassCastException.
   */
  public String[] getSelectedRealmIdsToPropagate(Map selectedPolicies)
  {
    String[] selectedRealms = null;
    if(selectedPolicies != null && selectedPolicies.size()>0)
    {
      List realmsList = (List)selectedPolicies.get("REALM");
      if(realmsList != null && realmsList.size()>0)
      {
        selectedRealms = new String[realmsList.size()];
        for(int i =0; i < realmsList.size(); i++)
        {
          selectedRealms[i] =(String) realmsList.get(i);
        }
      }
    }
    return selectedRealms;
  }
  
  /**
   * Works like getSelectedRealmIdsToPropagate, but reads the COMMAND_RULE entry.
   */
  public String[] getSelectedCommandIdsToPropagate(Map selectedPolicies)
  {
    String[] selectedCommands = null;
    if(selectedPolicies != null && selectedPolicies.size() >0)
    {
      List commandList = (List)selectedPolicies.get("COMMAND_RULE");
      if(commandList != null && commandList.size()>0)
      {
        selectedCommands = new String[commandList.size()];
        for(int i =0; i < commandList.size(); i++)
        {
          selectedCommands[i] =(String) commandList.get(i);
        }
      }
    }
    return selectedCommands;
  }
  
  /**
   * Works like getSelectedRealmIdsToPropagate, but reads the SECURE_ROLE entry.
   */
  public String[] getSelectedRolesIdsToPropagate(Map selectedPolicies)
  {
    String[] selectedRoles = null;
    if(selectedPolicies != null && selectedPolicies.size()>0)
    {
      List rolesList = (List)selectedPolicies.get("SECURE_ROLE");
      if(rolesList != null && rolesList.size()>0)
      {
        selectedRoles = new String[rolesList.size()];
        for(int i =0; i < rolesList.size(); i++)
        {
          selectedRoles[i] =(String) rolesList.get(i);
        }
      }
    }
    return selectedRoles;
  }
  
  
  /**
   * Works like getSelectedRealmIdsToPropagate, but reads the RULESETS entry.
   */
  public String[] getSelectedRuleSetIdsToPropagate(Map selectedPolicies)
  {
    String[] selectedRuleSets = null;
    if(selectedPolicies != null && selectedPolicies.size() >0)
    {
      List rulesetsList = (List)selectedPolicies.get("RULESETS");
      if(rulesetsList != null && rulesetsList.size() > 0)
      {
        selectedRuleSets = new String[rulesetsList.size()];
        for(int i =0; i < rulesetsList.size(); i++)
        {
          selectedRuleSets[i] = (String)rulesetsList.get(i);
        }
        
      }
    }
    return selectedRuleSets;
  }
  
   
}
