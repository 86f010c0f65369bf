/*
 * Supplies the rows, cells, links and selection state for a table of media families. populate gets
 * the family list from a MediafamilyObject. On the first call it creates that object from the
 * connection and credential arguments; after that it only refreshes the object's repository
 * connection. Cell reads, links, paging and filtering all work on the one m_mediafamilies list. A
 * MediafamilyUI, built on first use, supplies the first visible row that page offsets are measured
 * from, and getSelectedElements records the chosen row index that getSelectedMF returns.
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
import oracle.sysman.emo.ob.MediafamilyItem;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Datasource for Mediafamilies
 */
public class MediafamilyDS extends SortableDataSource
{
    private static final Category m_logger = Category.getInstance( "em.ob" );
    private String[] m_columnNames;
    private MediafamilyUI m_mediafamilyUI; 
    /**
     * Rows shown by the table; null until populate runs, which getRowCount reports as zero rows,
     * and filterMediafamily may replace it with a narrower list.
     */
    private ArrayList     m_mediafamilies;
    /**
     * getSelection tests rows against these items with contains, and setSelectedMediafamily passes
     * each of them to the object.
     */
    private ArrayList     m_selectedMF = new ArrayList();
    private MediafamilyObject m_obj; 
    private HttpServletRequest m_request;
    private ResourceBundle     m_bundle;
    // Keeps track of the selected Mediafamily.
    private int              m_selectedMFIndex=0;

    /**
     * Type code for each column, read by getColumnType at the column index, so it must keep one
     * entry per column constant, six in all.
     */
    private static final int[] s_columnTypes = new int[] {
        100, 0, 100, 100,
        0, 0 
    };

    public static final int MF_NAME_IDX = 0;
    public static final int VID_IDX = 1;
    public static final int ROT_IDX = 2;
    public static final int DUP_IDX = 3;
    public static final int WW_IDX = 4;
    public static final int KVS_IDX = 5;

    /**
     * When true, getUrlAt returns null for every cell before touching the list, so no column
     * renders a link.
     */
    private boolean m_disableUrls = false;

    public MediafamilyDS( MediafamilyObject obj, ResourceBundle bundle, 
                          HttpServletRequest request
                         )
    {
        m_obj = obj;
        m_request = request;
        m_bundle = bundle;

        // Headers come from one bundle key per index constant; a missing key makes getString throw
        // MissingResourceException and the constructor fails.
        m_columnNames = new String[6];

        m_columnNames[MF_NAME_IDX] = m_bundle.getString("NAME");
        m_columnNames[VID_IDX] = m_bundle.getString("VIDU");
        m_columnNames[ROT_IDX] = m_bundle.getString("ROTATION_POLICY");
        m_columnNames[DUP_IDX] = m_bundle.getString("DUPLICATION_POLICY");
        m_columnNames[WW_IDX] = m_bundle.getString("WW");
        m_columnNames[KVS_IDX] = m_bundle.getString("KVS");
    }

    public int getSelectedMF()
      {
        return(m_selectedMFIndex);
      }

    public int getColumnType( int columnIndex )
    {
        return s_columnTypes[columnIndex];
    }

    public SimpleTableUIDataSource getMediafamilyUI()
    {
        // Built once and reused, so the first visible row reset by filterMediafamily is the same
        // one read by getSelection and getSelectedElements.
        if ( m_mediafamilyUI == null )
            m_mediafamilyUI = new MediafamilyUI( this );
        return m_mediafamilyUI;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }
    public int getRowCount()
    {
      if (m_mediafamilies == null)
        return (0);
      return m_mediafamilies.size();
    }

    public int getColumnCount()
    {
        return m_columnNames.length;
    }
    public ArrayList getAllItems()
    {
        return m_mediafamilies;
    }

    public void populate(EMConnection repConn,
                         String targetName, 
                         String targetUsername, 
                         String targetPassword,
                         String osbUsername, 
                         String osbPassword,
                         String realPath) throws Exception
    {
      // On later calls only the repository connection is replaced, so the target and credential
      // arguments are ignored once the object exists.
      if ( m_obj == null )  
        m_obj = new MediafamilyObject(repConn,m_bundle,targetName,targetUsername,targetPassword,osbUsername,osbPassword,realPath, new EMLogger("em.ob"));
      else {
          m_obj.setRepositoryConnection(repConn);
      }
        // The list is fetched again on every call, which also discards any filter applied by
        // filterMediafamily.
        m_mediafamilies = m_obj.getSelectedMediafamilies();
        super.populate();
      
    }

