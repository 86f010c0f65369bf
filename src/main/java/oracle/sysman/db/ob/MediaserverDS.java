/*
 * Supplies the rows, cells, status images, links and selection state for a table of media servers.
 * populate builds a MediaserverObject from the connection and credential arguments and loads its
 * server list. Every cell, image, link and paging method then reads that single m_mediaservers
 * list. A MediaserverUI, built on first use, holds the first visible row that getSelection and
 * getSelectedElements measure page offsets from, and getSelectedElements records the chosen index
 * that getSelectedMS returns.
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
import oracle.sysman.emo.ob.MediaserverItem;
import oracle.sysman.emo.ob.MediaserverObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Datasource for Mediaservers
 */
public class MediaserverDS extends SortableDataSource
{
    private static final Category m_logger = Category.getInstance( "em.ob" );
    private String[] m_columnNames;
    private MediaserverUI m_mediaserverUI; 
    /**
     * Null until populate loads it; getRowCount treats that as zero rows, while the cell, link and
     * image methods index it directly.
     */
    private ArrayList     m_mediaservers;
    private ArrayList     m_selectedMS = new ArrayList();

    private MediaserverObject m_obj = null; 
    private ResourceBundle     m_bundle;
	private HttpServletRequest m_request;
    private int              m_selectedMSIndex=0;

    /**
     * Type code per column, indexed by the four column constants; it must stay in step with
     * m_columnNames.
     */
    private static final int[] s_columnTypes = new int[] {
         100, 101, 100, 
         0
    };

    public static final int NAME_IDX = 0;
    public static final int STATUS_IDX = 1;
    public static final int ALERTS_IDX = 2;
	public static final int AM_IDX = 3;

    public MediaserverDS( MediaserverObject obj, ResourceBundle bundle,HttpServletRequest req)
    {
        m_obj = obj;
        m_bundle = bundle;
		m_request = req;

        m_columnNames = new String[4];

        m_columnNames[NAME_IDX] = m_bundle.getString("NAME");
        m_columnNames[STATUS_IDX] = m_bundle.getString("STATUS"); 
        m_columnNames[ALERTS_IDX] = m_bundle.getString("PROBLEM_DEVICES");
        m_columnNames[AM_IDX] = m_bundle.getString("ACCESS_METHOD");
    }

    public int getColumnType( int columnIndex )
    {
        return s_columnTypes[columnIndex]; 
    }

    public SimpleTableUIDataSource getMediaserverUI()
    {
        if ( m_mediaserverUI == null )
            m_mediaserverUI = new MediaserverUI( this );
        return m_mediaserverUI;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }
	
    public int getRowCount()
    {
      if (m_mediaservers == null)
        return (0);
      return m_mediaservers.size();
    }

    public int getColumnCount()
    {
        return m_columnNames.length;
    }
    public ArrayList getAllItems()
    {
        return m_mediaservers;
    }

    public int getSelectedMS()
    {
      return(m_selectedMSIndex);
    }

    public void populate(EMConnection repConn,
                         String targetName, 
                         String targetUsername, 
                         String targetPassword,
                         String osbUsername, 
                         String osbPassword,
                         String realPath) throws Exception
    {
        // Work happens only when no object exists yet; if the constructor received an object or
        // populate already ran, the call returns without loading or reloading the list.
        if ( m_obj == null ) {
          m_obj = new MediaserverObject(repConn,m_bundle,targetName,targetUsername,targetPassword,osbUsername,osbPassword,realPath, new EMLogger("em.ob"));
          m_mediaservers = m_obj.getSelectedMediaservers();
          super.populate();
       }

    }

    public Object getDataAt( int rowIndex, int columnIndex )
    {
        MediaserverItem msItem = (MediaserverItem)  m_mediaservers.get ( rowIndex );

        // STATUS_IDX has no test of its own: it and any unmatched index fall through to getStatus.
        if (columnIndex == NAME_IDX)
           return msItem.getName();
        if (columnIndex == AM_IDX)
           return msItem.getAccessmethod();
        if (columnIndex == ALERTS_IDX)
           return msItem.getMSAlerts();
        return msItem.getStatus();
    }


