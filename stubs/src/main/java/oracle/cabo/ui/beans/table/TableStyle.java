/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.table.TableStyle: table formats.
 * The renderer is not rebuilt; a format is only the data that names it.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;

public class TableStyle
{
  /** The format that bands the rows (every other row shaded). */
  public static DataObject getRowBandingFormat()
  {
    return new DictionaryData("tableBanding", "rowBanding");
  }

  private TableStyle()
  {
  }
}
