/*
 * Read-only view of one em_user_activity row: activity id and type, the parent it belongs to,
 * detail text, user, job id and entry time. CoreConnection.addActivityLog returns one of these,
 * built from the viewer's result.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;

public class CoreActivityLog extends CoreRecord implements IDiagActivityLog
{
  private static final float schema_version = 1.0f;
  public static final String RELATION_NAME = "em_user_activity";

  /**
   * job_id is a string column, so getJobID returns text rather than a number; each getter reads by
   * position in this array.
   */
  public static final FieldDef SCHEMA[] = {
    new FieldDef("activity_id", 0),
    new FieldDef("activity_type", 1),
    new FieldDef("parent_type", 1),
    new FieldDef("parent_id", 0),
    new FieldDef("detail", 2),
    new FieldDef("user_name", 2),
    new FieldDef("job_id", 2),
    new FieldDef("time_entered", 3)
  };

  public CoreActivityLog()
  {
    super(schema_version, RELATION_NAME, SCHEMA);
  }

  public long getID()
    throws DiagException
  {
    return getLongProperty(0);
  }

  public int getType()
    throws DiagException
  {
    return getIntProperty(1);
  }

  public int getParentType()
    throws DiagException
  {
    return getIntProperty(2);
  }

  public long getParentID()
    throws DiagException
  {
    return getLongProperty(3);
  }

  public String getDetail()
    throws DiagException
  {
    return getStrProperty(4);
  }

  public String getUserName()
    throws DiagException
  {
    return getStrProperty(5);
  }

  public String getJobID()
    throws DiagException
  {
    return getStrProperty(6);
  }

  /**
   * time_entered is read through the timestamp accessor and handed back as a java.util.Date.
   */
  public Date getTime()
    throws DiagException
  {
    return getTimestampProperty(7);
  }

}
