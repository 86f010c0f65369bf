/*
 * Presents OSB locations as a three-column sortable table of name, type text and recall time. The
 * populate call creates a LocationObject and loads its locations once; later cells are read
 * through getDataAt. getSelectedElements turns the posted selection into a location name and keeps
 * the matching LocationItem for getLocationItem.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.LocationItem;
import oracle.sysman.emo.ob.LocationObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class LocationDS extends SortableDataSource
{
  // Initialize logger
  private static final Category m_logger = Category.getInstance("em.ob");

  private String [] m_columnNames;

  /**
   * Created lazily by getLocationUI and reused afterwards.
   */
  private LocationUI m_locationUI = null;

  /**
   * Null until populate loads it; getRowCount reports 0 meanwhile.
   */
  private ArrayList m_locations;
  private LocationObject m_obj;
  private HttpServletRequest  m_request;
  private ResourceBundle m_bundle;
  private int m_selectedLocationIndex = 0;
  /**
   * Set only by getSelectedElements, so getLocationItem returns null before any successful
   * selection.
   */
  private LocationItem m_location_item = null;

  /**
   * All three columns share type 0; indexes above 2 throw.
   */
  private final static int[] s_columnTypes = { 0,0,0};

  public static final int NAME_IDX = 0;
  public static final int TYPE_IDX = 1;
  public static final int RECALL_TIME_IDX = 2;

  public LocationDS( LocationObject obj, ResourceBundle bundle, HttpServletRequest req )
  {
		m_obj = obj;
		m_request = req;
		m_bundle = bundle;
		m_columnNames = new String[3];
		m_columnNames[NAME_IDX] = m_bundle.getString( "NAME" );
		m_columnNames[TYPE_IDX] = m_bundle.getString( "TYPE" );
		m_columnNames[RECALL_TIME_IDX] = m_bundle.getString( "RECALL_TIME" );
  }

    public int getSelectedLocation()
    {
      return m_selectedLocationIndex;
    }

    public int getColumnType( int columnIndex )
    {
      return s_columnTypes[columnIndex];
    }

    public SimpleTableUIDataSource getLocationUI()
    {
      if ( m_locationUI == null )
      {
        m_locationUI = new LocationUI( this );
      }
      return ( m_locationUI );
    }
    public String[] getColumnNames()
    {
		return m_columnNames;
    }

    public int getRowCount()
    {
      if (m_locations == null)
      {
        return 0;
      }
     
      return (m_locations.size());
    }

    public int getColumnCount()
    {
    	return m_columnNames.length;

    }

    public ArrayList getAllItems()
    {
      return m_locations;
    }

    public void populate(EMConnection repConn, String targetName, String targetUsername, String targetPassword, String osbUsername, String osbPassword, String realPath)
                     throws Exception
    {

       // Loading happens only while m_obj is null, so a LocationDS built with a non-null object
       // never fetches locations or calls super.populate here.
       if (m_obj == null)
       {
         m_obj = new LocationObject( repConn, m_bundle, targetName, targetUsername, targetPassword, osbUsername, osbPassword, realPath, new EMLogger( "em.ob" ) );
         m_locations = m_obj.getLocations();
         super.populate();
       }

    }

    public Object getDataAt( int row_idx, int column_idx )
    {

       // Any column index outside the three named ones returns the LocationItem itself.
       LocationItem obj_item = (LocationItem)m_locations.get(row_idx);

       if (column_idx == NAME_IDX)
       {
         return obj_item.getName();
       }
       if (column_idx == TYPE_IDX)
       {
         return obj_item.getTypeText();
       }
       if (column_idx == RECALL_TIME_IDX)
       {
         return obj_item.getRecallTime();
       }

       return(obj_item);
   }

  public String getSelectedElements( PageInfo pageInfo, String source )
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    // Posted indexes are page-relative: first visible row 20 plus posted "1" gives row 21.
    int first_row = getLocationUI().getIndexOfFirstVisibleRow();

    ArrayList results = new ArrayList( );

    // Stays empty when no selected parameter matches a row in range.
    String results_value = "";

    String length_value = request.getParameter( source + ":" + "length" );
    int length = 0;
    if ( length_value != null )
    {
      length = Integer.parseInt( length_value );
    }

    // Determine which rows are currently selected
    Enumeration paramNames = request.getParameterNames();
    String paramName = null;

    for ( ; paramNames.hasMoreElements(); )
    {
      paramName = ( String )paramNames.nextElement();
      StringTokenizer tknz = new StringTokenizer( paramName, ":" );
      // Parameter names must begin with source, then "selected", separated by ':'.
      if ( ( source.equals( tknz.nextToken() ) ) && ( "selected".equals( tknz.nextToken() ) ) )
      {
        String rowIndexValue = request.getParameter( paramName );

        // Add the index of first visible row so the correct viewport element is selected.
        int rowIndex = Integer.parseInt( rowIndexValue ) + first_row;
        // Rows beyond the loaded list are skipped; the last matching parameter determines the
        // name, index and item kept.
        if ( rowIndex < m_locations.size() )
        {
          m_selectedLocationIndex = rowIndex;
          LocationItem li = (LocationItem)m_locations.get( rowIndex );
          results_value = li.getName();
          m_location_item = li;
        }

      }
    }

    return results_value;
  }

  public LocationItem getLocationItem()
  {
    // Returns the item from the most recent successful selection, not a fresh lookup by
    // m_selectedLocationIndex.
    return m_location_item;
  }
}
