package oracle.sysman.emo.adm.instance.rsrcutil;

/**
 * A table row whose columns the rsrcutil comparators sort by: the value of each column, by index.
 */
public interface ColumnComparison
{
  Object getColumnObject(int columnIndex);
}
