package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObjectAttributes;

/**
 * A trigger: what it is on (a TABLE, VIEW, SCHEMA or DATABASE: objectType, onSchema, onObject),
 * when it fires (0 before, 1 after, 2 instead of; the events; the columns whose update fires it;
 * for each row, with old and new row names and a condition), its body, whether it is enabled,
 * and (as a PL/SQL object) its status, errors and source.
 */
public class TriggerAttributes extends PLSqlObjectAttributes
{
  public String source = "";
  public Vector<String> events = new Vector<String>();
  public short beforeAfterInsteadof = 0;
  public boolean forEachRow = false;
  public String oldRef = "";
  public String newRef = "";
  public String condition = "";
  public String objectType = "TABLE";
  public String onSchema = "";
  public String onObject = "";
  public TriggerOnUpdColumnList onUpdColumns = new TriggerOnUpdColumnList();

  private boolean m_replace = false;
  private boolean m_enable = true;
  private String m_triggerBody = "";

  public String getObjectName() { return name; }
  public String getOnSchema() { return onSchema; }
  public void setOnSchema(String schema) { onSchema = schema; }
  public String getOnObject() { return onObject; }
  public void setOnObject(String object) { onObject = object; }
  public boolean isReplace() { return m_replace; }
  public void setReplace(boolean replace) { m_replace = replace; }
  public boolean isEnable() { return m_enable; }
  public void setEnable(boolean enable) { m_enable = enable; }
  public short getBeforeAfterInsteadof() { return beforeAfterInsteadof; }
  public void setBeforeAfterInsteadof(short when) { beforeAfterInsteadof = when; }
  public String getTriggerBody() { return m_triggerBody; }
  public void setTriggerBody(String body) { m_triggerBody = body; }
  public String getCondition() { return condition; }
  public void setCondition(String cond) { condition = cond; }
  public boolean isForEachRow() { return forEachRow; }
  public void setForEachRow(boolean each) { forEachRow = each; }
  public String getOldRef() { return oldRef; }
  public void setOldRef(String ref) { oldRef = ref; }
  public String getNewRef() { return newRef; }
  public void setNewRef(String ref) { newRef = ref; }
  public TriggerOnUpdColumnList getOnUpdColumnList() { return onUpdColumns; }

  private void setEvent(String event, boolean on)
  {
    if (on && !events.contains(event))
      events.addElement(event);
    else if (!on)
      events.removeElement(event);
  }

  public void setInsert(boolean on) { setEvent("INSERT", on); }
  public void setDelete(boolean on) { setEvent("DELETE", on); }
  public void setUpdate(boolean on) { setEvent("UPDATE", on); }
  public boolean isUpdate() { return events.contains("UPDATE"); }

  public void addColumnToOnUpdColumnList(String column)
  {
    onUpdColumns.addColumn(column);
  }

  private static boolean same(Object a, Object b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  /**
   * True when the triggers differ in their definition (what they are on, when they fire, their
   * body), so the trigger must be made again; its name and being enabled are not compared.
   */
  public static boolean diff(Attributes curr, Attributes orig)
  {
    TriggerAttributes c = (TriggerAttributes)curr;
    TriggerAttributes o = (TriggerAttributes)orig;
    return !(same(c.objectType, o.objectType) && same(c.onSchema, o.onSchema) && same(c.onObject, o.onObject)
             && c.beforeAfterInsteadof == o.beforeAfterInsteadof && same(c.events, o.events)
             && same(c.onUpdColumns, o.onUpdColumns) && c.forEachRow == o.forEachRow
             && same(c.oldRef, o.oldRef) && same(c.newRef, o.newRef) && same(c.condition, o.condition)
             && same(c.m_triggerBody, o.m_triggerBody));
  }

  public Object clone()
  {
    TriggerAttributes obj = (TriggerAttributes)super.clone();
    obj.events = new Vector<String>(events);
    obj.onUpdColumns = (TriggerOnUpdColumnList)onUpdColumns.clone();
    return obj;
  }
}
