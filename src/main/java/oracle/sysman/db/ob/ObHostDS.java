/*
 * Supplies the rows, labels, links and icons for a five-column host table shown on a servlet page,
 * with optional name filtering and checkbox selection. populate loads the host list from an
 * ObHostObject into a cached full list and a working list, and filterObHost narrows that working
 * list by a name pattern. The cell accessors read the working list by row index, so populate must
 * run before them and before getSelection, which dereference it without a null check. Selection is
 * read from request parameters as offsets from the first visible row that the lazily created
 * ObHostUI wrapper tracks.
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
import oracle.sysman.emo.ob.ObHostItem;
import oracle.sysman.emo.ob.ObHostObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class ObHostDS extends SortableDataSource
{
    private static final Category m_logger = Category.getInstance("em.ob");
    /**
     * Localized column headers, built once in the constructor and indexed by the *_IDX constants
     * below.
     */
    private String[] m_columnNames;
    private ObHostUI m_obHostUI;
    /**
     * Full host list cached on the first populate; populate resets the working list back to it.
     */
    private ArrayList m_origFullList;
    private ArrayList m_obHosts; // The host items in this ArrayList change with each search filter
    private ArrayList m_selectedObHosts = new ArrayList();
    private ObHostObject m_obj = null;
    private ResourceBundle m_obBundle;
    private HttpServletRequest m_request;
    private int m_selectedIndex = 0;
    private boolean m_restrictForLOV = false;
    private String m_searchFilter = null;
    private String m_lovName = null;
    private String m_sourceId = null;
    private boolean m_singleSelect = false;
    /**
     * One entry per column, in the same order as the *_IDX constants and as m_columnNames.
     */
    private final static int[] s_columnTypes = {
	                                          100,        //name
	                                          101,        //status
	                                          0,          //roles
	                                          0,          //Access Method 
	                                          0           //EM Host
                                              };

    public final static int NAME_IDX = 0;
    public final static int STATUS_IDX = 1;
    public final static int ROLES_IDX = 2;
    public final static int AM_IDX = 3;
    public final static int EMHOST_IDX = 4;
    
    public ObHostDS(ObHostObject obj, ResourceBundle bundle, HttpServletRequest req)
    {
        m_obj = obj;
        m_obBundle = bundle;
        m_request  = req ;
        m_columnNames = new String[5]; 
        m_columnNames[NAME_IDX] = m_obBundle.getString("NAME"); 
        m_columnNames[STATUS_IDX] = m_obBundle.getString("STATUS"); 
        m_columnNames[ROLES_IDX] = m_obBundle.getString("ROLES"); 
        m_columnNames[AM_IDX] = m_obBundle.getString("ACCESS_METHOD"); 
        m_columnNames[EMHOST_IDX] = m_obBundle.getString("EM_HOST"); 
    }

    /**
     * Index straight into s_columnTypes, so any index outside 0–4 throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex];
    }

    /**
     * Created on first use and reused afterwards; getSelection, getSelectedElements and
     * filterObHost all share this wrapper's first-visible-row position.
     */
    public SimpleTableUIDataSource getObHostUI()
    {
        if (m_obHostUI == null)
        {
            m_obHostUI = new ObHostUI(this);
        }
        return m_obHostUI;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    /**
   * 
   * @return Number of items that are in the filtered table
   */
    public int getRowCount()
    {
        if (m_obHosts == null)
        {
            return 0;
        }
        return m_obHosts.size();
    }

    public int getColumnCount()
    {
        return m_columnNames.length;
    }

    /**
   * 
   * @return ArrayList of all host items in the filtered table
   */
    public ArrayList getAllItems()
    {
        return m_obHosts;
    }

    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }

    public void setSelectedIndex(int index)
    {
        m_selectedIndex = index;
    }

    public void setRestrictForLOV(boolean val)
    {
        m_restrictForLOV = val;
    }

    public boolean getRestrictForLOV()
    {
        return m_restrictForLOV;
    }

    /**
     * The ObHostObject is built only on the first call when none was passed to the constructor,
     * and super.populate runs only then. Later calls just hand over the new connection. Either way
     * any active filter is discarded, because the working list is reset to the cached full list.
     */
    public void populate(EMConnection repConn, String targetName, String targetUsername, String targetPassword, String osbUsername, String osbPassword, String realPath) throws Exception
    {
        if (m_obj == null)
        {
            m_obj = new ObHostObject(repConn, m_obBundle, targetName, targetUsername, targetPassword, osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
            super.populate();
        }
        else
        {
            //we've obtained the OSB hosts so set the new connection in case we need to refresh the host list
            m_obj.setRepositoryConnection(repConn);
        }
        if (m_origFullList == null)
        {
            // Fetched once, so later calls reuse the same hosts instead of reloading them.
            m_origFullList = m_obj.getObHosts();
        }
        m_obHosts = m_origFullList;
    }

    /**
     * In list-of-values mode only the name and status columns stay visible.
     */
    public boolean isColumnHidden(int columnIndex)
    {
        boolean isHidden = false;
        if (m_restrictForLOV && (columnIndex == ROLES_IDX || columnIndex == AM_IDX || columnIndex == EMHOST_IDX))
        {
            isHidden = true;
        }
        return isHidden;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        String value = null;
        // rowIndex indexes the filtered working list, not the full list.
        ObHostItem objItem = (ObHostItem)m_obHosts.get(rowIndex);
        if(columnIndex == NAME_IDX)
            value = objItem.getName();
        else if(columnIndex == AM_IDX)
        {
        	// Only the exact access value "OB" gets the native label; any other value, including
        	// different letter case, is shown as NDMP.
        	if (objItem.getAccess().equals("OB"))
        		value = m_obBundle.getString("NATIVE");
        	else
        		value = m_obBundle.getString("NDMP");
        }
        else if(columnIndex == ROLES_IDX)
            value = objItem.getRolesForDisplay();
        else if(columnIndex == STATUS_IDX)
            value = objItem.getStatus();
        else if(columnIndex == EMHOST_IDX)
        {
        	// NDMP hosts show "not applicable" whatever their EM host holds; for other hosts a
        	// null or empty value shows "not specified".
        	if (objItem.getAccess().equals("NDMP"))
        		value = m_obBundle.getString("NOT_APPLICABLE");
        	else if (objItem.getEmHost() == null || objItem.getEmHost().length() == 0)
        		value = m_obBundle.getString("NOT_SPECIFIED");
        	else
        		value = objItem.getEmHost();
        }
        return value;
    }

    // Generate the URL for the data at rowIndex and columnIndex.
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        String value = null;
        
        // List-of-values mode renders no links in any column.
        if (m_restrictForLOV) return null;
        
        ObHostItem objItem = (ObHostItem)m_obHosts.get(rowIndex);
        // Only the name column links to the editObHost page, passing the target name, the host
        // name and this row's index in the working list.
        if(columnIndex == NAME_IDX)
        {
            Integer iTmp = new Integer(rowIndex);
            return ObUtil.buildURL(m_request, "editObHost", "target", m_obj.getTargetName(), 
                                   "newmsn", objItem.getName(), "rowIndex", iTmp.toString(), 
                                   null, null);
        }
        return value;
    }

    /**
     * Marks the visible rows that getSelectedElements or getSelectedHostNames last selected.
     */
    public List getSelection()
    {
       ArrayList selected = new ArrayList();

       // Covers only the page on screen, at most ten rows from the first visible row; for example
       // with 25 hosts and first visible row 20 the length is 5, giving rows 20–24.
       int index = getObHostUI().getIndexOfFirstVisibleRow();
       int length;
       if ((m_obHosts.size() - index) > 10)
       {
           length = 10;
       }
       else
       {
    	   length = m_obHosts.size() - index;
       }

       for (int i = index; i< (index + length); i++)
       {
           HashMap hm = new HashMap();
           // Each map holds one boolean under "selected", in the same order as the visible rows.
           if (m_selectedObHosts.contains((ObHostItem)m_obHosts.get(i)))
           {
               hm.put("selected", new Boolean(true));
           }
           else
           {
               hm.put("selected", new Boolean(false));
           }
           selected.add(hm);
       }
       return selected;
    }    
    
    /**
     * Here pageInfo is the pageInfo instance of the current request
     * and source is the component source whose selection parameters are read.
     * @return comma-separated names of the selected hosts
     */
    public String getSelectedHostNames(PageInfo pageInfo, String source)
    {  
        // Also replaces the stored selection, so a later getSelection reflects these hosts.
        m_selectedObHosts = getSelectedElements(pageInfo, source);       
        // Returns an empty string when nothing is selected; names are joined with commas and no
        // spaces.
        String results = ""; 
        for(int i = 0; i < m_selectedObHosts.size(); i++)
        {
            ObHostItem objItem = (ObHostItem)m_selectedObHosts.get(i);
            if(results.length() > 0)
                results += "," + objItem.getName();
            else
                results = objItem.getName();
        } 
        return results; 
    }
    
    /**
     * Here pageInfo is the pageInfo instance of the current request
     * and source is the component source whose selection parameters are read.
     * @return ArrayList of the selected host items
     */
    public ArrayList getSelectedElements(PageInfo pageInfo, String source)
    {    	
        // Starts a fresh selection on every call, so hosts chosen on an earlier request are
        // dropped.
        HttpServletRequest request = pageInfo.getServletRequest();
        int firstVisibleRow = getObHostUI().getIndexOfFirstVisibleRow();
        m_selectedObHosts = new ArrayList();
        String name = null;
        String index = null;
        int idx;
        ObHostItem item;
        String lengthParam = request.getParameter(source + ":length");
        int length = 0 ;
        if(lengthParam !=  null)
        {
        	length = Integer.parseInt(lengthParam); 
        }
        Enumeration theEnum = request.getParameterNames();        
        while (theEnum.hasMoreElements())
        {
            name = (String)theEnum.nextElement();
            // A parameter counts only when its name splits on ':' into this source id followed by
            // "selected".
            StringTokenizer tokenizer = new StringTokenizer(name, ":");
            if (source.equals(tokenizer.nextToken()) && "selected".equals(tokenizer.nextToken()))
            {
                index = request.getParameter(name);
                // The parameter value is an offset within the visible page; with value "3" and
                // first visible row 10 the host at index 13 is chosen. A non-numeric value throws
                // NumberFormatException.
                idx = Integer.parseInt(index) + firstVisibleRow;
                // Offsets that land past the end of the working list are ignored.
                if(idx < m_obHosts.size())
                {
                    // With several selections this keeps whichever one the parameter enumeration
                    // yields last.
                    m_selectedIndex = idx;
                    item = (ObHostItem)m_obHosts.get(idx);
                    m_selectedObHosts.add(item);
                }
            }
        }
        return m_selectedObHosts;
    }
    

    
    // Generate the imageURL for the data at rowIndex and columnIndex.
    public String getImageAt(int rowIndex, int columnIndex)
    {
        ObHostItem objItem = (ObHostItem)m_obHosts.get(rowIndex);
        if(columnIndex == STATUS_IDX)
        {
            // Status is compared to "yes" without regard to case; any other value gets the
            // not-in-service icon.
            if(objItem.getStatus().equalsIgnoreCase("yes"))
                return "/em/images/database/ob/inservice.gif";
            else
                return "/em/images/database/ob/notinservice.gif";
        }

        // Only the status column carries an image.
        return null;
    }

    public void setSearchFilter(String val)
    {
        m_searchFilter = val;
    }

    public String getSearchFilter()
    {
        return m_searchFilter;
    }

    /**
     * Filters the current working list, so a second filter applies to the first filter's result
     * unless populate has reset the list in between.
     */
    public void filterObHost()
    {
        ArrayList filtered = null;
        if (m_obHosts == null)
        {
        }
        else if ((m_searchFilter == null) || (m_searchFilter.length() <= 0) || m_searchFilter.equals("*"))
        {
            filtered = m_obHosts;
        }
        else
        {
            filtered = new ArrayList();
            for (int i = 0; i < m_obHosts.size(); i++)
            {
                ObHostItem objItem = (ObHostItem)m_obHosts.get(i);
                // ObUtil.matches decides the pattern rules; each host whose name matches is kept
                // in its original order.
                if (ObUtil.matches(objItem.getName(), m_searchFilter))
                {
                    filtered.add(objItem);
                }
            }
        }
        m_obHosts = filtered;
        
        // Returning to the first row keeps the visible-page offsets used by selection within the
        // shorter list.
        getObHostUI().setIndexOfFirstVisibleRow(0);
    }

    public String[] getObHostArray()
    {
        // Returns null, not an empty array, when there are no hosts.
        if (m_obHosts == null || m_obHosts.size() == 0)
        {
            return null;
        }

        String[] buf = new String[m_obHosts.size()];
        for (int i = 0; i < m_obHosts.size(); i++)
        {
            ObHostItem objItem = (ObHostItem)m_obHosts.get(i);
            buf[i] = objItem.getName();
        }
        return buf;
    }

    public void setLovName(String name)
    {
        m_lovName = name;
    }

    public String getLovName()
    {
        return m_lovName;
    }

    public void setSource(String Id)
    {
        m_sourceId = Id;
    }

    public String getSource()
    {
        return m_sourceId;
    }

    public void setSingleSelect(boolean val)
    {
        m_singleSelect = val;
    }

    public boolean isSingleSelect()
    {
        return m_singleSelect;
    }
    
    
}
