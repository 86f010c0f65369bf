/*
 * Keeps an editable copy and an original copy of a database's initialization parameters, each
 * split into a running list and an SPFILE list, and applies edits to the database as DDL. The
 * commit methods get statements from InitParametersSQLGenerator and reorder them so memory and SGA
 * sizing entries and empty log archive destinations run first. They then execute each statement,
 * re-read the affected entries through the initializer and copy the fresh values into the original
 * lists. The current and original lists are kept index-aligned, because adding and resetting
 * SPFILE entries insert or remove at the same index in both. Validation checks groups of
 * same-named SPFILE entries across RAC instances, and the licensing methods read the pack access
 * parameter and record matching pack licenses for a target.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.license.LicenseManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Relies on DBObject for the current/original attribute pair, the database connection and the
 * modified flag; the initializer and SQL generator singletons returned below do the reading and
 * statement building.
 */
public class InitParameters extends DBObject
{
  /**
   * Set by callers and read back through getApplyToBothModes; revert sets it back to false.
   */
  private boolean            applyToBothModes       = false;
  private EMConnection       repositoryConnection   = null;
  private String             targetName             = null;
  
  /**
   * Cleared at the start of each commit method and set by commitChanges when a successful
   * statement of its dynamic phase names a parameter listed in
   * InitParametersCategory.agent_dynamic_property_params.
   */
  private boolean            m_isAgentDynamicPropertyChanged = false;
  //Indicates whether the init parameters contain licensing settings.
  private boolean            m_licensingFlag              = false;

  /**
   * Values of control_management_pack_access that setLicensingFlag compares against to decide
   * which packs to mark as licensed.
   */
  protected static final String DIAG_TUNE = "DIAGNOSTIC+TUNING";
  protected static final String DIAG_ONLY = "DIAGNOSTIC";
  protected static final String NO_PACK = "NONE";
  
  public InitParameters()
  {
    // Current and original are separate attribute sets; revert copies the original over the
    // current one, and the commit methods update original entries in place.
    setCurrentAttributes(new InitParametersAttributes());
    setOriginalAttributes(new InitParametersAttributes());
  }
  
  public EMObjectInitializer getInitializer()
  {
    return InitParametersInitializer.getInstance();
  }
  
  public void initializeAll() throws AdminObjectException
  {
    initialize();
  }
  
  public void setRepositoryConnection(EMConnection con)
  {
    repositoryConnection = con;
  }
  
  public EMConnection getRepositoryConnection()
  {
    return repositoryConnection;
  }
  
  public void setTargetName(String s)
  {
    targetName = s;
  }
  
  public String getTargetName()
  {
    return targetName;
  }
  
  public void initialize() throws AdminObjectException
  {
    // The revision history read uses the repository connection and target name, so
    // setRepositoryConnection and setTargetName must be called before initialize; initializeAll
    // goes through here as well.
    super.initialize();
    ((BaseInitParametersInitializer)getInitializer()).initializeRevisionHistory(getCurrentAttributes(), getRepositoryConnection(), getTargetName());
  }
  
  public EMObjectSQLGenerator getSQLGenerator()
  {
    return InitParametersSQLGenerator.getInstance();
  }
  
  public void setUseSPFile(boolean b)
  {
    ((InitParametersAttributes)getCurrentAttributes()).useSPFile = b;
  }
  
  public boolean getUseSPFile()
  {
    return ((InitParametersAttributes)getCurrentAttributes()).useSPFile;
  }
  
  public void setContainLicensing(boolean b)
  {
    m_licensingFlag = b;
  }

  public boolean getContainLicensing()
  {
    return m_licensingFlag;
  }
  
  /**
   * Running parameter entries of the editable copy; the field itself is returned, so changes made
   * through it edit this object's state.
   */
  public InitParametersAttributesList getAllParameterList()
  {
    return ((InitParametersAttributes)getCurrentAttributes()).allParameterList;
  }
  
  public InitParametersAttributesList getAllSPParameterList()
  {
    return ((InitParametersAttributes)getCurrentAttributes()).allSPParameterList;
  }
  
  /**
   * Original counterparts; the commit methods copy refreshed values into these entries and
   * resetSPParameter keeps them aligned with the current list.
   */
  public InitParametersAttributesList getOrigAllParameterList()
  {
    return ((InitParametersAttributes)getOriginalAttributes()).allParameterList;
  }
  
  public InitParametersAttributesList getOrigAllSPParameterList()
  {
    return ((InitParametersAttributes)getOriginalAttributes()).allSPParameterList;
  }
  
