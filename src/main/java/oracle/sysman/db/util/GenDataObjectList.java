package oracle.sysman.db.util;

/**
 * The rows of a table held in memory for a page, shown a block at a time or all at once, and
 * sorted by the comparators of its columns (ColumnInfo). The database pages use it under this
 * name; the rows, paging and sorting are those of the console's monitoring list.
 */
public class GenDataObjectList extends oracle.sysman.eml.mntr.util.GenDataObjectList
{
  public GenDataObjectList()
  {
    super();
  }

  public GenDataObjectList(boolean pieceMeal)
  {
    super(pieceMeal);
  }

  public GenDataObjectList(boolean pieceMeal, int blockSize)
  {
    super(pieceMeal, blockSize);
  }
}
