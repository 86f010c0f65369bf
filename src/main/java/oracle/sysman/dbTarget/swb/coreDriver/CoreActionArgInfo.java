/*
 * Holds one parameter definition of a user action as a row of dde_user_action_parameter_def,
 * giving its name, position, description, default and flags. CoreActionArg looks these up by
 * action name and position and forwards its flag, read-only, required and description requests
 * here.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArgInfo;

public class CoreActionArgInfo extends CoreRecord implements IDiagArgInfo
{
  private static final float schema_version = 1.0f;
  public static final String RELATION_NAME = "dde_user_action_parameter_def";

  public static final FieldDef SCHEMA[] = {
    new FieldDef("action_name", 2),
    new FieldDef("parameter_name", 2),
    new FieldDef("position", 1),
    new FieldDef("description", 2),
    new FieldDef("default", 2),
    new FieldDef("flags", 1)
  };

  public CoreActionArgInfo()
  {
    super(schema_version, RELATION_NAME, SCHEMA);
  }

  public String getActionName()
    throws DiagException
  {
    return getStrProperty(0);
  }

  public String getParameterName()
    throws DiagException
  {
    return getStrProperty(1);
  }

  public int getPosition()
    throws DiagException
  {
    return getIntProperty(2);
  }

  public String getDesc()
    throws DiagException
  {
    return getStrProperty(3);
  }


  public String getDefault()
    throws DiagException
  {
    return getStrProperty(4);
  }

  public int getFlags()
    throws DiagException
  {
      return getIntProperty(5);
  }
  
  public boolean isReadOnly()
    throws DiagException
  {
      int flags = getFlags();
      // Any nonzero flags value counts as read-only; for example flags 0 gives false and flags 4
      // gives true.
      return (flags != 0);
  }

  public boolean isRequired()
    throws DiagException
  {
      getFlags();
      return true;
  }
}
