/*
 * Updates a cluster database member target and the rac_database target that contains it, and saves
 * both to the agent that monitors the member. executeCommand first calls
 * validateRuntimeParameters, which stores the target name, type, property name and value lists and
 * an update-instance flag in fields. UpdateRacTargets(conn) then finds the member's guid, its
 * rac_database composite and its agent URL in the repository, and calls updateProperties.
 * updateProperties rebuilds each target's property set from repository rows and monitoring
 * credentials, with getPropertyValue replacing values the caller supplied. Every outcome becomes a
 * two-element int array of status and error code.
 */
package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.creds.TargetCredRecord;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.comm.SetCollectionException;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

/**
 * This task changes (or sets) all of the instance properties for the target
 * identified by targetName/targetType.
 * This task also updates the cluster database the instance belongs to.
 */

public class UpdateRacTargets implements CommandExecutor
{
  private static final Category s_log = 
      Category.getInstance("em.jobs");

   /**
    * Second element of the result array when the member or its cluster database cannot be found,
    * or when the agent reports no such target.
    */
   public static final int TARGET_NOT_EXIST= 15;
   /**
    * For rac metadata versions before 4.0, the values of these three properties are copied from
    * the instance target into the rac target.
    */
   public static final String HOST_PROPERTY = "MachineName";
   public static final String PORT_PROPERTY = "Port";
   public static final String SID_PROPERTY = "SID";

  // Association between rac instance targets and a rac database target
  public static final String CLUSTER_MEMBER = "cluster_member";
  private static final int NO_DATA_FOUND = 1403;

  private static final String TARGETNAME_PARAM = "targetName";
  private static final String TARGETTYPE_PARAM = "targetType";
  private static final String UPDATEINSTANCE_PARAM = "updateInstance";
  private static final String PROPERTYNAMES_PARAM = "propertyNames";
  private static final String PROPERTYVALUES_PARAM = "propertyValues";
  /**
   * Property type given to every TargetProperty built here, including those made from credential
   * columns.
   */
  private static final String INSTANCE_PROPERTY = "INSTANCE";
 
  /**
   * These fields are set only by validateRuntimeParameters, and getPropertyValue and
   * UpdateRacTargets read them, so validation must run first.
   */
  private String m_targetName = null;
  private String m_targetType = null;
  private String[] m_propertyNames = null;
  private String[] m_propertyValues = null;
  /**
   * Zero, the default, means only the rac target is rebuilt and saved, and the instance target is
   * left as it is.
   */
  private int m_updateInstance = 0;

  private static final String getTargetGuid =
      "SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = ?";
  private static final String getEmdUrl =
      "SELECT emd_url FROM mgmt_targets WHERE target_guid = HEXTORAW(?)";
  /**
   * Parameters in order are target name, target type and metadata version; only stored,
   * non-computed INSTANCE properties whose definition matches that version are returned.
   */
  private static final String getProperties =
      "SELECT p.property_name, p.property_value FROM mgmt_target_properties p, mgmt_targets t, mgmt_target_prop_defs d  WHERE p.target_guid=t.target_guid AND  t.target_type=d.target_type AND p.property_name=d.property_name AND  t.target_name = ? AND t.target_type= ? AND d.type_meta_ver = ? AND  p.property_type='INSTANCE' AND d.computed_flag=0";
  /**
   * Only rac_database composites are selected, and the caller uses just the first row.
   */
  private static final String getRacTargetInfo =
      "SELECT composite_target_name, composite_target_type, composite_target_guid   FROM mgmt_target_memberships  WHERE member_target_guid = HEXTORAW(?) and composite_target_type='rac_database'";

