/*
 * Holds SQL text as constants. The SELECT statements read trigger details, source, columns and
 * status from the data dictionary, taking owner and name through ? parameters. The %s templates
 * are statement shapes that TriggerSQLGenerator fills with quoted names and clause text.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

public class TriggerSQLList
{
   public static final String InitTriggerInfo =
     "SELECT table_owner, table_name, status, trigger_body, trigger_type, " +
     "triggering_event, referencing_names, when_clause, description FROM " +
     "sys.dba_triggers WHERE owner = ? AND trigger_name = ?";


  /**
   * Same as InitTriggerInfo with base_object_type added before description, so later columns sit
   * one position further on.
   */
  public static final String InitTriggerInfo81 = 
    "SELECT table_owner, table_name, status, trigger_body, trigger_type, " +
     "triggering_event, referencing_names, when_clause, base_object_type, " +
     "description FROM sys.dba_triggers WHERE owner = ? AND trigger_name = ?";


  /**
   * Returns the trigger's source as one row per text line stored in dba_source.
   */
  public static final String InitTriggerDDL =
    "SELECT text FROM sys.dba_source WHERE type='TRIGGER' and owner=? and name=?";

  /**
   * Eleven markers: replace clause, owner, name, timing, events, update columns, target,
   * referencing, row level, condition, body.
   */
  public static final String TriggerCreate = "CREATE %sTRIGGER %s.%s %s%s%s ON %s%s%s%s %s";
  public static final String TriggerDrop = "DROP TRIGGER %s.%s";
  /**
   * Slots are owner, name, an ENABLE or DISABLE keyword, and a RENAME TO clause; callers leave
   * whichever is unused empty.
   */
  public static final String TriggerAlter = "ALTER TRIGGER %s.%s %s%s";

  public static final String ColumnList =
    "SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_name";

  /**
   * The last two parameters name the trigger's base table, separate from the trigger owner and
   * name in the first two.
   */
  public static final String OnUpdColumnsList = 
   "SELECT column_name FROM sys.dba_trigger_cols WHERE trigger_owner = ? AND " +
    "trigger_name = ? AND table_owner = ? AND table_name = ?  AND COLUMN_LIST = 'YES'";

  public static final String GetTriggerStatus =
    "SELECT  o.status FROM sys.dba_triggers t, sys.dba_objects o " +
    "WHERE t.owner = o.owner " +
    "AND t.trigger_name=o.object_name " +
    "AND o.object_type='TRIGGER' " +
    "AND t.owner = ? AND t.trigger_name = ?";

  /**
   * Reads status from the base tables, reporting status 1 as VALID and every other value as
   * INVALID.
   */
  public static final String GetTriggerStatusPriv =
    "SELECT decode(o.status, 1, 'VALID', 'INVALID') " +
    "FROM sys.dba_triggers t, sys.obj$ o, sys.user$ u " +
    "WHERE t.owner = ? AND t.owner = u.name AND " +
    "o.name = ? AND o.owner# = u.user# AND o.name = t.trigger_name AND o.type# = 12";

  /**
   * Same result shape as GetTriggerStatusPriv but reads objects through the _CURRENT_EDITION_OBJ
   * view and adds a filter on u.type#.
   */
  public final static String GetTriggerStatusPriv112E =
                  "SELECT decode(o.status, 1, 'VALID', 'INVALID') " +
                  "FROM sys.dba_triggers t, sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u " +
                  "WHERE t.owner = ? AND t.owner = u.name AND " +
                  "o.name = ? AND o.owner# = u.user# AND o.name = t.trigger_name " +
                  "AND u.type# !=2 AND o.type# = 12";  

  /**
   * Fixed two-marker forms for owner and name, apart from the four-slot TriggerAlter.
   */
  public static final String EnableTrigger = "ALTER TRIGGER %s.%s ENABLE";
  public static final String DisableTrigger =  "ALTER TRIGGER %s.%s DISABLE";
}
