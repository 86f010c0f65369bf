/*
 * Serves a list of OconfItem rows, loaded once through an OconfObject, as a six-column sortable
 * table for a servlet page. populate builds the OconfObject, fetches the items for a database id,
 * notes whether any item is global, and then calls the superclass populate. The row, cell and
 * image accessors all index into that same list, so they expect populate to have filled it first.
 * Ticked rows are kept in m_selectedAH across requests: setSelectedRows rebuilds them for the
 * visible page from request parameters, and setSelectedOconf pushes them to the OconfObject.
 * Paging offsets come from the first visible row reported by the lazily created OconfUI.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.OconfItem;
import oracle.sysman.emo.ob.OconfObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class OconfDS extends SortableDataSource
{
  private static final Category m_logger = Category.getInstance( "em.ob" );
  private String[]     m_columnNames;
  private OconfUI      m_oconfUI = null;
  private ArrayList    m_oconfs;
  /**
   * Items the user has ticked, matched with contains and indexOf (so by equals); entries for rows
   * on other pages stay here while the user moves between pages.
   */
  private ArrayList    m_selectedAH = new ArrayList();
  /**
   * Absolute row index of the item last picked by getSelectedItem; it stays 0 until that method
   * finds a match.
   */
  private int          m_selectedOC = 0;
  private OconfObject   m_obj = null;
  private HttpServletRequest  m_request;
  private ResourceBundle      m_bundle;

  /**
   * One type code per column, in the same order as the *_IDX constants; getColumnType returns them
   * as they are.
   */
  private static final int[ ] m_columnTypes =
  {
    103, 0, 0, 0, 0, 0
  };

  /**
   * Column positions shared by the header array, getDataAt and the item and image methods.
   */
  public static final int CONTENT_IDX  = 0;
  public static final int COPYNUM_IDX  = 1;
  public static final int MF_IDX       = 2;
  public static final int RES_WT_IDX   = 3;
  public static final int RES_IDX      = 4;
  public static final int NAME_IDX     = 5;

  /**
   * Set by populate to true when at least one loaded item reports getGlobal() true.
   */
  private boolean m_haveGlobalOconfs;

  public OconfDS(OconfObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;

    m_bundle = bundle;

    // Header labels come from the resource bundle; ResourceBundle.getString throws
    // MissingResourceException if a key is absent.
    this.m_columnNames = new String[6];
    this.m_columnNames[CONTENT_IDX] = this.m_bundle.getString( "CONTENT" );
    this.m_columnNames[COPYNUM_IDX] = this.m_bundle.getString( "COPY_NUMBER" );
    this.m_columnNames[MF_IDX] = this.m_bundle.getString( "MF" );
    this.m_columnNames[RES_WT_IDX] = this.m_bundle.getString( "RES_WAIT_TIME" );
    this.m_columnNames[RES_IDX] = this.m_bundle.getString( "DEVICES" );
    this.m_columnNames[NAME_IDX] = this.m_bundle.getString( "OCONFS" );

  }

  public int getSelectedOC()
  {
    return m_selectedOC;
  }

  public int getColumnType(int columnIndex)
  {
   return (m_columnTypes[columnIndex]);
  }


  public SimpleTableUIDataSource getOconfUI()
  {
    // Created on first use and then reused, so every paging call reads the same first-visible-row
    // state.
    if(m_oconfUI == null) { m_oconfUI = new OconfUI(this); }
    return (m_oconfUI);
  }


  public String[ ] getColumnNames()
  {
    return this.m_columnNames;
  }


  public int getRowCount()
  {
    return this.m_oconfs.size( );
  }


  public int getColumnCount()
  {      
    return this.m_columnNames.length;
  }

  public ArrayList getAllItems() {
    return this.m_oconfs;
  }

  /**
   * Only the content column holds two items: item 0 is text from the three-argument getDataAt, and
   * item 1 is the image from getImageAt.
   */
  public int getItemCount (int columnIndex)
  {
    if (columnIndex == CONTENT_IDX)
      return 2;
    else
      return 0;
  }

  public int getItemLayout (int columnIndex)
  {
    if (columnIndex == CONTENT_IDX)
      return 500;
    else
      return 0;
  }

  public int getItemSpacing(int columnIndex)
  { 
    if (columnIndex == CONTENT_IDX)
      return 8;
    else
      return 0;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
    if (columnIndex == CONTENT_IDX)
      if (itemIndex == 0)
        return 0;
      else
        return 101;

    return 0;
  }

  public int getColumnAlignment(int columnIndex) 
  {
    if (columnIndex == CONTENT_IDX)
      return 201;
    else
      return 200;
  }

	public boolean getGlobalOconf() 
	{
		return m_haveGlobalOconfs;
	}

  public void populate(EMConnection repConn, String dbid, String targetName,
                 String targetUsername, String targetPassword, String osbUsername, String osbPassword, String realPath) throws Exception
  {
    // Loading runs only while m_obj is null, which means it is skipped when the constructor
    // received an OconfObject or after an earlier populate.
    if(m_obj == null) {
       m_obj =  new OconfObject( repConn, this.m_bundle, targetName,
                                         targetUsername, targetPassword, osbUsername, osbPassword, realPath, new EMLogger( "em.ob" ) );
       m_oconfs = m_obj.getSelectedOconfs(dbid);
                
       if (m_oconfs != null) {
       		m_haveGlobalOconfs = false;
       		// The scan skips null entries and stops at the first global item; if the list is null,
       		// the flag keeps its earlier value.
       		for (int i = 0; i < m_oconfs.size(); i++) {
       			OconfItem item = (OconfItem)m_oconfs.get(i);
       			if ((item != null) && item.getGlobal() == true) {
       				m_haveGlobalOconfs = true;
       				break;
       			}
       		}
       }
       // The superclass populate runs only after m_oconfs has been assigned.
       super.populate();
    }   
  }

  public OconfObject getOconfObject()
  {
     return m_obj;
  }

  public Object getDataAt (int rowIndex, int columnIndex)
  {
    String devices=null;
     
    OconfItem ahItem = (OconfItem )this.m_oconfs.get( rowIndex );

    if (columnIndex == NAME_IDX)
    {
      return ahItem.getName();
    }
    else if (columnIndex == RES_IDX) 
    {
      devices = ahItem.getResList();
      // Long device lists are cut to 31 characters plus "...", so a 40-character list is shown as
      // 34 characters.
      if (devices.length() > 31)
        devices = devices.substring(0,31) + "...";
      return devices;
    }
    else if (columnIndex == RES_WT_IDX)
    {
      return ahItem.getResourceWaitTime();
    }
    else  if (columnIndex == MF_IDX)
    {
      return ahItem.getMF();
    }
    else if (columnIndex == COPYNUM_IDX)
    {
      return ahItem.getCopyNum();
    }
    else if (columnIndex == CONTENT_IDX)
    {
      return ahItem.getContentTypesList();
    }
     
    // Column indexes outside the six known columns yield null.
    return null;
  }

  public Object getDataAt (int rowIndex, int columnIndex, int itemIndex) {
    if (columnIndex == CONTENT_IDX && itemIndex == 0) {
      OconfItem ahItem = (OconfItem )this.m_oconfs.get( rowIndex );
      if (ahItem != null) {
        return ahItem.getContentTypesList();
      }
    }
    return null;
  }

  public String getImageAt (int rowIndex, int columnIndex, int itemIndex)
  {
    switch (columnIndex) {
      case CONTENT_IDX:
        if (itemIndex == 1) {
          OconfItem ahItem = (OconfItem )this.m_oconfs.get( rowIndex );
          // The global icon appears only in item 1 of the content column, and only for items whose
          // getGlobal() is true.
          if (ahItem != null && ahItem.getGlobal()) {
            return "/em/images/database/ob/globaloconf.gif";
          }
        }
        break;
      default:
        //do nothing
        break;
    }
    return null;
  }
  
  public List getSelection() 
  {
    ArrayList selected = new ArrayList();
    int index = getOconfUI().getIndexOfFirstVisibleRow();
    
    int length =0; 
    // The page holds at most 10 rows: with 25 items and first visible row 20 the length is 5 (rows
    // 20 to 24), and from row 0 it is 10. If the start is past the end, the loop does not run.
    if ((m_oconfs.size() - index) > 10)
      length = 10;
    else
      length = m_oconfs.size() - index;
    
    for (int i = index ; i < index+length ; i++) {
      HashMap hm = new HashMap();
      if (m_selectedAH.contains( (OconfItem )m_oconfs.get(i))) {
        hm.put("selected", new Boolean(true));
      }
      else {
        hm.put("selected", new Boolean(false));
      }
      selected.add(hm);
    }
    
    return selected;
  }
  
  public void setSelectedRows(HttpServletRequest request, String source) {
    
    int firstVisibleRow = getOconfUI().getIndexOfFirstVisibleRow();
    int length = 0;

    // "source:length" gives the number of rows on the current page; those rows are removed from
    // the selection first, so boxes left unticked are cleared while ticks on other pages stay.
    String lengthParam = request.getParameter(source+":length");
    if (lengthParam != null) length = Integer.parseInt(lengthParam);
    
    for(int i=0; i<length; i++) {
      int idx = i + firstVisibleRow;
      if ( idx >= m_oconfs.size()) break;
      OconfItem item = (OconfItem) m_oconfs.get(idx);
      if (m_selectedAH != null) {
        int index = m_selectedAH.indexOf(item);
        if (index != -1) m_selectedAH.remove(index);
      }

    }
    
    // A parameter counts when its name splits on ':' into source and then "selected"; its value is
    // an offset within the page, so value "3" with first visible row 20 adds item 23.
    Enumeration theEnum = request.getParameterNames();
    String name = null;
    while(theEnum.hasMoreElements()) {
      name = (String) theEnum.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if(source.equals(tokenizer.nextToken())) {
        if("selected".equals(tokenizer.nextToken())) {
          String index = request.getParameter(name);
          int idx = Integer.parseInt(index) + firstVisibleRow;
          m_selectedAH.add(m_oconfs.get(idx));
        }
      }
    } 
  }

  /**
   * Sends the same selected flag to the OconfObject for every item currently held in m_selectedAH.
   */
  public void setSelectedOconf(boolean selected) {
    for(int i=0; i<m_selectedAH.size(); i++) {
      m_obj.setOconfItemSelection( ((OconfItem) m_selectedAH.get(i)), selected);
      }
  }
  
  /**
   * Returns the name of the picked item, or an empty string when no matching parameter is found.
   */
  public String getSelectedElements(PageInfo pageInfo, String source) {
        String results = "";
        OconfItem item = getSelectedItem(pageInfo, source);
        if (item != null) {
            results = item.getName();
        }
        return results;
    }
    
  
  
  /**
   * Reads the same "source:selected" parameters as setSelectedRows but keeps just one item, the
   * last match in enumeration order, and leaves m_selectedAH unchanged.
   */
  public OconfItem getSelectedItem(PageInfo pageInfo, String source) {
    int firstVisibleRow = getOconfUI().getIndexOfFirstVisibleRow();
    ArrayList returnVals = new ArrayList();
    OconfItem item = null;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String lengthParam = request.getParameter(source + ":length");

    int length = 0;
    if(lengthParam != null) {
      length = Integer.parseInt(lengthParam);
    }
    Enumeration theEnum = request.getParameterNames();
    String name = null;
    while (theEnum.hasMoreElements()) {
      name = (String) theEnum.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");

      if (source.equals(tokenizer.nextToken())) {
        if ("selected".equals(tokenizer.nextToken())) {
          String index = request.getParameter(name);
          int idx = Integer.parseInt(index) + firstVisibleRow;
          // Offsets that land past the end of the list are ignored, so item and m_selectedOC keep
          // their earlier values.
          if (idx < m_oconfs.size()) {
            m_selectedOC = idx;
            item = (OconfItem) m_oconfs.get(idx);
            }
        }
      }
    }

      return item;
    }
}