  /**
   * Builds the new property set of the instance from its repository rows and of the rac target
   * from its own rows, and saves each to emd; the instance is saved only when m_updateInstance is
   * non-zero, and the rac target is always saved.
   */
  public void updateProperties(Connection conn,
                                  EMDClient emd,
                                  String targetName,
                                  String targetType,
                                  String racTargetName,
                                  String racTargetType) 
                                       throws SQLException, 
                                              CommException, 
                                              OperationException, 
                                              NoSuchTargetException
  {
    if (s_log.isInfoEnabled())
    	s_log.info("UpdateRacTargets: IN updateProperties");

    if (s_log.isInfoEnabled())
	s_log.info("UpdateRacTargets: Getting target instance with name " + 
		targetName + ":" + targetType + " on emd " + emd.getEMDUrl());
    
    PreparedStatement stmt = null;
    ResultSet rs = null;
    CredentialManager cmgr = CredentialManager.getInstance();
    String host = "", port = "", sid = "";
    // racMetaVersion selects the pre-4.0 or 4.0-and-later behaviour in all three version checks
    // below; instMetaVersion only filters the instance's property query.
    String racMetaVersion = RacTargetUtil.getDBMetadataVersion((EMConnection)conn, racTargetName, racTargetType);
    String instMetaVersion = RacTargetUtil.getDBMetadataVersion((EMConnection)conn, targetName, targetType);

    // get the single instance target that matches targetName:targetType
    TargetInstance inst = emd.getTarget(targetType, targetName);

    // Collects the instance's new properties; it is attached to inst only inside the
    // m_updateInstance branch.
    TargetProperties instProps = new TargetProperties();
    
    try
    {
      stmt = conn.prepareStatement(getProperties);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, instMetaVersion);
      rs = stmt.executeQuery();
      
      while (rs.next())
      {
        String propName = rs.getString(1);
        String propVal = rs.getString(2);

        // getPropertyValue replaces the value with the one given in
        // m_propertyNames/m_propertyValues, if there is any

        // before metadata version 4.0 the rac target takes over the
        // instance's host, port and SID
        if (VersionUtil.compareVersion(racMetaVersion, "4.0") < 0) {
	// host, port and sid take the stored repository value before any override, but the rac loop
	// applies getPropertyValue again, so an override still reaches the rac target: stored Port
	// 1521 with a supplied Port of 1522 gives 1522 on both targets.
	if (propName.equals(HOST_PROPERTY))
          host = propVal;
        else if (propName.equals(PORT_PROPERTY))
          port = propVal;
        else if (propName.equals(SID_PROPERTY))
          sid = propVal;
        }
        // The result is null only when no override exists and the stored value is null; such
        // properties are left out.
        propVal = getPropertyValue(propName, propVal);
        if (propVal != null)
        {
          if (s_log.isInfoEnabled())
            s_log.info("UpdateRacTargets: adding property (" + propName + ", ********)");
          TargetProperty tp = new TargetProperty(propName, propVal, INSTANCE_PROPERTY);
          tp.setDynamic(false);
          instProps.setProperty(tp);
        }
      }
    }
    finally
    {
      // Closing here lets the same stmt and rs variables take the second query below.
      if (rs != null)
        JDBCUtil.close(rs);
      if (stmt != null)
        JDBCUtil.close(stmt);
    }
    	
    // When the flag is zero the credentials, memberships and save of the instance are all skipped.
    if (m_updateInstance !=0)
    {
	// Get the instance's credentials
	TargetCredRecord creds = cmgr.getTargetCredentials(conn, targetName, targetType, "DBCredsMonitoring", null);
	// Each column of the DBCredsMonitoring credential set becomes an instance property named after
	// the column, and a supplied value with the same name replaces it.
	for (int i=0; i<creds.m_values.length; i++)
	{
	    String creName = creds.m_values[i].m_credentialSetColumn;
	    String creValue = creds.m_values[i].m_credentialValue;				    
	    // Update instance properties with the new ones, if there is any.
	    creValue = getPropertyValue(creName, creValue);
	    if (creValue != null)
	    {
		TargetProperty tp = new TargetProperty(creName, creValue, INSTANCE_PROPERTY);
		tp.setDynamic(false);
		// The match here is case-sensitive, while getPropertyValue matches names regardless of
		// case.
		if (creName.equals("password"))
		    tp.setEncrypted(true);
		instProps.setProperty(tp);
	    }
	}
    
	// Replaces the instance's whole property set, so a property not added to instProps is not
	// carried over from the agent's copy.
	inst.setProperties(instProps); 
	    
	// Any existing memberships are removed so that the saved instance lists the rac composite as
	// its only membership.
	if (inst.getMemberships() == null || inst.getMemberships().size() == 0)
	    ; // do nothing
	else
	    inst.getMemberships().removeAllElements();
	    
	// Update membership for the instance.
	String association = UpdateRacTargets.CLUSTER_MEMBER;
	// Arguments are in the order type, name, association.
	CompositeTarget compTgt = new CompositeTarget(racTargetType, racTargetName, association);
	inst.addMembership(compTgt);
	    
	if (s_log.isInfoEnabled())
	    s_log.info("UpdateRacTargets: Saving cluster database instance " + targetName + " to emd");
	emd.saveTarget(inst, true);
    }

    // Now for the rac composite target
    // get the rac target
    TargetInstance rac = emd.getTarget(racTargetType, racTargetName);

