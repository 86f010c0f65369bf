/*
 * Represents a row-level security policy group as a database object whose values all live in a
 * PolicyGroupAttributes instance used as the current attributes, with a second instance kept as
 * the original values. The initializer and SQL generator are each created on first request and
 * reused afterwards. validate checks the client-entered group name and SCHEMA.OBJECT string, then
 * queries sys.dba_objects through the EM connection to confirm the object exists. Messages from
 * the PolicyMsg bundle are recorded in the caller's Hashtable. The version checks simply ask the
 * same connection.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

import org.apache.log4j.Category;

public class PolicyGroup extends DBObject
{
 private static final Category s_log = Category.getInstance("emo.security.vpd");
   /**
    * Built once with the locale current at the first getInitializer call; a later locale change
    * does not rebuild it.
    */
   private PolicyGroupInitializer policyGroupInitializer    = null;
   
   private PolicyGroupSQLGenerator sqlGenerator = null;
   
   public PolicyGroup()
   {
    
     // Every accessor below casts getCurrentAttributes to PolicyGroupAttributes, so the attribute
     // objects must stay of that type or the casts throw ClassCastException.
     setCurrentAttributes(new PolicyGroupAttributes());
     setOriginalAttributes(new PolicyGroupAttributes());
   }
   
   
   public EMObjectInitializer getInitializer()
   {
     if(policyGroupInitializer == null)
     {
       policyGroupInitializer = new PolicyGroupInitializer(getLocale());
       
       
     }
     
     
     return policyGroupInitializer;
   }

  public void initializeAll() throws AdminObjectException
  {
    // While creating, the group does not exist in the database yet, so there is nothing to load.
    if(!isCreating())
    {
      initialize();
    }
  }

  public void setMode(int mode)
  {
    super.setMode(mode);
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if ( sqlGenerator == null )
     sqlGenerator = new PolicyGroupSQLGenerator();
    return  sqlGenerator;
  }

  public String getName()
  {
    return  ((PolicyGroupAttributes)getCurrentAttributes()).getName();
  }

  public void setName(String name)
  {
    ((PolicyGroupAttributes)getCurrentAttributes()).setName(name);
  }
  
  public ArrayList getPolicyList()
  {
    return ((PolicyGroupAttributes)getCurrentAttributes()).getPolicyList();
  }

  
  public void setPolicyList(ArrayList objectListObject)
  {
     ((PolicyGroupAttributes)getCurrentAttributes()).setPolicyList(objectListObject);
  }
  
   public String getObjectName()
  {
	  
    return ((PolicyGroupAttributes)getCurrentAttributes()).getObjectName();
  }
  
   public void setObjectName(String name)
  {
	  
    ((PolicyGroupAttributes)getCurrentAttributes()).setObjectName(name);
  }

  public String getObjectSchemaName()
  {
    
    return ((PolicyGroupAttributes)getCurrentAttributes()).getObjectSchemaName();
  }
  
  public void setObjectSchemaName(String name)
  {
	  
    ((PolicyGroupAttributes)getCurrentAttributes()).setObjectSchemaName(name);
  }
 
  public String getSchemaName()
  {
	  
    return ((PolicyGroupAttributes)getCurrentAttributes()).getSchemaName();
  }
  
  public void setSchemaName(String name)
  {
	  
    ((PolicyGroupAttributes)getCurrentAttributes()).setSchemaName(name);
  }
  
  public String getPolicyGroupName()
  {
	  
    return ((PolicyGroupAttributes)getCurrentAttributes()).getPolicyGroupName();
  }
  
  public void setPolicyGroupName(String name)
  {
	  
    ((PolicyGroupAttributes)getCurrentAttributes()).setPolicyGroupName(name != null ? name.toUpperCase(getLocale()) : name);
  }


 /**
   * Validates client input: the policy group name must be given and the object
   * must be given as SCHEMA.OBJECT and exist as a table, view or synonym.
   * @param errors   receives the validation messages
   */
  public void validate(Hashtable errors)
  {
    if (s_log.isDebugEnabled())
       s_log.debug("PolicyGroup:validate()  => VALIDATING THE CLIENT DATA.... ");


    String policyGroupName = getPolicyGroupName();
    String objectSchemaName = getObjectSchemaName();
    // Both the error keys and the error texts are looked up in this bundle, so the keys put into
    // errors are localized strings.
    ResourceBundle policyMsgs = ResourceBundle.getBundle(PolicyMsg.class.getName(),getLocale());

    // A blank name only records an error; checking continues so object errors are reported in the
    // same pass.
    if (( policyGroupName == null ) || ( policyGroupName.trim().equals("") ))
    {
      errors.put(policyMsgs.getString("POLICY_GROUP_NAME"),policyMsgs.getString("POLICY_GROUP_NAME_NOT_NULL"));
    }

    if ((objectSchemaName == null ) || ( objectSchemaName.trim().equals("")))
    {
      errors.put(policyMsgs.getString("OBJECT_NAME"), policyMsgs.getString("OBJECT_NAME_NOT_NULL"));
      // With no object string there is nothing to parse or look up.
      return;
    }
    else
    {
      // Example: "HR.EMPLOYEES" gives two parts, schema HR and object EMPLOYEES; "EMPLOYEES" gives
      // one part and "A.B.C" three, and both are rejected below.
      String [] parts = objectSchemaName.split("\\.");
      if(parts.length != 2)
      {
        errors.put(policyMsgs.getString("OBJECT_NAME"), policyMsgs.getString("SCHEMA_OBJECT_NAME_FORMAT"));
        return;
      }
      String schema = parts[0];
      String object = parts[1];

      // Owner and name are bound as parameters and compared as typed, case included; only tables,
      // views and synonyms count.
      String objectQuery = "SELECT owner, object_name,object_type  FROM sys.dba_objects WHERE (object_type='TABLE' or object_type='VIEW' or object_type='SYNONYM') and owner=? and object_name=?";
      PreparedStatement stmt             = null;
      ResultSet             rs                 = null;
      try
      {
         stmt = getEMConnection().prepareStatement(objectQuery);
         stmt.setString(1,schema);
         stmt.setString(2,object);
         rs = stmt.executeQuery();

        // Any matching row is enough; the returned columns are not read.
        if(!rs.next())
        {
          errors.put(objectSchemaName.toUpperCase(getLocale()), policyMsgs.getString("OBJECT_NAME_NOT_FOUND"));
          return;
        }
      }
      catch(SQLException E)
      {
        s_log.debug(E.getMessage());
        // A query failure is reported to the user the same way as a missing object, keyed by the
        // upper-cased object string.
        errors.put(objectSchemaName.toUpperCase(getLocale()), policyMsgs.getString("OBJECT_NAME_NOT_FOUND"));
      }
      finally
      {
        // Closed in finally so the result set and statement are released on success, early return
        // or failure alike.
        try
        {
          if(rs != null)
            rs.close();
          if(stmt != null)
            stmt.close();
        }
        catch(SQLException E)
        {
          s_log.debug(E.getMessage());
        }
      }

    }

  }

  /**
   * If this database's version is equal or higher than 9.0
   * @return  return true if it's true; otherwise return false
   */
 public boolean isVersionEqualOrHigher9()
 {
  // The version check is answered by the EM connection against the version string given.
  return getEMConnection().isVersionEqualOrHigher("9.0");
 }

 /**
   * If this database's version is equal or higher than 10.0
   * @return  return true if it's true; otherwise return false
   */
 public boolean isVersionEqualOrHigher10()
 {
  return getEMConnection().isVersionEqualOrHigher("10.0");
 }

 /**
   * If this database's version is equal or higher than 8.0
   * @return  return true if it's true; otherwise return false
   */
 public boolean isVersionEqualOrHigher8()
 {
  return getEMConnection().isVersionEqualOrHigher("8.0");
 }


}
