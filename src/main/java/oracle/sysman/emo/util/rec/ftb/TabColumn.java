package oracle.sysman.emo.util.rec.ftb;

/**
 * A column of a table in a flashback operation: its name and data type.
 */
public class TabColumn
{
  public String columnName;
  public String dataType;
}