    // create a new set of properties for rac target
    TargetProperties racProps = new TargetProperties();
    try
    {
      // get properties of the single rac database target that matches
      // racTargetName:racTargetType
      stmt = conn.prepareStatement(getProperties);
      stmt.setString(1, racTargetName);
      stmt.setString(2, racTargetType);
      stmt.setString(3, racMetaVersion);
      rs = stmt.executeQuery();

      while (rs.next())
      {
        String propName = rs.getString(1);
        String propVal = rs.getString(2);
      
        // getPropertyValue replaces the value with the one given in
        // m_propertyNames/m_propertyValues, if there is any
	if (VersionUtil.compareVersion(racMetaVersion, "4.0") < 0) {
          if (propName.equals(HOST_PROPERTY))
            propVal = host;
          else if (propName.equals(PORT_PROPERTY))
            propVal = port;
          else if (propName.equals(SID_PROPERTY))
	    propVal = sid;
       } else if (propName !=null && propName.equals("password"))
          continue;

       	// Runs after the substitution above, so a supplied value overrides both the rac target's
       	// stored value and the value copied from the instance.
       	propVal = getPropertyValue(propName, propVal);

        if (propVal != null)
        {
          if (s_log.isInfoEnabled())
            s_log.info("UpdateRacTargets: adding property (" + propName + ", ********)");
          TargetProperty tp = new TargetProperty(propName, propVal, INSTANCE_PROPERTY);
          tp.setDynamic(false);
          racProps.setProperty(tp);
        }
      }
    }
    finally
    {
      if (rs != null)
        JDBCUtil.close(rs);
      if (stmt != null)
        JDBCUtil.close(stmt);
    }
    
    // Before 4.0 the rac target carries its own monitoring credentials as properties; from 4.0 on
    // it instead gets an association to the instance.
    if (VersionUtil.compareVersion(racMetaVersion, "4.0") < 0) {
      // get the rac database target credentials
      TargetCredRecord rcreds =  cmgr.getTargetCredentials(conn,  racTargetName, racTargetType,
							    "DBCredsMonitoring", null);      
      for (int i=0; i<rcreds.m_values.length; i++)
      {
	String creName = rcreds.m_values[i].m_credentialSetColumn;
	String creValue = rcreds.m_values[i].m_credentialValue;
	// Update rac db target properties with the new ones, if there is any.
	creValue = getPropertyValue(creName, creValue);
	if (creValue != null)
	{
	  TargetProperty tp = new TargetProperty(creName, creValue, INSTANCE_PROPERTY);
	  if (creName.equals("password"))
	  {
	    tp.setEncrypted(true);
	  }
	  tp.setDynamic(false);
	  racProps.setProperty(tp);
	}
      }
    } else {
      // Existing associated instances are cleared, so the rac target built here associates this
      // single instance under rac_instance.
      if (rac.getAssocTargetInstances() == null || rac.getAssocTargetInstances().size() == 0)
        ; // do nothing
      else
        rac.getAssocTargetInstances().removeAllElements();    
   
      AssocTargetInstance assocInst  = new AssocTargetInstance("rac_instance", targetName, targetType);
      rac.addAssocTargetInstance(assocInst);
    }

    // Update the rac database composite target
    rac.setProperties(racProps);