  public void revert()
  {
    // Entries added in this session carry editStatus 1; they are passed to the reset methods
    // first, and only then is the original copied over the current state and the modified flag
    // cleared.
    InitParametersAttributes orig = (InitParametersAttributes) getOriginalAttributes();
    InitParametersAttributes curr = (InitParametersAttributes) getCurrentAttributes();
    
    //Reset all parameters with edit status 1
    int i = 0;
    // The index advances only on suc-keep; on suc-delete the entry was removed from both lists, so
    // the next entry has slid into position i and is examined without incrementing.
    while(i < curr.allSPParameterList.size())
    {
      OneInitParameterAttribute curA = (OneInitParameterAttribute)curr.allSPParameterList.elementAt(i);
      if (curA.editStatus == 1)
      {
        String rst = resetSPParameter(curA);          
        if (rst.equals("suc-keep"))
        {
          i++;
        }
      }
      else
      {
        i++;
      }
    }
    
    i = 0;
    // Same index handling for running entries, using resetRunningParameter.
    while(i < curr.allParameterList.size())
    {
      OneInitParameterAttribute curA = (OneInitParameterAttribute)curr.allParameterList.elementAt(i);
      if (curA.editStatus == 1)
      {
        String rst = resetRunningParameter(curA);          
        if (rst.equals("suc-keep"))
        {
          i++;
        }
      }
      else
      {
        i++;
      }
    }
    
    curr.copy(orig);
    setModified(false);
    setApplyToBothModes(false);
  }

  /**
   * True for any name containing log_archive_dest (a case-sensitive test, so log_archive_dest_2
   * matches) or equal to log_archive_duplex_dest ignoring case.
   */
  private static boolean isLogArchiveName(String name)
  {
    if((name.indexOf("log_archive_dest") < 0) && !name.equalsIgnoreCase("log_archive_duplex_dest"))
    {
      return false;
    }
    return true;
  }

