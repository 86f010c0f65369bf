package oracle.sysman.emo.adm.instance.swrf;

import java.sql.Timestamp;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

/**
 *  UI Datasource to wrap a snapshots data source.
 *
 */
public class SnapshotsUIDataSource 
  extends SimpleTableUIDataSource
{
  //////////////////////////////////////////////////////////////////////////////
  //
  // Constants and Member Variables
  //
  //////////////////////////////////////////////////////////////////////////////

  private String m_contextPath = null;
  private String m_targetName  = "";
  private String m_targetType  = "";

  public void setContextPath (String contextPath)
  {
    m_contextPath = contextPath;
  }

  public void setTargetName (String targetName)   
  {
    m_targetName = targetName;
  }

  public void setTargetType (String targetType)   
  {
    m_targetType = targetType;
  }

  /**
   * Position of the selected row within the visible page, not within the whole data source.
   */
  private int m_selectedIndex = 0;

  // varies value to jump when handling selected screen ranges for display
  public static final int BLOCKSIZE = 25;

  //////////////////////////////////////////////////////////////////////////////
  //
  // Constructors
  //
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Create UIDataSource wrapping the table data source provided
   *
   * @param tableDataSource   A data source containing the data wrapped
   *                          containing timestamps only.
   */
  public SnapshotsUIDataSource( SnapshotsDataSource tableDataSource )
  {
    super(tableDataSource);
    //Make sure the base class is start at the row 0
    indexOfFirstVisibleRow = -1;
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // Public Methods
  //
  //////////////////////////////////////////////////////////////////////////////

   /**
    * Look for the timestamp in the data source, set the screen range to the puge
    * with 25 rows and the selectedIndex to the one corresponding to the timestamp
    */
   public void jumpToTime(Timestamp time)
   {
     jumpToTime(time, BLOCKSIZE);
   }

   /**
    * Look for the timestamp in the datasource, set the screen range to the page
    * with blockSize rows and the selectedIndex to the one corresponding to the
    * time stamp.
    */
   public void jumpToTime(Timestamp time, int blockSize)
   {
     //empty snapshot list: 0 rows in total
     if( ( (SnapshotsDataSource)getTwoDDataSource() ).getRowCount() == 0 )
       return;

     // With blockSize 25, index 57 shows the page starting at row 50 and selects slot 7 on it.
     // blockSize must be positive or the modulo throws ArithmeticException.
     int index = ((SnapshotsDataSource)getTwoDDataSource()).findIndexForTime(time);

     //Set first row
     setIndexOfFirstVisibleRow( index - index%blockSize );

     //Set selected index
     m_selectedIndex = index % blockSize;

     //If the index is past the last row, step back one row
     if ( index == getTwoDDataSource().getRowCount())
     {
        // With 50 rows and blockSize 25, index 50 first gives page 50 and slot 0. Stepping back
        // makes it slot 24 on the page starting at 25, which is row 49.
        m_selectedIndex --;
        //go previous page
        if (m_selectedIndex == -1)
        {
           m_selectedIndex = blockSize-1;
           setIndexOfFirstVisibleRow(getIndexOfFirstVisibleRow() - blockSize);
        }
    }
   }

   /**
    * show the last page of contents with BLOCKSIZE rows
    */
   public void showLastPage()
   {
      showLastPage(BLOCKSIZE);
   }

   /**
    * Shows the last page and selects the second-to-last row overall. With blockSize 25, 60 rows
    * give page 50 and slot 8 (row 58), and 50 rows give page 25 and slot 23 (row 48).
    */
   public void showLastPage(int blockSize)
   {
      //num of rows in total
      int rowCount = ( (SnapshotsDataSource)getTwoDDataSource() ).getRowCount();

      //empty list
      if( rowCount == 0 )
      {
         return;
      }
      //A single row is left as it is
      else if ( rowCount == 1 )
      {
         // With one row there is no second-to-last row to select.
         return;
      }
      //the last page contains 1 row.
      else if(rowCount % blockSize == 1)
      {
         // A last page holding one row would leave the second-to-last row on the previous page, so
         // that page is shown instead. For example, 51 rows give page 25 and slot 24, which is row
         // 49.
         setIndexOfFirstVisibleRow( (rowCount / blockSize -1)*blockSize );
         setSelectedIndex(blockSize -1);
      }
      //the last page contains exactly blockSize rows
      else if(rowCount % blockSize == 0)
      {
        setIndexOfFirstVisibleRow( (rowCount / blockSize -1)*blockSize );
        setSelectedIndex(blockSize-2);
      }
      else
      {
         setIndexOfFirstVisibleRow( rowCount / blockSize*blockSize );
         setSelectedIndex( rowCount % blockSize -2 ) ;
      }
   }

   ///<p>Get currently selected index
   public int getSelectedIndex()
   {
      return m_selectedIndex;
   }

   ///<p>Set the selected index
   public void setSelectedIndex(int selectedIndex)
   {
      m_selectedIndex = selectedIndex;
   }

   @Override
   public Object getDataAt(int rowIndex, int columnIndex)
   {
      return super.getDataAt(rowIndex, columnIndex);
   }

   @Override
   public String getFormValueName(int columnIndex)
   {
      // The same form name is used for every column.
      return "snapid";
   }

   /**
      * Gives a String to represent the Image file to be used for
      * the icon for the given row and column.
      *
      * @param rowIndex         The number of the row.
      * @param columnIndex      The number of the column.  This method
      *                         is dependent on the propper order of the columns.
      * @return String          The name of the image file towards
      *                         which the given row and column links.
      */
   @Override
   public String getImageAt( int rowIndex, int columnIndex )
   {
     // The cell must hold a String or the cast throws. A null or empty value means no icon.
     String value = (String)getDataAt(rowIndex, columnIndex);

     if( value == null || value.equals("") ){ return null; }
     else                                   { return addContextPath("images/true.gif"); }
   }

   /**
      * Gives a String that will take us to the details of a single snapshot.
      *
      * @param rowIndex         The row number for the element.
      * @param columnIndex      The column number for the element.
      * @return String          The proper URL for viewing the
      *                         given row and column.
      */
   @Override
   public String getUrlAt (int rowIndex, int columnIndex)
   {
     // The cell must hold an Integer. Its value becomes the snapshot detail link, and a null cell
     // gives no link.
     Integer id = (Integer)getDataAt(rowIndex, columnIndex);

     if( id != null )
       return LinkingUtil.getSwrfSnapshotDetailsURL( m_contextPath, m_targetName, m_targetType, id.toString() );
     else 
       return null;
   }

   public String addContextPath( String path )
   {
     // A null or empty context path leaves the path relative. Otherwise "/em" and
     // "images/true.gif" become "/em/images/true.gif".
     if( m_contextPath != null && !m_contextPath.equals("") )
       path = m_contextPath + "/" + path;

     return path;
   }

  /**
   * hide page search handling "first row" from the presentation layer.
   * @param index        The index of the column.
   */
   @Override
   public boolean isColumnHidden( int index )
   {
      // Only column 1 is hidden.
      if( index == 1 )
      {
         return true;
      }

      return false;
   }

  // define logger derived from System Infrastructure source code + '.inst.swrf'
  private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");
}
