package oracle.sysman.emo.adm.osm;

import java.util.List;
import java.util.Locale;

/**
 * The aliases (directories and files) of a disk group's directory, as the files page reads them
 * from V$ASM_ALIAS and V$ASM_FILE: name, a properties link column, space and bytes in KB, five
 * columns of the tree's display, whether it is a directory, whether ASM made it, its reference
 * (directory) or file number, and its parent's index.
 */
public class MemberFilesDataSource extends OSMObjectsDataSource
{
  public static final String[] columnIDs =
  { "NAME", "PROPS", "SPACE_KB", "BYTES_KB", "C4", "C5", "C6", "C7", "C8", "ALIAS_DIRECTORY",
    "SYSTEM_CREATED", "REFERENCE_INDEX", "PARENT_INDEX" };

  public static final int NAME_INDEX = 0;
  public static final int SPACE_INDEX = 2;
  public static final int BYTES_INDEX = 3;
  public static final int ALIAS_DIRECTORY_INDEX = 9;
  public static final int SYSTEM_CREATED_INDEX = 10;
  public static final int REFERENCE_INDEX = 11;
  public static final int PARENT_INDEX = 12;

  private static final int[] columnTypes = { 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1 };

  public MemberFilesDataSource(List rows, Locale locale)
  {
    super(rows, columnIDs, locale);
    setColumnComparators();
    initializeColumnSortStatus();
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  /** True when the row is a directory (ALIAS_DIRECTORY is Y). */
  public boolean isDirectory(int rowIndex)
  {
    return "Y".equals(getDataAt(rowIndex, ALIAS_DIRECTORY_INDEX));
  }
}
