/*
 * Describes how the member-disk table renders each cell: a type and alignment per column, the
 * number and type of items in a cell, and their URLs, data and images. Column 0 holds two items, a
 * fixed disk icon and a link to the disk property page for the row. Every other column holds five
 * items, and their images come from Cigar data built from row columns 6 and 5. All row values come
 * from the wrapped data source through the superclass.
 */
package oracle.sysman.emo.adm.osm;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.eml.mntr.util.Cigar;

public class MemberDisksTableUI extends OSMObjectsTableUI
{
  /**
   * One type code per column index. The entries at 0 and 10 carry 103, which getColumnAlignment
   * maps to its own alignment.
   */
  int[] columnTypes = { 103, 0,
                        0, 0,
                        0, 1,
                        0, 0,
                        1, 1,
                        103, 1 };
  /**
   * Item types for the two items of column 0; itemTypes2 serves the five items of every other
   * column.
   */
  private int itemTypes[] = {101, 100 };
  private int itemTypes2[] = {101, 101,
                              101, 101,
                              0};
  private String m_dgName;

  public MemberDisksTableUI( TwoDDataSource memberDisksDataSource, String name)
  {
   super( memberDisksDataSource );
   m_dgName = name;
   indexOfFirstVisibleRow = 0;
  }


  public int getColumnType( int columnIndex )
  {
    return columnTypes[columnIndex];
  }

  /**
   * Must agree with the lengths of itemTypes and itemTypes2, or getItemType indexes out of range.
   */
  public int getItemCount( int columnIndex )
  {
    if(columnIndex == 0)
     return 2;
    else
     return 5;

  }

  public int  getItemType( int columnIndex, int itemIndex )
  {
   if(columnIndex == 0)
    return itemTypes[itemIndex];
   else return itemTypes2[itemIndex];
  }

  /**
   * Gives the same disk property URL for every column and item of a row, keyed by the name in
   * column 0.
   */
  public String  getUrlAt( int rowIndex, int columnIndex, int itemIndex )
  {

     Hashtable params = new Hashtable();
     params.put("event", "diskProp");
     params.put("oname", m_dgName);
     params.put("mname", getDataAt(rowIndex, 0));
     return OsmUtil.getURL("/console/database/osm/diskGroup", getPageProperties(), params);

  }


  public Object getDataAt( int rowIndex, int columnIndex, int itemIndex )
  {
     // The item index is ignored, so all items of a cell share the cell's value.
     return super.getDataAt(rowIndex, columnIndex);

  }

  public String getImageAt( int rowIndex, int columnIndex, int itemIndex )
  {
    if( columnIndex == 0)
    {
    // Column 0 always shows the same physical disk icon, whatever the row or item.
    return getRequest().getContextPath() + "/images/database/storage/ioTopPhyDisk.gif";

    }
    else
    {
      Hashtable data = new Hashtable();

     // Cigar data is rebuilt on each call from columns 6 and 5. Items 0 to 3 read the img0 to img3
     // entries, and item 4 or any other index returns null; the width and height methods below
     // follow the same mapping.
     Cigar.getCigarData(getRequest(), data, (String)getDataAt(rowIndex, 6), (String)getDataAt(rowIndex, 5));
     switch(itemIndex)
     {
       case (0):
        return (String)data.get("img0Src");
       case (1):
        return (String)data.get("img1Src");
       case (2):
        return (String)data.get("img2Src");
       case (3):
        return (String)data.get("img3Src");

     }
    }
 return null;
  }

  public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // The column 0 icon has a fixed 16 by 16 size.
    if (columnIndex == 0) return "16";

    Hashtable data = new Hashtable();

    Cigar.getCigarData(getRequest(), data, (String)getDataAt(rowIndex, 6), (String)getDataAt(rowIndex, 5));
    switch(itemIndex)
    {
      case (0):
       return (String)data.get("img0Width");
      case (1):
        return (String)data.get("img1Width");
      case (2):
        return (String)data.get("img2Width");
      case (3):
        return (String)data.get("img3Width");
    }
    return null;
  }

  public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (columnIndex == 0) return "16";

    Hashtable data = new Hashtable();

    Cigar.getCigarData(getRequest(), data, (String)getDataAt(rowIndex, 6), (String)getDataAt(rowIndex, 5));
    switch(itemIndex)
    {
      case (0):
       return (String)data.get("img0Height");
      case (1):
        return (String)data.get("img1Height");
      case (2):
        return (String)data.get("img2Height");
      case (3):
        return (String)data.get("img3Height");
    }
    return null;
  }

  public int getItemSpacing(int columnIndex)
  {
    if (columnIndex ==0)
     return 2;
    else return 0;
  }
  public int getColumnAlignment(int columnIndex)
  {
    // Columns typed 103 get alignment 201; all others keep the superclass alignment.
    if (getColumnType(columnIndex) == 103)
      return 201;
    return super.getColumnAlignment(columnIndex);
  }
}
