/*
 * Renders the used-space column of the datafile search table as a row of images followed by text.
 * Each image getter looks the cell up in the search list cached under the
 * DatabaseObjectsSearchController key and parses it into a used percentage. It then asks Cigar for
 * image sources, widths and heights, returned in a table keyed img0 to img3. The three getters
 * share the last row, column and percentage, so repeated calls for one cell parse its value only
 * once. Layer 5 is the text item, returned by getDataAt.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.util.Hashtable;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;

public class DatafileMCWInfo extends DBObjectsMCWInfo 
{


  public DatafileMCWInfo(String version, String script, String[] columnNames,
                     int[] dataTypes, String simpleTable) 
  {
    this(version, script, columnNames, dataTypes, simpleTable, null);
  }

  public DatafileMCWInfo(String version, String script, String[] columnNames,
                     int[] dataTypes, String simpleTable, int[] numberColumns) 
  {
    super(version, script, columnNames, dataTypes, simpleTable, numberColumns);
  }

  public Object getDataAt(int row, int col, int layer, PageInfo pageInfo) 
  {
    // Only layer 5 carries text: the raw cell value, which must be a String, is returned trimmed,
    // and every image layer gets null.
    if (layer == 5) 
	{
      DBObjectsTwoDUIDataSource dataSource =
        (DBObjectsTwoDUIDataSource) RootController.getCachedObject(pageInfo,
	                   "oracle.sysman.db.adm.DatabaseObjectsSearchController", 
					   "DBObjectsList@@DATAFILE");

      Object obj = dataSource.getDataAt(row, col);
      return ((String)obj).trim();
    }

    return null;
  }


  public String getImageAt(int row, int col, int layer, PageInfo pageInfo) 
  {
    String source = null;

    Hashtable data = new Hashtable();

    //only reread the used percentage when the row or column has changed
    if ((row != m_lastRow) || (col != m_lastColumn))
    {
      DBObjectsTwoDUIDataSource dataSource =
        (DBObjectsTwoDUIDataSource) RootController.getCachedObject(pageInfo,
	                   "oracle.sysman.db.adm.DatabaseObjectsSearchController", 
					   "DBObjectsList@@DATAFILE");

      Object obj = dataSource.getDataAt(row, col);
      // Kept as text and handed to Cigar with the fixed m_sizeStr on every call, so all layers of
      // one cell draw from the same numbers.
      m_usedPctStr = parseNumber((String) obj).toString();
      m_lastRow = row;
      m_lastColumn = col;
    }

    Cigar.getCigarData(pageInfo.getServletRequest(), data, m_usedPctStr,
                     m_sizeStr);
    // Layers 0 to 3 map to img0Src to img3Src, and layer 4 is an image path under the request's
    // context path. Any other layer yields null.
    switch (layer)
    {
    case 0:
      source = (String) data.get("img0Src");
      break;
    case 1:
      source = (String) data.get("img1Src");
      break;
    case 2:
      source = (String) data.get("img2Src");
      break;
    case 3:
      source = (String) data.get("img3Src");
      break;
    case 4:  //spacer between the txt and image
      source = pageInfo.getServletRequest().getContextPath()
                + "/cabo/images/t.gif";
      break;
    }

    return source;
  }

  public String getImageWidthAt(int row, int col, int layer, PageInfo pageInfo) 
  {

    String width = null;

    Hashtable data = new Hashtable();

    //only reread the used percentage when the row or column has changed
    if ((row != m_lastRow) || (col != m_lastColumn))
    {
      DBObjectsTwoDUIDataSource dataSource =
        (DBObjectsTwoDUIDataSource) RootController.getCachedObject(pageInfo,
	                   "oracle.sysman.db.adm.DatabaseObjectsSearchController", 
					   "DBObjectsList@@DATAFILE");

      Object obj = dataSource.getDataAt(row, col);
      m_usedPctStr = parseNumber((String) obj).toString();
      m_lastRow = row;
      m_lastColumn = col;
    }
    Cigar.getCigarData(pageInfo.getServletRequest(), data, m_usedPctStr,
                     m_sizeStr);
    // Same layer mapping as getImageAt, reading img0Width to img3Width; layers outside 0 to 4
    // return null.
    switch (layer)
    {
    case 0:
      width = (String) data.get("img0Width");
      break;
    case 1:
      width = (String) data.get("img1Width");
      break;
    case 2:
      width = (String) data.get("img2Width");
      break;
    case 3:
      width = (String) data.get("img3Width");
      break;
    case 4:
      width = "20"; //space between the txt and the image
      break;
    }

    return width;
  }

  public String getImageHeightAt(int rowIndex, int colIndex, int itemIndex,
                               PageInfo pageInfo) 
  {

    String height = null;

    Hashtable data = new Hashtable();
    //only reread the used percentage when the row or column has changed
    if ((rowIndex != m_lastRow) || (colIndex != m_lastColumn))
    {
      DBObjectsTwoDUIDataSource dataSource =
        (DBObjectsTwoDUIDataSource) RootController.getCachedObject(pageInfo,
	                   "oracle.sysman.db.adm.DatabaseObjectsSearchController", 
					   "DBObjectsList@@DATAFILE");

      Object obj = dataSource.getDataAt(rowIndex, colIndex);
      m_usedPctStr = parseNumber((String) obj).toString();
      m_lastRow = rowIndex;
      m_lastColumn = colIndex;
    }
    Cigar.getCigarData(pageInfo.getServletRequest(), data, m_usedPctStr,
                     m_sizeStr);
    switch (itemIndex)
    {
    case 0:
      height = (String) data.get("img0Height");
      break;
    case 1:
      height = (String) data.get("img1Height");
      break;
    case 2:
      height = (String) data.get("img2Height");
      break;
    case 3:
      height = (String) data.get("img3Height");
      break;
    case 4:
      // The spacer reuses the first image's height, so it is as tall as the first bar image.
      height = (String) data.get("img0Height");
      break;
    }

    return height;
  }


  public int getItemCount(int col) 
  {
    if (col == 5) return 6;  // items 0-4 are images, item 5 is text
	else return -1;
  }

  /** Returns the spacing between images. */
  public int getItemSpacing(int col) 
  {
    return 0;
  }

  public int getItemType(int col, int layer) 
  {
	// Indexes itemTypes by layer, so column 5 accepts only layers 0 to 5: type 101 for the five
	// image items and 0 for the text item.
	if (col == 5) return itemTypes[layer]; 
	else return 0;
  }

  // Private member variables
  private int m_lastRow = -1;
  /**
   * Starting at -1 makes the first call for any cell, including row 0 column 0, read the data
   * source.
   */
  private int m_lastColumn = -1;
  /**
   * Holds the last parsed used percentage, which is valid only for m_lastRow and m_lastColumn.
   */
  private String m_usedPctStr = "";
  private String m_sizeStr = "100";

  // item types
  private int itemTypes[] =
  {
    101
    ,101
    ,101
    ,101
    ,101
    ,0
  };

};