    public Object getDataAt( int rowIndex, int columnIndex )
    {
        MediafamilyItem mfItem = (MediafamilyItem)  m_mediafamilies.get ( rowIndex );

        if (columnIndex == VID_IDX)
           return mfItem.getVID();

        // A null or empty write window shows the localized NOT_SPECIFIED text instead of a blank
        // cell.
        if (columnIndex == WW_IDX) {
           if (mfItem.getWritewindow() == null || mfItem.getWritewindow().length() == 0) { 
               return m_bundle.getString("NOT_SPECIFIED");
           }
           return mfItem.getWritewindow();

        }
        if (columnIndex == MF_NAME_IDX)
           return mfItem.getName();

        if (columnIndex == ROT_IDX)
           return mfItem.getRotations();
        if (columnIndex == DUP_IDX)
           return mfItem.getDuplications();
        // Any column index not matched above, normally KVS_IDX, falls through to the
        // keep-volume-set value, with NOT_SPECIFIED again for null or empty.
        if (mfItem.getKeepvolumeset() == null || mfItem.getKeepvolumeset().length() == 0) { 
        
            return m_bundle.getString("NOT_SPECIFIED");
        }
        return mfItem.getKeepvolumeset(); 

    }
    public String getUrlAt( int rowIndex, int columnIndex )
    {
        String value = null;
        
        if ( m_disableUrls )
            return null;

        MediafamilyItem msItem = (MediafamilyItem)  m_mediafamilies.get ( rowIndex );

        if(columnIndex == MF_NAME_IDX) {
             Integer iTmp = new Integer(rowIndex);
             // The name link carries the target, the family name and the row index to the
             // editMediafamily page.
             return ObUtil.buildURL( m_request, "editMediafamily", "target", m_obj.getTargetName(), 
                                     "mediafamilyName", msItem.getName(),
                                     "rowIndex",iTmp.toString(),
                                     null, null);
         }  
        else if(columnIndex == ROT_IDX) {
                 Integer iTmp = new Integer(rowIndex);
                 // A rotation equal to the localized NONE text gets no link, and duplications
                 // below follow the same rule.
                 if ((msItem.getRotations().equals(m_bundle.getString("NONE")))) return null;
                 return ObUtil.buildURL( m_request, "editRotation", "target", m_obj.getTargetName(),
                                         "rotationName", msItem.getRotations());
        }
        else if(columnIndex == DUP_IDX) {
                 Integer iTmp = new Integer(rowIndex);
                 if ((msItem.getDuplications().equals(m_bundle.getString("NONE")))) return null;
                 return ObUtil.buildURL( m_request, "editDuplication", "target", m_obj.getTargetName(),
                                         "duplicationName", msItem.getDuplications());
        }

        return value;
    } 

    public List getSelection()
    {
        ArrayList selected = new ArrayList();
		int index = ((MediafamilyUI)getMediafamilyUI()).getIndexOfFirstVisibleRow();
        // Covers at most ten rows from the first visible row; with 25 rows and the first visible
        // at 20, length is 5 and the loop covers rows 20 to 24.
        int length = ((m_mediafamilies.size() - index) > 10)? 10 : (m_mediafamilies.size() - index);

        for(int i=index;i<(index+length);i++){
            HashMap hm = new HashMap();
            // Each map holds one Boolean under selected, in page order, telling whether that row's
            // item is in m_selectedMF.
            if(m_selectedMF.contains((MediafamilyItem) m_mediafamilies.get(i)))
                hm.put("selected",new Boolean(true));
            else
                hm.put("selected",new Boolean(false));
            selected.add(hm);
        }   
        return selected;
    }


    public String getSelectedElements ( PageInfo pageInfo, String source)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

		int firstVisibleRow = ((MediafamilyUI)getMediafamilyUI()).getIndexOfFirstVisibleRow();

        ArrayList selectedItems = new ArrayList();
        String results = "";

        String lengthParam = request.getParameter(source +":length");
        int length = 0;
        if(lengthParam != null)
            length = (Integer.parseInt(lengthParam));

        Enumeration theEnum = request.getParameterNames();
        String name=null;
        while(theEnum.hasMoreElements()){
            name = (String)theEnum.nextElement(); 
            // Only parameters whose first colon-separated token equals source and whose second
            // token is selected are read.
            StringTokenizer tokenizer = new StringTokenizer(name,":"); 
            if(!source.equals(tokenizer.nextToken())) continue;
            if (!"selected".equals(tokenizer.nextToken())) continue;

            String index = request.getParameter(name);
            // The value is an offset within the visible page, so a value of 3 with first visible
            // row 20 selects row 23; a non-numeric value makes parseInt throw
            // NumberFormatException.
            int idx = Integer.parseInt(index) + firstVisibleRow;
            // Indexes past the end are skipped; when several parameters match, the last one read
            // sets both the stored index and the returned name.
            if (idx < m_mediafamilies.size()) {
                m_selectedMFIndex=idx;
                MediafamilyItem item = (MediafamilyItem) m_mediafamilies.get(idx);
                results = item.getName();
            }
        }
        return results;
    }

    public void setSelectedMediafamily(boolean check)
    {
        for (int i = 0; i < m_selectedMF.size(); i++)
            m_obj.setMediafamilyItemSelection((MediafamilyItem)m_selectedMF.get(i), check);
    }

    public void setDisableUrls( boolean val )
    {
        m_disableUrls = val;
    }

	

    public void filterMediafamily(String filter)
    {
       ArrayList filtered= null;
       // A null, empty or * filter keeps the current list; any other filter is tested against each
       // name with ObUtil.matches.
       if (m_mediafamilies != null && filter != null && filter.length() > 0
               && !(filter.equals("*"))) {
           filtered = new ArrayList();
           for(int i = 0;i < m_mediafamilies.size(); i++) {
               MediafamilyItem objItem = (MediafamilyItem)m_mediafamilies.get(i);
               if(ObUtil.matches(objItem.getName(), filter))
                   filtered.add(objItem);
           }
       } else
           filtered = m_mediafamilies;
       // The list is replaced, so a second filter narrows the result of the first until populate
       // fetches again; paging restarts at row 0 so offsets stay inside the new list.
       m_mediafamilies = filtered;
       ((MediafamilyUI)getMediafamilyUI()).setIndexOfFirstVisibleRow(0);
    }

}
