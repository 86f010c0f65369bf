/*
 * Builds the SQL text that creates, alters, drops and compiles a database trigger from a Trigger
 * object's current and original attributes. Each statement method casts the admin object to
 * Trigger, fills a fixed-size array of string bindings from attributes and the private clause
 * helpers, and passes it with a statement template to the inherited doSubs. getEditSQLs decides
 * which statements an edit needs: a full create when attributes differ, then enable/disable and
 * rename alters as the trigger's flags require. One shared instance is handed out by getInstance.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class TriggerSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Created on the first getInstance call and returned by every later call.
   */
  private static TriggerSQLGenerator s_instance = null;

  public static TriggerSQLGenerator getInstance()
  {
    if ( s_instance == null )
      s_instance = new TriggerSQLGenerator();

    return s_instance;
  }

  /**
   * Uses the stored trigger source as is, only prefixing CREATE OR REPLACE, so it does not reflect
   * attribute edits; the vector always has one element.
   */
  public Vector getDefinitionSQL(BaseAdminObject object )
  {
    Vector defSQLs = new Vector();
    Trigger trigger = (Trigger)object;

    defSQLs.add("CREATE OR REPLACE " + trigger.getTriggerSource() );

    return defSQLs;
  }

  @Override
  public String getCreateSQL(BaseAdminObject object)
  {
    String sql =  TriggerSQLList.TriggerCreate;
    Trigger t = (Trigger)object;
    TriggerAttributes tAttrs = (TriggerAttributes) t.getCurrentAttributes();
    // Slot order must match the placeholders of the create template: replace clause, schema, name,
    // timing, events, update columns, target, referencing, row clause, when clause, body.
    String[] bindings = new String[11];
    bindings[0] = replaceClause(t);
    bindings[1] = BeanUtils.addQuotes( tAttrs.getSchemaName() );

    // A new trigger gets its quoted current name, while an existing one keeps its original name
    // unquoted, so any rename is left to a later ALTER statement.
    if (t.isCreating())
      bindings[2] = BeanUtils.addQuotes( tAttrs.name );
    else
      bindings[2] = t.getOrigName();

    bindings[3] = beforeAfterInsteadofClause(t);
    bindings[4] = onEventClause(t);
    bindings[5] = onUpdateColumnsClause(t);

    // The target slot depends on object type; a type matching none of table, view, schema or
    // database leaves bindings[6] null.
    String objectType = t.getObjectType();
    if (objectType.equalsIgnoreCase(Trigger.TABLE) ||
          objectType.equalsIgnoreCase(Trigger.VIEW))
        bindings[6] = BeanUtils.addQuotes( tAttrs.getOnSchema() ) +
                                "." +
                              BeanUtils.addQuotes(tAttrs.getOnObject());

    if (objectType.equalsIgnoreCase(Trigger.SCHEMA))
        bindings[6] = onSchemaClause(t);

    if (objectType.equalsIgnoreCase(Trigger.DATABASE))
        bindings[6] = onDatabaseClause();

    bindings[7] = referencingClause(t);
    bindings[8] = forEachRowClause(t);
    bindings[9] = whenClause(t);
    bindings[10] = t.getTriggerBody();

    String tempsql = doSubs(sql, bindings);

    // need to strip all the 0x0D from the string
    tempsql = tempsql.replace('\r', ' ');

    return tempsql;
  }

  @Override
  public Vector getEditSQLs(BaseAdminObject object)
  {
    Trigger trigger = (Trigger)object;
    // A recreate is needed when diff reports that current and original attributes differ.
    boolean needRecreate = TriggerAttributes.diff(
                                trigger.getCurrentAttributes(),
                                trigger.getOriginalAttributes() );

    Vector v = null;

    if (needRecreate)
    {
      boolean enableChanged = trigger.isEnableModified();
      v = new Vector();
      v.addElement(getCreateSQL(object));
      // No create binding carries the enable state, so a disabled trigger gets an explicit DISABLE
      // even when the flag is unchanged.
      if (enableChanged || !trigger.isEnable())
        v.addElement(getAlterEnableSQL(object));
      // The create statement used the original name, and the rename statement also targets the
      // original name, so it is added last.
      boolean nameChange = trigger.isNameChanged();
        if (nameChange)
          {
            if (v == null)
                v = new Vector();
            v.addElement(getAlterRenameSQL(object));
          }      
    }
    else // attributes did not change
    {
      // Without attribute changes only ALTER statements are produced, enable first, then rename.
      boolean nameChange = trigger.isNameChanged();
      boolean enableChange = trigger.isEnableModified();
      if (enableChange)
      {
        if ( v == null )
           v = new Vector();
        v.addElement(getAlterEnableSQL(object));
      }
      if (nameChange)
      {
        if ( v == null )
           v = new Vector();
        v.addElement(getAlterRenameSQL(object));
      }
    }
     // Null when nothing changed; for example, a trigger with equal attributes and unchanged name
     // and enable flag yields null, not an empty vector.
     return v;
  }

  /**
   *  getAlterRenameSQL - generates the alter trigger rename SQL
   *
   */
  public String getAlterRenameSQL(BaseAdminObject object)
  {
    String sql = TriggerSQLList.TriggerAlter;
    Trigger t = (Trigger)object;
    TriggerAttributes tAttrs = (TriggerAttributes) t.getCurrentAttributes();
    TriggerAttributes tAttrsOrig = (TriggerAttributes) t.getOriginalAttributes();
    // The action slot is left empty and the rename suffix fills the last slot.
    String[] bindings = new String[4];
    bindings[0] = BeanUtils.addQuotes( tAttrs.getSchemaName() );    
    bindings[1] = BeanUtils.addQuotes(tAttrsOrig.getObjectName());
    //original object name needed to rename it
    bindings[2] = "";
    if (t.isNameChanged())
    {
      // The suffix is " RENAME TO " followed by the quoted new name; without a name change the
      // statement has no action text.
      bindings[3] = " RENAME TO " + BeanUtils.addQuotes(tAttrs.getObjectName());
    }
    else
      bindings[3] = "";

      String tempsql = doSubs(sql, bindings);

      return tempsql;
  }
  
  /**
  *  getAlterEnableSQL - generates the alter trigger enable/disable SQL
  *
  */

  public String getAlterEnableSQL(BaseAdminObject object)
  {
    String sql =  TriggerSQLList.TriggerAlter;
    Trigger t = (Trigger)object;
    TriggerAttributes tAttrs = (TriggerAttributes)t.getCurrentAttributes();
    String[] bindings = new String[4];
    bindings[0] = BeanUtils.addQuotes(tAttrs.getSchemaName());
    // Uses the original name unquoted, as getCreateSQL does for existing triggers, so this still
    // works before a pending rename runs.
    bindings[1] = t.getOrigName();
    bindings[2] = t.isEnable() ? "ENABLE" : "DISABLE";
    bindings[3] = ""; // not used

    return doSubs(sql, bindings);
  }

  @Override
  public Vector getDropSQLs(DBObject object)
  {
    Vector v = new Vector(1);
    v.addElement(getDropSQL(object));
    return v;
  }

  private String getDropSQL(BaseAdminObject object)
  {
    String sql =  TriggerSQLList.TriggerDrop;
    Trigger t = (Trigger)object;
    TriggerAttributes tAttrs = (TriggerAttributes) t.getCurrentAttributes();
    String[] bindings = new String[2];
    // Names come from current attributes, not original ones.
    bindings[0] = BeanUtils.addQuotes( tAttrs.getSchemaName() );
     bindings[1] = BeanUtils.addQuotes( tAttrs.getObjectName() );

    return doSubs(sql, bindings);
  }

  public Vector getCompileSQLs(BaseAdminObject object)
  {
    Vector v = new Vector(1);
    v.addElement(getCompileSQL(object));
    return v;
  }

  private String getCompileSQL(BaseAdminObject object)
  {
    // With schema S and name T this gives ALTER TRIGGER, the quoted S, a dot, the quoted T and
    // COMPILE, the last slot adding nothing.
    String sql = "ALTER %s %s.%s COMPILE%s";
    Trigger obj = (Trigger)object;
    TriggerAttributes tAttrs = (TriggerAttributes)obj.getCurrentAttributes();
    String[] bindings = new String[4];
    bindings[0] = "TRIGGER";
    bindings[1] = BeanUtils.addQuotes( tAttrs.getSchemaName() );
    bindings[2] = BeanUtils.addQuotes(tAttrs.getObjectName());
    bindings[3] = ""; // not used

    return doSubs(sql, bindings);
  }

  private String onDatabaseClause()
  {
    return "DATABASE";
  }

  private String onSchemaClause(Trigger t)
  {
    TriggerAttributes tAttrs = (TriggerAttributes) t.getCurrentAttributes();
    return BeanUtils.addQuotes( tAttrs.getOnSchema() ) + ".SCHEMA";
  }

  private String onEventClause(Trigger t)
  {
    // The clause starts with a newline and events are joined by a newline and OR; events INSERT
    // and UPDATE give "\nINSERT\nOR UPDATE", and no events give only "\n".
    String eventClause = "\n";

    for ( int i = 0; i < t.getEvents().size(); i++)
    {
      if (i != 0)
        eventClause += "\nOR ";

      eventClause +=  (String)t.getEvents().elementAt(i);
    }

    return eventClause;
  }

  private String replaceClause(Trigger t)
  {
    if (t.isReplace())
      return "OR REPLACE ";
    else
      return "";
  }

  private String beforeAfterInsteadofClause(Trigger t)
  {
    String theSQL = "";
    // 0 maps to BEFORE, 1 to AFTER, and any other value to INSTEAD OF.
    switch (t.getBeforeAfterInsteadof())
    {
      case 0:
         theSQL = "BEFORE";
         break;
      case 1:
         theSQL = "AFTER";
         break;
      default:
         theSQL = "INSTEAD OF";
         break;
    }
    return theSQL;
  }

  private String onUpdateColumnsClause(Trigger t)
  {
    TriggerAttributes tAttrs = (TriggerAttributes)t.getCurrentAttributes();
    TriggerOnUpdColumnList OnUpdColumnList = tAttrs.getOnUpdColumnList();

    // Empty for non-update triggers or when no columns are listed.
    if ((t.isUpdate() == false) || (OnUpdColumnList.size() == 0))
      return "";

      String onUpdateColumnsClause = "";
    TriggerOnUpdColumn onUpdateColumn;
    boolean firstColumn = true;

    for ( short i = 0; i < OnUpdColumnList.size(); i++ )
    {
      onUpdateColumn = OnUpdColumnList.columnAt(i);
      // Only columns flagged fireTrigger are listed; with A and B flagged and C not, the clause is
      // " OF " then quoted A, a comma and quoted B, and with none flagged it stays empty.
      if ( onUpdateColumn.fireTrigger )
      {
        if (firstColumn)
        {
          onUpdateColumnsClause = " OF " + BeanUtils.addQuotes( onUpdateColumn.name );
          firstColumn = false;
        }
        else
          onUpdateColumnsClause += ( ", " + BeanUtils.addQuotes( onUpdateColumn.name ) );
      }
    }

    return onUpdateColumnsClause;
  }

  private String referencingClause(Trigger t)
  {
    if (t.isTableOrViewObjType() == false)
      return "";

    if (t.isForEachRow() == false)
      return "";

    // A referencing clause only applies to row-level table or view triggers with at least one
    // alias set.
    if (t.getOldRef().equals("") && t.getNewRef().equals(""))
      return "";

    String referencingClause = " REFERENCING OLD AS ";

    // A missing alias falls back to the default name; oldRef "O" with newRef "" gives "
    // REFERENCING OLD AS O NEW AS NEW".
    if (t.getOldRef().equals(""))
        referencingClause += "OLD";
    else
        referencingClause += t.getOldRef();

    referencingClause += " NEW AS ";

    if (t.getNewRef().equals(""))
        referencingClause += "NEW";
    else
        referencingClause += t.getNewRef();

    return referencingClause;
  }

  private String forEachRowClause(Trigger t)
  {
    // Row-level triggering only applies to table or view triggers.
    if (t.isTableOrViewObjType() == false)
      return "";

    if (t.isForEachRow() == false)
      return "";
     else
      return " FOR EACH ROW";
  }

  private String whenClause(Trigger t)
  {
    // Checks isTable rather than the table-or-view test used above, so view triggers never get a
    // when clause.
    if (t.isTable() == false)
      return "";

    if (t.isForEachRow() == false)
      return "";

    if (t.getCondition().equals(""))
      return "";

    // The condition text is inserted unchanged inside parentheses.
    return " WHEN (" + t.getCondition() + ")";
  }

  private String enableClause(Trigger t)
  {
    // Maps the enable flag to its keyword.
    if ( t.isEnable() )
      return "ENABLE";
    else
      return "DISABLE";
  }
}
