/*
 * Holds a trigger's current and original attributes and ties the trigger to its database
 * initializer, XML initializer and SQL generator. Most getters read the current attributes only.
 * The name and enabled checks compare current with original, so callers can tell what changed. The
 * setters for the schema and object the trigger is on also write only to the current attributes.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 * A trigger on a table, view, schema or the database, made and changed by TriggerSQLGenerator.
 */
public class Trigger extends SchemaObject
{
  public static final String TABLE = "TABLE";
  public static final String VIEW = "VIEW";
  public static final String SCHEMA = "SCHEMA";
  public static final String DATABASE = "DATABASE";

  public Trigger()
  {
    // Both attribute sets start as TriggerAttributes with type TRIGGER, so the casts in current
    // and original hold.
    TriggerAttributes current = new TriggerAttributes();
    current.plSqlObjectType = "TRIGGER";
    setCurrentAttributes(current);
    TriggerAttributes original = new TriggerAttributes();
    original.plSqlObjectType = "TRIGGER";
    setOriginalAttributes(original);
  }

  public String getDBObjectType()
  {
    return "TRIGGER";
  }

  public EMObjectInitializer getInitializer()
  {
    return DBTriggerInitializer.getInstance();
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBTriggerXmlInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return TriggerSQLGenerator.getInstance();
  }

  private TriggerAttributes current()
  {
    return (TriggerAttributes)getCurrentAttributes();
  }

  private TriggerAttributes original()
  {
    return (TriggerAttributes)getOriginalAttributes();
  }

  /** The trigger's source as the dictionary keeps it (after CREATE OR REPLACE). */
  public String getTriggerSource() { return current().source; }
  /** The name the trigger has in the database, quoted. */
  public String getOrigName() { return BeanUtils.addQuotes(isCreating() ? current().name : original().name); }
  /**
   * A trigger being created never counts as renamed; otherwise the current name, taken as text, is
   * compared with the original.
   */
  public boolean isNameChanged() { return !isCreating() && !String.valueOf(current().name).equals(original().name); }
  /**
   * True when enabling or disabling differs between current and original; this is checked apart
   * from TriggerAttributes.diff, which leaves enabling out.
   */
  public boolean isEnableModified() { return current().isEnable() != original().isEnable(); }
  public String getObjectType() { return current().objectType; }
  public boolean isTable() { return TABLE.equalsIgnoreCase(current().objectType); }
  /**
   * The object type is compared ignoring case, so table or Table counts as TABLE.
   */
  public boolean isTableOrViewObjType() { return isTable() || VIEW.equalsIgnoreCase(current().objectType); }
  public String getTriggerBody() { return current().getTriggerBody(); }
  public boolean isEnable() { return current().isEnable(); }
  public Vector getEvents() { return current().events; }
  public boolean isReplace() { return current().isReplace(); }
  public short getBeforeAfterInsteadof() { return current().getBeforeAfterInsteadof(); }
  public boolean isUpdate() { return current().isUpdate(); }
  public boolean isForEachRow() { return current().isForEachRow(); }
  public String getOldRef() { return current().getOldRef(); }
  public String getNewRef() { return current().getNewRef(); }
  public String getCondition() { return current().getCondition(); }
  public String getOnSchema() { return current().getOnSchema(); }
  public void setOnSchema(String schema) { current().setOnSchema(schema); }
  public String getOnObject() { return current().getOnObject(); }
  public void setOnObject(String object) { current().setOnObject(object); }
}
