package oracle.sysman.emo.dist.streams;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

/**
 * The schemas of the source database to choose from in the Streams setup (to replicate, or to
 * leave out of a global replication): one schema name per row, and the ones selected.
 */
public class SchemaList extends UIXDataSource
{
  public static final int SCHEMA_INDEX = 0;

  public SchemaList()
  {
    super(1);
    setBlockSize(10);
    setComparator(SCHEMA_INDEX, new UIXDataSourceComparatorString(SCHEMA_INDEX));
    setColumnSortingStatus(SCHEMA_INDEX, 2);
  }

  /** The schemas (names), in place of the earlier ones. */
  public void populate(Vector schemas)
  {
    reset();
    for (int i = 0; i < schemas.size(); i++)
    {
      addRows(1);
      setDataAt(i, SCHEMA_INDEX, schemas.elementAt(i));
    }
  }

  /** The names of the selected schemas. */
  public Vector getSelectedSchemas()
  {
    Vector schemas = new Vector();
    for (int i = 0; i < getRowCount(); i++)
      if (getSelected(i))
        schemas.addElement(getDataAt(i, SCHEMA_INDEX));
    return schemas;
  }
}
