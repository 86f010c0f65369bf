package oracle.sysman.emo.adm.schema.srctype.trigger;

/**
 * A column of a trigger's table, and whether an update of it fires the trigger (UPDATE OF).
 */
public class TriggerOnUpdColumn
{
  public String name;
  public boolean fireTrigger = false;

  public TriggerOnUpdColumn(String name)
  {
    this.name = name;
  }
}
