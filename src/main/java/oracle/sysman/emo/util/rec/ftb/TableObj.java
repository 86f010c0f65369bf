package oracle.sysman.emo.util.rec.ftb;

/**
 * A table chosen for a flashback operation: its schema and name.
 */
public class TableObj
{
  public String schemaName;
  public String tableName;
}
