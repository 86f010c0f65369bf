package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * This provides the datasource for the configuration and how to
 * display it on the page.
 */

public class OconfUI extends SimpleTableUIDataSource
{ 
  /*Reference to the data source class that is contained within
   * the UI class.
   */
  OconfDS ds;


  /**
   * Constructor
   * @param oconfDS  The OconfDS data source
   */
  public OconfUI(OconfDS oconfDS)
  {
    // Keeps its own reference so that item-level calls can reach OconfDS.
    super(oconfDS);
    this.ds = oconfDS;
    // Display starts at the first row. OconfDS adds this offset to request indexes.
    this.indexOfFirstVisibleRow = 0;
  }
    
    public Object getDataAt(int rowIndex, int columnIndex)
    {
      return super.getDataAt(rowIndex,columnIndex);
    }
  
  /**
   * Item-level calls are delegated so that OconfDS decides column 0's text and icon.
   */
  public Object getDataAt (int rowIndex, int columnIndex, int itemIndex)
  {
    return ds.getDataAt (rowIndex, columnIndex, itemIndex);
  }

  public String getImageAt (int rowIndex, int columnIndex, int itemIndex)
  {
    return ds.getImageAt(rowIndex, columnIndex, itemIndex);
  }

  public int getItemCount (int columnIndex)
  {
    return ds.getItemCount (columnIndex);
  }
  
  public int getItemLayout (int columnIndex)
  {
    return ds.getItemLayout (columnIndex);
  }
  
  public int getItemSpacing(int columnIndex)
  {
    return ds.getItemSpacing (columnIndex);
  }
  
  public int getItemType(int columnIndex, int itemIndex)
  {
    return ds.getItemType (columnIndex, itemIndex);
  }
  
  public int getColumnAlignment(int columnIndex) 
  {
    return ds.getColumnAlignment (columnIndex);
  }

}