    if (s_log.isInfoEnabled())
      s_log.info("UpdateRacTargets: Saving cluster database " + racTargetName + " to emd");
      // Runs whatever the log level; only the log call depends on the if.
      emd.saveTarget(rac, true);
  }


  /**
   * This method queries the repository and returns 
   * the target_guid of the specified target.
   */
  private String getTargetGuid(Connection conn, String targetName, String targetType) throws SQLException
  {
    String targetGuid = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(getTargetGuid);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      // Only the first row is read; with no row the result stays null, which the caller reports as
      // a target that does not exist.
      if (rs.next())
        targetGuid = rs.getString(rs.findColumn("target_guid"));
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
    return targetGuid;
  }

  /**
   * This method queries the repository and returns
   * the name, type, and target_guid of the cluster
   * database that contains the specified instance target.
   */
  private String[] getRacTargetInfo(Connection conn, String targetGuid) throws SQLException
  {
    String targetInfo[] = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(getRacTargetInfo);
      stmt.setString(1, targetGuid);
      rs = stmt.executeQuery();
      // The array holds name, type and guid at indexes 0, 1 and 2; null means the target belongs
      // to no rac_database composite.
      if (rs.next())
      {
        targetInfo = new String[3];
        targetInfo[0] = rs.getString(rs.findColumn("composite_target_name"));
        targetInfo[1] = rs.getString(rs.findColumn("composite_target_type"));
        targetInfo[2] = rs.getString(rs.findColumn("composite_target_guid"));
      }
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
    return targetInfo;
  }

  /**
   * This method queries the repository and returns the
   * emd_url of the specified target.
   */
  private String getEmdUrl(Connection conn, String targetGuid) throws SQLException
  {
    String emdUrl = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(getEmdUrl);
      stmt.setString(1, targetGuid);
      rs = stmt.executeQuery();
      // Null when the guid has no row.
      if (rs.next())
        emdUrl = rs.getString(rs.findColumn("emd_url"));
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
    return emdUrl;
  }

  /**
   * Updates the member target and its cluster database.
   * Returns an error message, or null on success.
   */

  private String UpdateRacTargets(Connection conn)
    throws SQLException, 
           CommException, 
           OperationException, 
           NoSuchTargetException,
           SAXException,
           SetCollectionException
  {
    if (s_log.isInfoEnabled())
      s_log.info("UpdateRacTargets: IN UpdateRacTargets");

    String emdUrl = null;
    
    // Get the repository guid of the member target
    String memTargetGuid = getTargetGuid(conn, m_targetName, m_targetType);
    if (memTargetGuid == null)
    {
      if (s_log.isInfoEnabled())
	      s_log.info("UpdateRacTargets: Could not get information about target: "+
                   m_targetName + ":" + m_targetType);
      return "The target "+ m_targetName+":"+m_targetType+" does not exist";
    }
    
    // Get the repository guid, type & the current name of the cluster target the
    // member belongs to
    String[] racTargetInfo = getRacTargetInfo(conn, memTargetGuid);
    if (racTargetInfo == null)
    {
      if (s_log.isInfoEnabled())
	s_log.info("UpdateRacTargets: Could not get information about rac database info for target: "+
		   m_targetName + ":" + m_targetType);
      return "The target "+ m_targetName+":"+m_targetType+" is not a member of a cluster database.";
    }
    
    // Get the emd url of the member target
    emdUrl = getEmdUrl(conn, memTargetGuid);
    if (emdUrl == null)
    {
      if (s_log.isInfoEnabled())
	      s_log.info("UpdateRacTargets: Could not get URL for target: " + m_targetName);

      return "The URL of target "+m_targetType+" does not exist";
    }
    
    // Create a client for the particular emd
    EMDClient clnt = EMDClient.createRemoteEMDClient(emdUrl);
    
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try 
    {
	updateProperties(conn, clnt, m_targetName, m_targetType, /* member target */ 
			 racTargetInfo[0], racTargetInfo[1]); /* rac database target */
    }
    catch(SQLException e)
    {
      throw e;
    }
    catch(CommException e)
    {
      throw e;
    }catch(OperationException e)
    {
      throw e;
    }catch(NoSuchTargetException e)
    {
      throw e;
    } 
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
    
    if (s_log.isInfoEnabled())
     s_log.info("UpdateRacTargets: OUT UpdateRacTargets");
    return null;
  }
  
  /**
   * Returns 1 at the first missing parameter and 0 when all four required ones are present.
   */
  private int validateRuntimeParameters(HashMap commandParameters, String[] output)
  {
    // check targetName
    m_targetName = CommandHelper.getStringParam( commandParameters, TARGETNAME_PARAM , output);
    if (m_targetName == null)
    {
      return 1;
    }
    
    // check targetType
    m_targetType = CommandHelper.getStringParam( commandParameters, TARGETTYPE_PARAM , output);
    if (m_targetType == null)
    {
      return 1;
    }
    
    // Get property names
    m_propertyNames = (String[])commandParameters.get(PROPERTYNAMES_PARAM);
    if (m_propertyNames == null)
    {
      return 1; 
    }

    // Get property values
    m_propertyValues = (String[])commandParameters.get(PROPERTYVALUES_PARAM);
    if (m_propertyValues == null)
    {
      return 1; 
    }

    // Get update-instance flag
    m_updateInstance = CommandHelper.getIntParam(commandParameters, UPDATEINSTANCE_PARAM , 0);
    
    return 0;
  }
  
  /**
   * Results are {3, errCode} for bad parameters, {5, TARGET_NOT_EXIST} when a lookup fails or the
   * target is unknown, {5, 0} on success, {3, 7} for SQL errors, {4, 5} for agent communication
   * errors and {5, 5} for other agent or parse errors.
   */
  public int[] executeCommand(String commandName, HashMap commandParameters,
                              CommandManager manager)
  {
    if (s_log.isInfoEnabled())
      s_log.info("UpdateRacTargets: IN executeCommand");
    
    String[] output = new String[1];
    
    // validate commandParameters
    int errCode = validateRuntimeParameters(commandParameters, output);
    // The message written here is whatever validateRuntimeParameters left in output[0].
    if(errCode > 0)
    {
      CommandHelper.writeOutput(manager, output[0]);
      if (s_log.isInfoEnabled())
	s_log.info("UpdateRacTargets: Aborting, insufficient params");
      return new int[]{3, errCode};
    }

    if (s_log.isInfoEnabled())
      s_log.info("UpdateRacTargets: validated parameters");

    Connection conn = null;
    try
    {
      // get repository connection
      conn = manager.getConnection();
      
      // update the targets
      String errStr = UpdateRacTargets(conn);
      if (errStr != null)
      {
        // Setting conn to null after closing keeps the finally block from closing it again; each
        // catch does the same.
        JDBCUtil.close(conn);
	conn = null;
	CommandHelper.writeOutput(manager, errStr );
	return new int[] {5, TARGET_NOT_EXIST};
      }

      if (s_log.isInfoEnabled())
        s_log.info("UpdateRacTargets: successful");
      return new int[] {5, 0};
    }catch(SQLException e){
      if (s_log.isInfoEnabled())
         s_log.info("UpdateRacTargets:", e);
      JDBCUtil.close(conn);
      conn = null;
      CommandHelper.writeOutput(manager, e.getMessage());
      return new int[] {3, 7};
    }catch(CommException e){
      if (s_log.isInfoEnabled())
         s_log.info("UpdateRacTargets:", e);
      JDBCUtil.close(conn);
      conn = null;
      CommandHelper.writeOutput(manager, e.getMessage());
      return new int[] {4, 5};
    }catch(NoSuchTargetException e){
      if (s_log.isInfoEnabled())
         s_log.info("UpdateRacTargets:", e);
      JDBCUtil.close(conn);
      conn = null;
      CommandHelper.writeOutput(manager, e.getErrMsg());
      return new int[] {5, TARGET_NOT_EXIST};
    }catch(OperationException e){
      if (s_log.isInfoEnabled())
         s_log.info("UpdateRacTargets:", e);
      JDBCUtil.close(conn);
      conn = null;
      CommandHelper.writeOutput(manager, e.getErrMsg());
      return new int[] {5, 5};
    } catch (SAXException e) {
       if (s_log.isInfoEnabled())
          s_log.info("UpdateRacTargets:", e);
      JDBCUtil.close(conn);
      conn = null;
      CommandHelper.writeOutput(manager, e.getMessage());
      return new int[] { 5, 5 };    	
    } catch (SetCollectionException e) {
       if (s_log.isInfoEnabled())
          s_log.info("UpdateRacTargets:", e);
      JDBCUtil.close(conn);
      conn = null;
      CommandHelper.writeOutput(manager, e.getMessage());
      return new int[] { 5, 5 };            	
    }
    finally
    {
      if (conn != null)
	JDBCUtil.close(conn);
    }
  }
  

  /**
   * Checks if the given property is part of the given list of
   * instance properties (case insensitive).
   */
  private boolean updateProp(Vector props, String propName)
  {
    boolean toBeUpdated = false;
    for (int i = 0; i < props.size(); i++)
    {
      InstanceProperty ip = (InstanceProperty)props.elementAt(i);
      if (ip.getName().equalsIgnoreCase(propName))
      {
        toBeUpdated  = true;
        break;
      }
    }
    return toBeUpdated;
  }

  /**
   * Checks if the user specified new values for the properties.
   * Notice that the method is case INsensitive!
   */
  private String getPropertyValue(String propertyName, String propertyValue)
  {
    // Returns the first supplied value whose name matches regardless of case, so names "port" and
    // "SID" with values "1522" and "orcl2" give "1522" for "Port".
    String value = null;
    // If the two arrays differ in length, every supplied value is ignored and the stored value is
    // always returned.
    if (m_propertyNames != null && 
        m_propertyValues != null &&
        m_propertyNames.length == m_propertyValues.length)
    {
      for (int i = 0; i < m_propertyNames.length; i++)
      {
        if (m_propertyNames[i].equalsIgnoreCase(propertyName))
        {
          value = m_propertyValues[i];
          break;
        }
      }
    }

    //The user did not provide value, use the existing value
    if (value == null)
      value = propertyValue;

    return value;
  }
}