    public String getUrlAt( int rowIndex, int columnIndex )
    {
        String value = null;
        MediaserverItem msItem = (MediaserverItem)  m_mediaservers.get ( rowIndex ); 

        if(columnIndex == NAME_IDX) {
            Integer iTmp = new Integer(rowIndex);
            // The name link passes the target, the server name and the row index to
            // editMediaserver.
            return ObUtil.buildURL( m_request, "editMediaserver", "target", m_obj.getTargetName(), 
                                    "newmsn",msItem.getName(),
                                    "rowIndex",iTmp.toString(),
                                    null, null);
        }
		else if (columnIndex == ALERTS_IDX) {
            // The problem-devices cell links only when getPD() is nonzero, and the link opens the
            // target's problem-device list rather than anything tied to this row; other columns
            // get null.
            if (msItem.getPD() != 0)
                return ObUtil.buildURL( m_request, "manageDevices", "target", m_obj.getTargetName(), 
                                        "deviceListOptions", "probDevices", "type","osb_target",
                                        null, null); 
         }

        return value;
    } 

    public List getSelection()
    {
        ArrayList selected = new ArrayList();
		int index = ((MediaserverUI)getMediaserverUI()).getIndexOfFirstVisibleRow();
        
        // At most ten rows from the first visible row; with 12 rows and the first visible at 10,
        // length is 2 and the maps cover rows 10 and 11.
        int length = ((m_mediaservers.size() - index) > 10)? 10 : (m_mediaservers.size() - index);
        for(int i=index;i<(index+length);i++){
            HashMap hm = new HashMap();
            // Membership in m_selectedMS is tested with contains, and each map's selected entry is
            // a Boolean.
            if(m_selectedMS.contains((MediaserverItem) m_mediaservers.get(i)))
                hm.put("selected",new Boolean(true));
            else
                hm.put("selected",new Boolean(false));
            selected.add(hm);
        }   
        return selected;
    }


	public String getSelectedElements ( PageInfo pageInfo, String source)
    {
		int firstVisibleRow = ((MediaserverUI)getMediaserverUI()).getIndexOfFirstVisibleRow();

		ArrayList selectedItems = new ArrayList();
		String results = "";
    
		HttpServletRequest request = pageInfo.getServletRequest();
		String lengthParam = request.getParameter(source +":length");

		int length = 0;
		if(lengthParam != null)
              length = (Integer.parseInt(lengthParam));

		Enumeration theEnum = request.getParameterNames();
		String name=null;
		while(theEnum.hasMoreElements()){
           name = (String)theEnum.nextElement(); 
           // Only names whose first colon-separated token is source and whose second is selected
           // are read.
           StringTokenizer tokenizer = new StringTokenizer(name,":"); 
           if(!source.equals(tokenizer.nextToken())) continue;
           if (!"selected".equals(tokenizer.nextToken())) continue;
          
           String index = request.getParameter(name);
           // The value is a page offset, so a value of 4 with first visible row 10 selects row 14;
           // indexes past the end are skipped and the last match wins.
           int idx = Integer.parseInt(index) + firstVisibleRow;
           if (idx < m_mediaservers.size()) {
                m_selectedMSIndex=idx;
                MediaserverItem item = (MediaserverItem) m_mediaservers.get(idx);
                results = item.getName();
           }
        }
    return results;
    }

    public void setSelectedMediaserver(boolean check)
    {
        // Passes the same check value to the object for every item in m_selectedMS.
        for (int i = 0; i < m_selectedMS.size(); i++)
            m_obj.setMediaserverItemSelection((MediaserverItem)m_selectedMS.get(i), check);
    }

 public String getImageAt( int rowIndex, int columnIndex )
    {
        MediaserverItem msItem = (MediaserverItem)  m_mediaservers.get ( rowIndex ); 

        // Only the status column has an image: a status of exactly In service picks the in-service
        // icon, any other status gets the not-in-service one, and other columns return null.
        if ( columnIndex == STATUS_IDX )
        {
           if (msItem.getStatus().equals("In service"))
              return "/em/images/database/ob/inservice.gif";
           else return "/em/images/database/ob/notinservice.gif";
        }
   
       return null;
    }

}