  /* Moves empty log archive destination statements, with their parameters, to the front */
  private void sortSqlsForLogArchive(Vector sqls, Vector params)
  {
		// Indices are gathered first, in ascending order, so moving one to the front shifts only
		// earlier positions and leaves later gathered indices valid. Example: empty entries at 2
		// and 5 give [p5, p2, p0, p1, p3, p4], the moved entries ending up in reverse order.
		Vector indexVect = new Vector();
    for(int i=0; i<params.size(); i++)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute)params.elementAt(i);
      if(isLogArchiveName(att.name) && att.value.equals(""))
      {
        indexVect.addElement(new Integer(i));
      }
    }
    for(int i=0; i<indexVect.size(); i++)
    {
      int index = ((Integer)indexVect.elementAt(i)).intValue();
      Object o = params.elementAt(index);
      // Adding at 0 pushes the moved element to index+1, which is the copy removed; doing the same
      // move on sqls keeps statement i paired with attribute i.
      params.add(0, o);
      params.remove(index+1);
      
      o = sqls.elementAt(index);
      sqls.add(0, o);
      sqls.remove(index+1);
    }
  }
  
  private void sortSqlsForSgaAutoTune(Vector sqls, Vector params)
  {
    sortSqlsForParameter(sqls, params, "sga_target");
  }
  
  private void sortSqlsForMemoryTarget(Vector sqls, Vector params)
  {
    sortSqlsForParameter(sqls, params, "memory_target");
  }
  
  /* Moves the statements for the named parameter, with their parameters, to the front */
  private void sortSqlsForParameter(Vector sqls, Vector params, String param_name)
  {
    // A match at i moves to the front and positions 0..i shift by one while i+1 onward stay put,
    // so the forward loop still visits every remaining element once; repeated matches end up at
    // the front in reverse order.
    for(int i=0; i<params.size(); i++)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute)params.elementAt(i);
      if(att.name.equalsIgnoreCase(param_name))
      {
        Object o = params.elementAt(i);
        params.add(0, o);
        params.remove(i+1);
      
        o = sqls.elementAt(i);
        sqls.add(0, o);
        sqls.remove(i+1);
      }
    }
  }

  /**Method returns true if a DB restart is needed for the applied changes
   *  parameters:
   * @param sucSqls - output - array of successfully executed SQL statements
   * @param sucParams - output - list of attributes for each successfully executed statement
   * @param failSqls - output - array of SQL statements which failed
   * @param failMsgs - output - list of failure messages for each failed statement 
   * @param failParams - output - list of attributes for each failed statement
   * @param mode - input - 0 applies dynamic parameter changes, 1 applies SPFILE
   *   parameter changes, 2 applies both
   */
  public boolean commitChanges(Vector sucSqls, Vector sucParams, Vector failSqls, Vector failMsgs, Vector failParams, int mode)
  {
    // Reset first so the flag reflects only this call.
    m_isAgentDynamicPropertyChanged = false;

    // Out-of-range modes apply nothing and report no restart.
    if (mode > 2 || 
        mode < 0) return false;

    EMConnection con = getEMConnection();
    boolean restart = false;
    if (con == null)
    {
      // Without a connection the message goes into failSqls, not failMsgs, and nothing is
      // executed.
      if (failSqls != null) 
        failSqls.addElement("There is no existing database connection");
      return false;
    }

    InitParametersSQLGenerator sqlGenerator = (InitParametersSQLGenerator) getSQLGenerator();
    BaseInitParametersInitializer initializer = (BaseInitParametersInitializer) getInitializer();
    InitParametersAttributesList curLs = getAllParameterList();
    InitParametersAttributesList curSPLs = getAllSPParameterList();
    InitParametersAttributesList origLs = getOrigAllParameterList();
    InitParametersAttributesList origSPLs = getOrigAllSPParameterList();
    Vector sqls = new Vector();
    Vector sqlParams = new Vector();
    OneInitParameterAttribute att, origAtt;
    if (mode == 0 || mode == 2)
    {
      //try to create dynamic init parameters sql statements
      sqlGenerator.getApplyDynamicParamsSqls(sqls, sqlParams, null, this);
      // Each later sort moves its entries in front of the earlier ones, so the run order becomes
      // memory_target, sga_target, empty log archive destinations, then the rest.
      sortSqlsForLogArchive(sqls, sqlParams);
      sortSqlsForSgaAutoTune(sqls, sqlParams);
      sortSqlsForMemoryTarget(sqls, sqlParams);
      String stmt;
      for(int i = 0; i < sqls.size(); i++)
      {
        stmt = (String)sqls.elementAt(i);
        try
        {
          // Only an SQLException from this call counts as a failure; errors while re-reading the
          // parameter afterwards are swallowed and the statement is still reported as successful.
          con.executeDDL(stmt);
          att = (OneInitParameterAttribute)sqlParams.elementAt(i);
          // A SCOPE=SPFILE change applies at the next startup, so restart is set and the SPFILE
          // entry with the same name is re-read instead of the running one.
          if(stmt.indexOf("SCOPE=SPFILE")>=0)
          {
            restart = true;
            int ind = curSPLs.findParameter(att.name);
            if (ind >= 0)
            {
              OneInitParameterAttribute sPAtt = (OneInitParameterAttribute)curSPLs.elementAt(ind);
              try
              {
                // 1 = SPFILE parameter
                initializer.reinitializeOneParameter(sPAtt, 1, con);
                // Copying the refreshed value into the matching original entry makes current and
                // original agree for this parameter.
                ind = origSPLs.findParameter(sPAtt);
                if (ind >= 0)
                {
                  OneInitParameterAttribute origSPAtt = (OneInitParameterAttribute)origSPLs.elementAt(ind);
                  origSPAtt.copyValue(sPAtt); 
                }
              }
              catch(Exception e){  }
            }
          }
          else
          {
            //lets also update running parameters here as we changed them
            try
            {
              // 0 = running parameter
              initializer.reinitializeOneParameter(att, 0, con);
              int ind = origLs.findParameter(att);
              if (ind >= 0)
              {
                origAtt = (OneInitParameterAttribute)origLs.elementAt(ind);
                origAtt.copyValue(att);   
              }
            }
            catch(Exception e){  } 
          }
          
          if(sucSqls != null) sucSqls.addElement(stmt);
          if(sucParams != null) sucParams.addElement(att);
          // Flags a change of a parameter that affects the agent's dynamic properties.
          if ( Arrays.binarySearch(InitParametersCategory.agent_dynamic_property_params, att.name) > -1 )
          {
            m_isAgentDynamicPropertyChanged = true;
          }
        }
        catch (SQLException e)
        {
          if(failSqls != null) failSqls.addElement(stmt);
          if(failMsgs != null) failMsgs.addElement(e.getMessage());
          // The attribute is taken from sqlParams because att may still hold the previous
          // statement's entry when executeDDL throws.
          if(failParams != null) failParams.addElement(sqlParams.elementAt(i));
        }
      }
    }

    //lets create SPFILE init parameters statements
    if (mode == 1 || mode == 2)
    {
      // The vectors from the dynamic phase are reused in mode 2, so they are emptied first.
      sqls.removeAllElements();
      sqlParams.removeAllElements();
      Vector nonDynSPParams = new Vector();
      // The generator also fills nonDynSPParams; a successful statement whose entry is found there
      // by identity sets restart.
      sqlGenerator.getApplySPParamsSqls(sqls, sqlParams, nonDynSPParams, this);
      sortSqlsForLogArchive(sqls, sqlParams);
      sortSqlsForSgaAutoTune(sqls, sqlParams);
      sortSqlsForMemoryTarget(sqls, sqlParams);
      String stmt;
      OneInitParameterAttribute sPAtt;
      for(int i = 0; i < sqls.size(); i++)
      {
        stmt = (String)sqls.elementAt(i);
        sPAtt = (OneInitParameterAttribute)sqlParams.elementAt(i);
        try
        {
          con.executeDDL(stmt);
          
          boolean isNonDynSPParam = containsReference(nonDynSPParams, sPAtt) >= 0;
          if (isNonDynSPParam) restart = true;              
          //now refresh the SPFILE entry
          try
          {
            initializer.reinitializeOneParameter(sPAtt, 1, con);
            // The index found in the current SPFILE list is used on the original list, which
            // relies on both lists holding corresponding entries at the same positions.
            int ind = curSPLs.containsReference(sPAtt);
            if (ind >= 0)
            {
              OneInitParameterAttribute origSPAtt = (OneInitParameterAttribute)origSPLs.elementAt(ind);
              origSPAtt.copyValue(sPAtt);                 
            }
          }
          catch(Exception e){  }
              
          // For a parameter not in nonDynSPParams, every running entry with the same name is
          // re-read as well and copied into its original.
          if (!isNonDynSPParam)//then let's also update dynamic counterpart
          {
            int ind = 0;
            while ( ind != -1)
            {
              // findParameterFrom searches from ind; the post-increment on the found entry makes
              // the next search start after it, and -1 ends the loop.
              ind = curLs.findParameterFrom(sPAtt.name, ind);
              if (ind >= 0)
              {
                att = (OneInitParameterAttribute)curLs.elementAt(ind++);
                try
                {
                  initializer.reinitializeOneParameter(att, 0, con);
                  int ind1 = origLs.findParameter(att);
                  if (ind1 >= 0)
                  {
                    origAtt = (OneInitParameterAttribute)origLs.elementAt(ind1);
                    origAtt.copyValue(att);
                  }
                }
                catch(Exception e){  } 
              }
            }
          }

          if(sucSqls != null) sucSqls.addElement(stmt);
          if(sucParams != null) sucParams.addElement(sPAtt);
        }
        catch (SQLException e)
        {
          if(failSqls != null) failSqls.addElement(stmt);
          if(failMsgs != null) failMsgs.addElement(e.getMessage());
          if(failParams != null) failParams.addElement(sPAtt);
        }
      }
    }

    return restart;
  }
  
  /**Method returns true if a DB restart is needed for the applied changes.
   * @param sucSqls - output - array of successfully executed SQL statements
   * @param sucParams - output - list of attributes for each successfully executed statement
   * @param failSqls - output - array of SQL statements which failed
   * @param failMsgs - output - list of failure messages for each failed statement 
   * @param failParams - output - list of attributes for each failed statement
   * @param mode - input - 1 or 2; any other value applies nothing
   */
  public boolean commitSPFileChangesBeforeRestart(Vector sucSqls, Vector sucParams, Vector failSqls, Vector failMsgs, Vector failParams, int mode)
  {
    m_isAgentDynamicPropertyChanged = false;

    // Mode only gates the call: 1 and 2 run the same statements, taken from
    // getApplySPFileBeforeRestartSqls.
    if (mode > 2 || 
        mode < 1) return false;

    EMConnection con = getEMConnection();
    boolean restart = false;
    if (con == null)
    {
      if (failSqls != null) 
        failSqls.addElement("There is no existing database connection");
      return false;
    }
    
    InitParametersSQLGenerator sqlGenerator = (InitParametersSQLGenerator) getSQLGenerator();
    BaseInitParametersInitializer initializer = (BaseInitParametersInitializer) getInitializer();
    InitParametersAttributesList curSPLs = getAllSPParameterList();
    InitParametersAttributesList origSPLs = getOrigAllSPParameterList();
    Vector sqls = new Vector();
    Vector sqlParams = new Vector();
    String stmt;
    OneInitParameterAttribute sPAtt;
    Vector nonDynSPParams = new Vector();
    sqlGenerator.getApplySPFileBeforeRestartSqls(sqls, sqlParams, nonDynSPParams, this);
    sortSqlsForLogArchive(sqls, sqlParams);
    sortSqlsForSgaAutoTune(sqls, sqlParams);
    sortSqlsForMemoryTarget(sqls, sqlParams);
    // These two are sorted last, so the final order is memory_max_target, sga_max_size,
    // memory_target, sga_target, empty log archive destinations, then the rest.
    sortSqlsForParameter(sqls, sqlParams, "sga_max_size");
    sortSqlsForParameter(sqls, sqlParams, "memory_max_target");
    for(int i = 0; i < sqls.size(); i++)
    {
      stmt = (String)sqls.elementAt(i);
      sPAtt = (OneInitParameterAttribute)sqlParams.elementAt(i);
      try
      {
        con.executeDDL(stmt);
        
        boolean isNonDynSPParam = containsReference(nonDynSPParams, sPAtt) >= 0;
        if (isNonDynSPParam) restart = true;               
            
        //now refresh the SPFILE entry
        try
        {
          initializer.reinitializeOneParameter(sPAtt, 1, con);
          int ind = curSPLs.containsReference(sPAtt);
          if (ind >= 0)
          {
            OneInitParameterAttribute origSPAtt = (OneInitParameterAttribute)origSPLs.elementAt(ind);
            origSPAtt.copyValue(sPAtt);                 
          }
        }
        catch(Exception e){  }
            
        // Unlike commitChanges, running entries are not re-read here and the agent flag stays
        // false.
        if(sucSqls != null) sucSqls.addElement(stmt);
        if(sucParams != null) sucParams.addElement(sPAtt);
      }
      catch (SQLException e)
      {
        if(failSqls != null) failSqls.addElement(stmt);
        if(failMsgs != null) failMsgs.addElement(e.getMessage());
        if(failParams != null) failParams.addElement(sPAtt);
      }
    }
    return restart;
  }

  /**Method returns the index of the exact reference o in the vector, or -1.
   * A different parameter with the same value and SID is not matched;
   * elements are compared by identity.
   * @param v - input - vector of attributes
   * @param o - input - attribute
   */
  public int containsReference(Vector v, Object o)
  {
    // A null vector counts as not found.
    if ( v == null ) return -1;
           
    for( int i = 0; i < v.size(); i++ ) 
      if ( v.elementAt(i) == o ) return i;
    return -1;
  }
  
  public Vector getChangedNonDynParams()
  {
    // Passes null for the statement and attribute vectors and returns what getChanges adds to the
    // fourth one.
    Vector params = new Vector(); // this Vector shall contain all Non dynamic parameters
    InitParametersSQLGenerator gen = (InitParametersSQLGenerator)getSQLGenerator();
    gen.getChanges(this, null, null, params);
    
    return params;
  }
  
  public InitParametersAttributesList searchParameters(String name, int mode) throws AdminObjectException
  {
    BaseInitParametersInitializer initializer = (BaseInitParametersInitializer)getInitializer();
    InitParametersAttributesList ls = initializer.findParametersByName(getEMConnection(), name, mode);

    //now lets find references current running or static properties values
    InitParametersAttributesList paramList = null;
    // Mode 0 maps the matches onto the running list and any other mode onto the SPFILE list; the
    // same mode also goes to findParametersByName.
    if (mode == 0)
    {
      paramList = ((InitParametersAttributes)getCurrentAttributes()).allParameterList;
    }
    else
    {
      paramList = ((InitParametersAttributes)getCurrentAttributes()).allSPParameterList;
    }
    
    return findParametersReferences(paramList, ls);
  }

  public InitParametersAttributesList searchRunningParameters(String name) throws AdminObjectException
  {
    return searchParameters(name, 0);
  }
  
  public InitParametersAttributesList searchConfiguredParameters(String name) throws AdminObjectException
  {
    return searchParameters(name, 1);
  }
  
  private InitParametersAttributesList findParametersReferences(InitParametersAttributesList paramList, InitParametersAttributesList ls)
  {
    InitParametersAttributesList rst = new InitParametersAttributesList();
    // A null list on either side gives an empty result, never null.
    if (paramList == null || ls == null) return rst;
    
    OneInitParameterAttribute para;
    for(int i = 0; i < ls.size(); i++)
    {
      para = (OneInitParameterAttribute)ls.elementAt(i);
      // paramList is regrouped (modified, basic, the rest) and ls sorted by name: each entry is
      // looked up from the start. The result holds the entries of paramList itself, not those of ls.
      int j = paramList.findParameterFrom(para, 0);
      // Matches with no counterpart in paramList are dropped.
      if(j != -1)
      {
        rst.addElement(paramList.elementAt(j));
      }
    }
    return rst;
  }

  public String getInitOraStr()
  {
    // Serializes the current parameters with <br> as separator; any exception yields an empty
    // string, as in the overloads below.
    InitParametersSerializer ser = InitParametersSerializer.getInstance();
    try
    {
      return ser.saveToFileHelper(null, this, false, true, "<br>");
    }
    catch(Exception e){}
    return "";
  }

  public String getInitOraStr(String separator)
  {
    InitParametersSerializer ser = InitParametersSerializer.getInstance();
    try
    {
      return ser.saveToFileHelper(null, this, false, true, separator);
    }
    catch(Exception e){}
    return "";
  }

  public String getInitOraStr(String separator, boolean quoteEmptyStrings)
  {
    InitParametersSerializer ser = InitParametersSerializer.getInstance();
    try
    {
      return ser.saveToFileHelper(null, this, false, true, separator, quoteEmptyStrings);
    }
    catch(Exception e){}
    return "";
  }

  public void setApplyToBothModes(boolean b)
  {
    applyToBothModes = b;
  }
  
  public boolean getApplyToBothModes()
  {
    return applyToBothModes;
  }

  /**Adds a copy of the given SPFILE entry right after it*/
  public OneInitParameterAttribute addSPParameter(OneInitParameterAttribute spAtt)
  {
    return addParameter(spAtt, 1);    
  }

  public OneInitParameterAttribute addRunningParameter(OneInitParameterAttribute runAtt)
  {
    // Adding running entries is not offered here: this returns null and adds nothing.
    return null;
  }

  protected OneInitParameterAttribute addParameter(OneInitParameterAttribute att, int mode)
  {
    // Clones att, marks the clone with editStatus 1 so revert and resetSPParameter treat it as
    // new, and inserts it right after att in the current list, with a further clone at the same
    // index of the original list to keep them aligned. Returns null for a null att, a mode other
    // than 0 or 1, or an att not held by identity in the current list.
    if (att == null) return null;    

    InitParametersAttributesList curParamList = null;
    InitParametersAttributesList orgParamList = null;
    if(mode == 1)
    {
      curParamList = ((InitParametersAttributes)getCurrentAttributes()).allSPParameterList;
      orgParamList = ((InitParametersAttributes)getOriginalAttributes()).allSPParameterList;
    }
    else
    {
      if (mode != 0) return null;
      curParamList = ((InitParametersAttributes)getCurrentAttributes()).allParameterList;
      orgParamList = ((InitParametersAttributes)getOriginalAttributes()).allParameterList;
    }
    OneInitParameterAttribute newParam = (OneInitParameterAttribute)(att.clone());
    newParam.editStatus = 1;
    int ind = curParamList.containsReference(att);
    if( ind >= 0)
    {
      curParamList.add(ind+1, newParam);
      orgParamList.add(ind+1, newParam.clone());
      
      return newParam;
    }
  
    return null;
  }

  /**Method returns result of method execution. If successful, this result
   * is "suc-keep" (method returns Parameter atribute back to refresh 
   * its cell in a list) or "suc-delete" (method requests listener to delete a row
   * from a table). Else method returns string with failure message.
   * @param spAtt - attribute of entry to reset
   */
   public String resetSPParameter(OneInitParameterAttribute spAtt)
  {
    // A null entry is reported as deleted, so the caller just drops its row.
    if (spAtt == null) return "suc-delete";
    Vector sqls = new Vector();
    InitParametersAttributesList spCurParamList = ((InitParametersAttributes)getCurrentAttributes()).allSPParameterList;
    InitParametersAttributesList spOrgParamList = ((InitParametersAttributes)getOriginalAttributes()).allSPParameterList;
    
    int ind = spCurParamList.containsReference(spAtt);
    if ( ind >= 0 )
    {
      //if the attribute is new then just go to deletion from list
      if (spAtt.editStatus != 1)
      {
        //create an sql statement
        String sql = "ALTER SYSTEM RESET "+spAtt.name+" SCOPE=SPFILE SID='" + quoteLiteral(spAtt.sid) + "'";

        EMConnection con = getEMConnection();
        try
        {
          //execute this statement on DB
          con.executeDDL(sql);
        }
        catch(SQLException e)
        {
          return e.getMessage();
        }
      }
      boolean lastEntry = true;
      if( ind-1 >= 0)
      {
        OneInitParameterAttribute prevAtt = (OneInitParameterAttribute)spCurParamList.elementAt(ind-1);
        if( prevAtt.name.equals(spAtt.name))
        {
          lastEntry = false;
        }
      }
      if( lastEntry && (ind+1 < spCurParamList.size()))
      {
        OneInitParameterAttribute nextAtt = (OneInitParameterAttribute)spCurParamList.elementAt(ind+1);
        if( nextAtt.name.equals(spAtt.name))
        {
          lastEntry = false;
        }
      }
      if( !lastEntry ) 
      {
        // Removing at the same index from both lists keeps them aligned.
        spCurParamList.remove(ind);
        spOrgParamList.remove(ind);
        return "suc-delete";
      }
      
      // The last entry for a name stays as an unspecified placeholder for all SIDs, and the
      // original entry is synced to match it.
      spAtt.isSpecified = false;
      spAtt.value = "";
      spAtt.sid = "*";
      spAtt.editStatus = 0;
      OneInitParameterAttribute orgAtt = (OneInitParameterAttribute)spOrgParamList.elementAt(ind);
      orgAtt.copyValue(spAtt);
      
      return "suc-keep";
    }
    return "suc-delete";
  }
  
  public String resetRunningParameter(OneInitParameterAttribute runAtt)
  {
    // Always returns the text not suported; running entries are not reset by this class.
    return "not suported";
  }

  /**Doubles single quotes so the value can be placed inside a SQL string literal*/
  private static String quoteLiteral(String s)
  {
    // Example: a'b becomes a''b; null is returned unchanged.
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '\'') sb.append('\'');
      sb.append(c);
    }
    return sb.toString();
  }

  /**main validation procedure*/
  public void validate(Vector errMsgs, Vector errParams, boolean racConsCheck)
  {
    // SPFILE entries are checked first; both checks add to the same vectors, each error adding one
    // message key and one entry when both vectors are given.
    validateUniqueRACSPParameters(errMsgs, errParams, racConsCheck);
    validateUniqueRACRunningParameters(errMsgs, errParams, racConsCheck);
  }

  /**we do not support current instance parameter based RAC params yet*/
  public void validateUniqueRACRunningParameters(Vector errMsgs, Vector errParams, boolean racConsCheck)
  {
  }

  /**validate uniqueness of static RAC parameters */
  public void validateUniqueRACSPParameters(Vector errMsgs, Vector errParams, boolean racConsCheck)
  {
    // Walks the SPFILE list in order and groups runs of equal names (case-sensitive), so entries
    // of one parameter must be adjacent; each group is checked when the name changes and the last
    // one after the loop. An empty list ends in a check of an empty group, which reports nothing.
    InitParametersAttributesList spCurParamList = ((InitParametersAttributes)getCurrentAttributes()).allSPParameterList;
    Vector paramGroup = new Vector();
    String name = null;
    OneInitParameterAttribute spAtt;
    for(int i = 0; i < spCurParamList.size(); i++)
    {
      spAtt = (OneInitParameterAttribute)spCurParamList.elementAt(i);
      if (name == null )//then this is first att
      {
        name = spAtt.name;
        paramGroup.add(spAtt);
      }
      else if ( name.equals(spAtt.name) )
      {
        paramGroup.add(spAtt);
      }
      else // different parameter names - lets validate previous group and reinitialize new
      {
        checkUniqueRACSPParamGroup(paramGroup, errMsgs, errParams, racConsCheck);
        name = spAtt.name;
        paramGroup.clear();
        paramGroup.add(spAtt);
      }
    }
    //validate last group
    checkUniqueRACSPParamGroup(paramGroup, errMsgs, errParams, racConsCheck);
  }

  /**
   * Reports at most one error per group, then returns. With racConsCheck set and valueUniqueness 1
   * on the group's first entry, every RAC instance needs its own entry with a distinct value;
   * otherwise only duplicate SIDs are reported. The instance list is fetched once and cached in
   * allRacSids.
   */
  protected void checkUniqueRACSPParamGroup(Vector paramGroup, Vector errMsgs, Vector errParams, boolean racConsCheck)
  {
    //empty group - no errors
    if ( paramGroup == null || paramGroup.size() == 0 ) return;
  
    // single group - check * on empty and limit of all_specified sids against uniqueness
    OneInitParameterAttribute preAtt = (OneInitParameterAttribute)paramGroup.elementAt(0);
    boolean valueShouldBeUnique = false;
    if ( racConsCheck )
    {
      //check whether value should be unique
      valueShouldBeUnique = preAtt.valueUniqueness == 1;
      
      //if so get all configured sids
      if (valueShouldBeUnique && allRacSids == null)
        allRacSids = getRacSids();
    }
      
    Vector sidList = new Vector();
    Vector valueList = new Vector();
    sidList.add(preAtt.sid);
    valueList.add(preAtt.value);
    if (racConsCheck && paramGroup.size() == 1 && valueShouldBeUnique)
    {
      //if attribute was set for all sids make sure it is the only sid and no others exist,
      // else make sure all sids are specified
      if (preAtt.sid.equals("*") && preAtt.isSpecified)
      {
        if (errMsgs != null)
          errMsgs.add("VLDERR_UNIQUEEACHINST");
        if (errParams != null)
          errParams.add(preAtt);            
      }
      else if (!preAtt.sid.equals("*") && allRacSids.size() > 1)
      {
        if (errMsgs != null)
          errMsgs.add("VLDERR_UNIQUEEACHINST");
        if (errParams != null)
          errParams.add(preAtt);            
      }
      return;
    }
    
    //there are more than one entry in group
    OneInitParameterAttribute curAtt;
    for( int i = 1; i < paramGroup.size(); i++ )
    {
      curAtt = (OneInitParameterAttribute)paramGroup.elementAt(i);
      // A repeated SID gives VLDERR_DUPENT, reported on the repeated entry.
      if ( sidList.contains(curAtt.sid) )
      {
        if (errMsgs != null) 
          errMsgs.add("VLDERR_DUPENT");
        if (errParams != null) 
          errParams.add(curAtt);
        return;
      }
      else if (racConsCheck && valueShouldBeUnique && !curAtt.sid.equals("*") &&
          valueList.contains(curAtt.value))
      {
        // A specific SID repeating an earlier value gives VLDERR_UNIQUEACROSSINST, reported on the
        // previous entry. Example: inst1=X followed by inst2=X reports the inst1 entry.
        if (errMsgs != null) 
          errMsgs.add("VLDERR_UNIQUEACROSSINST");
        if (errParams != null) 
          errParams.add(preAtt);
        return   ;
      }
      preAtt = curAtt;
      sidList.add(curAtt.sid);
      valueList.add(curAtt.value);
    }
    
    //all sids are configured - make sure all of them match all instances
    if (racConsCheck && valueShouldBeUnique)
    {
      // Every instance name from the database must appear among the group's SIDs; a missing one is
      // reported on the group's last entry.
      for ( int i = 0; i < allRacSids.size(); i++ )
      {
        if ( !sidList.contains(allRacSids.elementAt(i)) )
        {
          //we still have not found configuration for some sid
          if (errMsgs != null) 
            errMsgs.add("VLDERR_UNIQUEEACHINST");
          if (errParams != null) 
            errParams.add(preAtt);
          return;
        }
      }
    }
  }

  /**
   * Filled on first need by checkUniqueRACSPParamGroup and then kept for the life of this object.
   */
  protected Vector allRacSids = null;
  public Vector getRacSids()
  {
    Vector racSids = new Vector();
    PreparedStatement stmt=null;
    ResultSet result=null;
    try
    {
      // Reads instance names with the GetRacAllInstanceNames query, one per row from column 1; any
      // exception is swallowed and the names read so far are returned, possibly none.
      stmt = getEMConnection().prepareStatement(InitParamSqlList.getSQLItem("GetRacAllInstanceNames"));
      result = stmt.executeQuery();
      while(result.next())
      {
        racSids.add(result.getString(1));
      }
    }
    catch(Exception e){ }
    finally
    {
      JDBCUtil.close(stmt,result);
    }
    return racSids;
  }
    
  public boolean isAgentDynamicPropertiesChanged()
  {
    return m_isAgentDynamicPropertyChanged;
  }
  
  public Vector getChangedNonDynamicParameters()
  {
    // Same generator call as getChangedNonDynParams but with real vectors for statements and
    // attributes; those are discarded and only the fourth vector is returned.
    InitParametersSQLGenerator sqlGenerator = (InitParametersSQLGenerator) getSQLGenerator();

    Vector sqls = new Vector();
    Vector sqlParams = new Vector();
    Vector nonDynSPParams = new Vector();
    sqlGenerator.getChanges(this, sqls, sqlParams, nonDynSPParams);
    
    return nonDynSPParams;
  }  
  
  public String getLicensingInitOra(EMConnection conn, boolean bRac)
  {
    // Reads control_management_pack_access, cut to 512 characters, from gv$system_parameter2 for
    // RAC or v$system_parameter2 otherwise. Only the first row is used, so on RAC one instance's
    // value decides. Returns the trimmed value, or null when no row comes back or the query throws
    // SQLException.
    PreparedStatement stmt=null;
    ResultSet result=null;
    String sql = null;
    String initLicense = null;
    try
    {
      if (bRac)
      {
        sql = "select substr(value, 0, 512) from gv$system_parameter2 where name = 'control_management_pack_access'";
        stmt = conn.prepareStatement(sql);
        result = stmt.executeQuery();
        if ( result != null )
        {
          if (result.next())
            initLicense = result.getString(1);
        }
      }
      else
      {
        sql = "select substr(value, 0, 512) from v$system_parameter2 where name = 'control_management_pack_access'";
        stmt = conn.prepareStatement(sql);
        result = stmt.executeQuery();
        if ( result != null )
        {
          if (result.next())
            initLicense = result.getString(1);
        }
      }
    }
    catch(SQLException e){ }
    finally
    {
       JDBCUtil.close(stmt,result);
    }
    if(initLicense!=null) initLicense = initLicense.trim(); 
    return initLicense;
  }
  
  public void setLicensingFlag(HttpServletRequest request, String initLicense, String targetType, String targetName)
  {
    // Builds two MGMT_TARGET_LICENSE_OBJ values for the target, one per pack, and applies them
    // with em_license.apply_packs_to_target. Example: DIAGNOSTIC gives db_diag 1, db_tuning 0 and
    // a fourth field of 1; DIAGNOSTIC+TUNING gives 1, 1 and 0; NONE gives 0, 0 and 1.
    ServletContext                svltContext = request.getSession(true).getServletContext();
    OracleConnection              conn = null;
    OracleCallableStatement       stmt=null;
    ResultSet                     resultSet = null;
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(svltContext, ConnectionService.class.getName());
    try
    {
      conn = (OracleConnection)connSrv.getConnection(request);
      Object[] arrayObjects = new STRUCT[2];
      Object[] elements = new Object[4];

      elements[0] = targetType;
      elements[1] = targetName;

      Object[] packObject = new STRUCT[1];
      Object[] packs = new Object[2];
      
      packs[0] = "db_diag";
      if (initLicense.equals(InitParameters.NO_PACK))
        packs[1] = new Integer(0);
      else
        packs[1] = new Integer(1);
        
      packObject[0] = JDBCUtil.getStruct(conn, "MGMT_PACK_LICENSE_OBJ", packs);    

      elements[2] = JDBCUtil.getArray(conn, "MGMT_PACK_LICENSE_ARRAY", packObject); 
      if (initLicense.equals(InitParameters.DIAG_TUNE))
        elements[3] = new Integer(0);
      else
        elements[3] = new Integer(1);
			arrayObjects[0]   = JDBCUtil.getStruct(conn,
											   "MGMT_TARGET_LICENSE_OBJ",
											   elements);
       

      // packs and elements are reused for the second object; elements[3] keeps the value set for
      // the first one.
      packs[0] = "db_tuning";
      if (initLicense.equals(InitParameters.DIAG_TUNE))
        packs[1] = new Integer(1);
      else
        packs[1] = new Integer(0);
      packObject[0] = JDBCUtil.getStruct(conn, "MGMT_PACK_LICENSE_OBJ", packs);    

      
      elements[2] = JDBCUtil.getArray(conn, "MGMT_PACK_LICENSE_ARRAY", packObject);

			arrayObjects[1]   = JDBCUtil.getStruct(conn,
											   "MGMT_TARGET_LICENSE_OBJ",
											   elements);


      // Both out parameters are registered but never read; after execute the change is committed
      // on this connection.
      stmt = (OracleCallableStatement)conn.prepareCall(
                           "{call  em_license.apply_packs_to_target(?,?,?) }");
				
			JDBCUtil.setArray(conn, stmt, 1, "MGMT_TARGET_LICENSE_ARRAY", arrayObjects);
			stmt.registerOutParameter(2, OracleTypes.ARRAY, "VARCHAR2_TABLE");
			stmt.registerOutParameter(3, OracleTypes.VARCHAR);
			stmt.execute();
      conn.commit();
    }
		catch(SQLException e)
    {
    }
    finally
    {
       // An SQLException from building or running the call is not reported to the caller; the
       // connection and statement are handed to JDBCUtil.close either way.
       JDBCUtil.close(conn, stmt,resultSet);
    }

    try 
    {
      // getMyTargetLicenses is called with both session caches cleared; any exception here is
      // ignored.
      request.getSession(true).setAttribute("targetPackCache", null);
      request.getSession(true).setAttribute("packTargetCache", null);
      LicenseManager lm = LicenseManager.getInstance(svltContext);
      lm.getMyTargetLicenses(request);
    } 
    catch(Exception e)
    {
     
    }  
  }
}
