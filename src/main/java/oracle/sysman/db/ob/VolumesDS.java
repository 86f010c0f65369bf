/*
 * Supplies a sortable twelve-column table of backup volumes, one VolumesItem per row with
 * localized column titles. Rows come either from a list handed to populate or from a VolumeObject
 * queried with a filter and search string; both paths end in the superclass populate.
 * getSelectedElements turns the row chosen on the current page into an absolute index and item,
 * and updateItem writes an edited item back at that index. VolumesUI is created lazily around this
 * instance.
 */
package oracle.sysman.db.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.VolumeObject;
import oracle.sysman.emo.ob.VolumesItem;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

import org.apache.log4j.Category;

public class VolumesDS
  extends SortableDataSource
{
  private static final Category m_logger = Category.getInstance("em.ob");

  private String[]     m_columnNames;
  private VolumesUI    m_volumesUI;
  private VolumesItem  m_volumeItem;
  private ArrayList     m_volumes;
  private VolumeObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;
  private int    m_selectedVIndex = 0;

  /**
   * One entry per column, indexed by the constants below; all twelve columns report the same type
   * code.
   */
  private static final int[] s_columnTypes =  {
    0,
    0,
    0,
    0,
    0,
    0,
    0,
    0,
    0,
    0,
    0,
    0
  };

  /**
   * Column positions for both the names array and getDataAt.
   */
  public static final int VID_IDX = 0;
  public static final int CL_IDX = 1;
  public static final int RP_IDX = 2;
  public static final int DP_IDX = 3;
  public static final int MF_IDX = 4;
  public static final int SEQ_IDX = 5;
  public static final int ATTR_IDX = 6;
  public static final int CREATE_IDX = 7;
  public static final int CLOSE_IDX = 8;
  public static final int EXPIRE_IDX = 9;
  public static final int SPACE_REMAINING_IDX = 10;
  public static final int BARCODE_IDX = 11;

  public VolumesDS(
    VolumeObject obj,
    ResourceBundle bundle,
    HttpServletRequest  req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;

    m_columnNames = new String[12];
    m_columnNames[VID_IDX] = m_bundle.getString("VID");
    m_columnNames[CL_IDX] = m_bundle.getString("CURRENT_LOCATION");
    m_columnNames[RP_IDX] = m_bundle.getString("ROTATION_POLICY");
    m_columnNames[DP_IDX] = m_bundle.getString("DUPLICATION_POLICY");
    m_columnNames[MF_IDX] = m_bundle.getString("MF");
    m_columnNames[SEQ_IDX] = m_bundle.getString("SEQ");
    m_columnNames[ATTR_IDX] = m_bundle.getString("ATTRIBUTE");
    m_columnNames[CREATE_IDX] = m_bundle.getString("CREATED");
    m_columnNames[CLOSE_IDX] = m_bundle.getString("CLOSE");
    m_columnNames[EXPIRE_IDX] = m_bundle.getString("EXPIRE");
    m_columnNames[SPACE_REMAINING_IDX] = m_bundle.getString("SPACE_REMAINING");
    m_columnNames[BARCODE_IDX] = m_bundle.getString("BARCODE");
  }

  @Override
  public int getColumnType(int columnIndex) {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getVolumesUI()
  {
    if(m_volumesUI == null)
    {
      m_volumesUI = new VolumesUI(this);
    }

    return(m_volumesUI);
  }

  public String[] getColumnNames()
  {
    return( m_columnNames );
  }

  public int getRowCount()
  {
    if(m_volumes == null)
    {
      return(0);
    }

    return( m_volumes.size() );
  }

  public int getSelectedV()
  {
    return(m_selectedVIndex);
  }

  public int getColumnCount()
  {
    return( m_columnNames.length);
  }

  public ArrayList getAllItems() {
    return m_volumes;
  }

  /**
   * Takes the given list as the rows without querying; this overload always returns null.
   */
  public VolumeObject populate(ArrayList ar)
  throws Exception
  {
    m_volumes = ar;
    super.populate();

    return(null);
  }

  public VolumeObject populate(
    Connection repConn,
    String targetName,
    String targetUsername,
    String targetPassword,
    String osbUsername,
    String osbPassword,
    String filter,
    String search,
    String realPath)
  throws Exception
  {
    // Worked cases: first call with search "x" and empty filter takes this branch because the list
    // is null and the filter empty, so it yields no rows and no query. A later identical call
    // skips it, since the list now exists, and queries. With both strings empty and a list
    // present, neither branch runs and the old rows and object are kept.
    if (m_volumes == null && (
      search == null ||
      search.length() == 0 ||
      filter == null ||
      filter.length() == 0 ))
    {
      m_volumes =  new ArrayList();
    }
    else if( (search != null && search.length() > 0) ||
              (filter != null && filter.length() > 0))
    {
      // A new VolumeObject is built for every query, replacing the one passed to the constructor
      // and returned to the caller.
      m_obj = new VolumeObject(
        repConn, 
        m_bundle, 
        targetName,
        targetUsername,
        targetPassword,
        osbUsername,
        osbPassword,
        realPath,
        new EMLogger("em.ob"));

      m_obj.setFilter(filter);
      m_obj.setSearch(search);
      m_volumes = m_obj.getSelectedVolumes();
    }
    // Runs on every path, including the empty-list one.
    super.populate();

    return(m_obj);
  }

  /**
   * Returns the value of the given column for the volume at the given row.
   *
   * @param rowIndex The index.
   * @param columnIndex The attribute.
   * @return The value at the index.
   */
  public Object getDataAt( 
    int rowIndex, 
    int columnIndex)
  {
    // Any column index not matched below, including SPACE_REMAINING_IDX, returns the space
    // remaining value.
    VolumesItem msItem= (VolumesItem)m_volumes.get( rowIndex );

    if(columnIndex == VID_IDX)
    {
      return( msItem.getVolumeID() );
    }
    if(columnIndex == CL_IDX)
    {
      return( msItem.getCurrentLocation() );
    }
    if(columnIndex == BARCODE_IDX)
    {
      return( msItem.getBarcode() );
    }
    if(columnIndex == SEQ_IDX)
    {
      return( msItem.getSeq() );
    }
    if(columnIndex == CREATE_IDX)
    {
      return( msItem.getCreate() );
    }
    if(columnIndex == CLOSE_IDX)
    {
      return( msItem.getClose() );
    }
    if(columnIndex == EXPIRE_IDX)
    {
      return( msItem.getExpire() );
    }
    if(columnIndex == ATTR_IDX)
    {
      return( msItem.getAttr() );
    }
    if(columnIndex == RP_IDX)
    {
      return( msItem.getRotationPolicy() );
    }
    if(columnIndex == DP_IDX)
    {
      return( msItem.getDuplicationPolicy() );
    }
    if(columnIndex == MF_IDX)
    {
      return( msItem.getMF() );
    }
    return( msItem.getSpaceRemaining() );
  }

  /**
   * Records the volume selected in the request and returns its volume ID.
   */
  public String getSelectedElements(
    PageInfo pageInfo,
    String source)
  {
    // Submitted indexes count from the top of the visible page, so the first visible row offset
    // turns them into positions in the whole list.
    int firstVisibleRow = getVolumesUI().getIndexOfFirstVisibleRow();
    String results = "";
    HttpServletRequest request = pageInfo.getServletRequest();

    String lengthParam =
      request.getParameter(source+":length");

    int length = 0;

    if(lengthParam != null)
    {
      // A non-numeric value throws NumberFormatException.
      length = Integer.parseInt(lengthParam);
    }

    Enumeration theEnum = request.getParameterNames();

    String name = null;

    while(theEnum.hasMoreElements() )
    {
      name = (String)theEnum.nextElement();

      StringTokenizer tokenizer = new StringTokenizer(name, ":");

      // Only parameters named source:selected count; the short-circuit skips the second token when
      // the first does not match.
      if(source.equals(tokenizer.nextToken()) &&
         "selected".equals(tokenizer.nextToken()))
      {
        String index = request.getParameter(name);
        // Example: submitted value 2 while row 20 is first visible selects row 22; an index past
        // the end is ignored and leaves the previous selection.
        int idx = Integer.parseInt(index) + firstVisibleRow;

        if( idx < m_volumes.size() )
        {
          m_selectedVIndex = idx;
          m_volumeItem = (VolumesItem) m_volumes.get(idx);
          // If several parameters match, the last one enumerated decides the result; with none the
          // result is an empty string.
          results = m_volumeItem.getVolumeID();
        }
      }
    }

    return(results);
  }

  public VolumesItem getVolumeItem()
  {
    return(m_volumeItem);
  }

  /**
   * Overwrites the row at the last selected index, which is 0 until getSelectedElements records a
   * selection.
   */
  public void updateItem(VolumesItem volumesItem)
  {
    m_volumes.set(m_selectedVIndex, volumesItem);
  }

}
