/*
 * Represents one row of the user-action parameter relation, with its six fields stored by index
 * through the inherited property accessors. Action and parameter names are read from the row first
 * and fall back to a parameter definition record when empty. Flags, read-only, required and
 * description come only from that definition. The definition is either passed to the constructor
 * or fetched through the record's connection on first need.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArg;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;

public class CoreActionArg extends CoreRecord implements IDiagArg
{
  private static final float schema_version = 1.0f;
  public static final String RELATION_NAME = "dde_user_action_parameter";

  /**
   * Field order fixes the indexes used below: 0 incident id, 1 action name, 2 parameter name, 3
   * invocation id, 4 position, 5 value; the second argument matches the accessor used for each (0
   * long, 1 int, 2 string).
   */
  public static final FieldDef SCHEMA[] = {
    new FieldDef("incident_id", 0),
    new FieldDef("action_name", 2),
    new FieldDef("parameter_name", 2),
    new FieldDef("invocation_id", 1),
    new FieldDef("position", 1),
    new FieldDef("parameter_value", 2)
  };

  /**
   * Cached parameter definition; when null, getInfo loads it from the connection by stored action
   * name and position.
   */
  private CoreActionArgInfo m_info;

  public CoreActionArg()
  {
    super(schema_version, RELATION_NAME, SCHEMA);
    // Without a definition, the first call needing one triggers a query.
    m_info = null;
  }

  public CoreActionArg(CoreActionArgInfo info, long incidentId,
                       String name, String pname, 
                       int invocationId, int pos)
    throws DiagException
  {
    super(schema_version, RELATION_NAME, SCHEMA);
    m_info = info;
    setLongProperty(0, incidentId);
    setStrProperty(1, name);
    setStrProperty(2, pname);
    setIntProperty(3, invocationId);
    setIntProperty(4, pos);
    // The value starts as an empty string rather than unset, so getValue returns "" until setValue
    // is called.
    setStrProperty(5, "");
  }


  public long getIncidentID()
    throws DiagException
  {
    return getLongProperty(0);
  }

  public String getActionName()
    throws DiagException
  {
    String name = getStrProperty(1);
    // A null or empty stored name falls back to the definition, which may run a query and throw
    // DiagException when no definition row exists.
    if (name == null || name.length() == 0)
    {
      CoreActionArgInfo info = getInfo();
      name = info.getActionName();
    }
    return name;    
  }

  public String getParameterName()
    throws DiagException
  {
    String name = getStrProperty(2);
    if (name == null || name.length() == 0)
    {
      CoreActionArgInfo info = getInfo();
      name = info.getParameterName();
    }
    return name;    
  }

  public int getInvocationID()
    throws DiagException
  {
    return getIntProperty(3);
  }

  public int getPosition()
    throws DiagException
  {
    return getIntProperty(4);
  }

  public String getValue()
    throws DiagException
  {
    return getStrProperty(5);
  }
  public void setValue(String val)
    throws DiagException
  {
    setStrProperty(5, val);
  }
  
  /**
   * Flags and the three methods below read only the definition, so each can trigger the lookup and
   * its exception.
   */
  public int getFlags()
    throws DiagException
  {
    CoreActionArgInfo info = getInfo();
    return info.getFlags();
  }
  
  public boolean isReadOnly()
    throws DiagException
  {
    CoreActionArgInfo info = getInfo();
    return info.isReadOnly();
  }

  public boolean isRequired()
    throws DiagException
  {
    CoreActionArgInfo info = getInfo();
    return info.isRequired();
  }

  public String getDesc()
    throws DiagException
  {
    CoreActionArgInfo info = getInfo();
    return info.getDesc();
  }

  // Lazily looks up the parameter definition by action name and position.
  private CoreActionArgInfo getInfo()
    throws DiagException
  {
    // Queries at most once after a success. A null or empty result raises I_OPERATION_ERROR and leaves
    // m_info null, so the next call queries again. The first returned row is used.
    if (m_info == null)
    {
      // Uses the raw stored action name rather than getActionName, which would call back into
      // getInfo when the name is empty.
      IDiagPredicate predicate = CorePredicate.getValPredicate(8,
                                                               0,
                                                               getStrProperty(1));
      predicate.and(2, 0, getPosition());
      // The -1 and false arguments request no sort key, no single column and no prefetch count.
      List rs = m_connection.query(8, predicate, -1, false, -1, -1);
      if (rs == null || rs.isEmpty())
      {
        throw new DiagException(DiagErrCode.I_OPERATION_ERROR);
      }

      m_info = (CoreActionArgInfo)rs.get(0);
    }
      
    return m_info;
  }
}
