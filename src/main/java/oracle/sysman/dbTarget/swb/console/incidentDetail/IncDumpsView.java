/*
 * Builds the incident detail tab that lists the incident's dump files as a table. The constructor
 * registers one IncidentModel as the page's model bean and adds a DumpsTable, which reads the file
 * list from that same model instance. As a result, the rows show whatever files and incident the
 * model holds when the table is rendered. Each row is a map keyed by the column names, holding the
 * name, formatted size, date, path, and, when available, a trace viewer link and icon.
 */
package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFile;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * View bean for the second tab in incident detail console.
 *
 */
public class IncDumpsView extends IDTabViewBase 
{  
  private static final String FILETABLE_ID = "dumpTbl";
  
  /**
   * These keys are used both as the row map keys in getData and in s_columnDescTbl, so the two
   * must stay in step.
   */
  private static final String COL_FILENAME = "Filename";
  private static final String COL_SIZE = "Size";
  private static final String COL_DATE = "Date";
  private static final String COL_PATH = "Path";
  private static final String COL_VIEWLINK = "ViewLink";
  private static final String COL_VIEWICON = "ViewIcon";
  
  /**
   * Shared by setModelBean and the inner table; the table never loads data itself.
   */
  private IncidentModel m_modelBean = new IncidentModel();
  
  private static Logger s_logger =  Logger.getLogger(IncDumpsView.class);
  
  /**
   * Constructor 
   * 
   * 
   */
  public IncDumpsView()
  {
    super(SwbUrlFactory.PageID.INC_TAB_DUMPS, "INCIDENT_DETAIL", IDTabViewBase.TAB_DUMPS);    
    
    setModelBean(m_modelBean);    
    
    // s_columnDescTbl is static and is initialized when the class loads, so it is already set here
    // even though it is declared further down.
    addTable(new DumpsTable(FILETABLE_ID, s_columnDescTbl));
  }

  /**
   * This table is to show dumps for the incident
   */  
  private class DumpsTable extends SwbTableBean
  {
    /**
     * Constructor
     * 
     * @param id               table ID
     * @param columnDescTbl    column description table
     */
    public DumpsTable(String id, SwbTableBean.ColumnDesc[] columnDescTbl)
    {
      super(id, columnDescTbl, COL_SIZE);
      setDefaultSortState(ASCENDING);
    }

    /** @override */
    public int getDataSize(PageInfo pageInfo, SwbTableBean tbl)
                                                      throws DiagException
    {
      List<IDiagFile> files = m_modelBean.getFiles();
      // A null file list counts as zero rows.
      int size = (files == null)? 0:files.size();

      return size;
    }
    
    /** @override */
    public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) 
                                            throws DiagException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
      rsc.getString("FILE_SIZE_FORMAT");
      ServletContext servletContext = pageInfo.getServletContext();
      
      String iconUrl = EMServletUtil.getContextPath(servletContext) + "/" + "images/eyeglasses.gif";
      String returnUrl = getTarget(pageInfo);
      Incident inc = m_modelBean.getIncident();
      // The incident ID goes into every row's trace viewer URL.
      long incId = inc.getID();
      
      List<IDiagFile> files = m_modelBean.getFiles();
      // No files gives null rather than an empty array.
      if (files == null || files.size() == 0)
      {
        return null;
      }
        
      // Rows come from files.get(startIdx+i), so startIdx+numRows must not exceed the list size;
      // for example, with 5 files, startIdx 3 and numRows 2 read indices 3 and 4.
      HashMap[] tblArray = new HashMap[numRows];
      
      for (int i=0; i<numRows; i++)
      {
        IDiagFile p = files.get(startIdx+i);
        
        HashMap<String, Object> tmpData = new HashMap<String, Object>();
        
        // A DiagException from any getter is logged and the row keeps the columns filled so far,
        // because the map is still stored below.
        try
        {
          tmpData.put(COL_FILENAME, p.getName());

          long size = p.getSize();
          String sizeStr = SwbUtil.getSizeStr(pageInfo, size);
          tmpData.put(COL_SIZE, sizeStr);
          
          Date dval = p.getTime();
          
          if(dval!=null)
          {           
            tmpData.put(COL_DATE, SwbUtil.dateToLocaleStringCell(request, dval));
          }
          else
          {
            // A missing time leaves the date cell blank rather than absent.
            tmpData.put(COL_DATE, "");
          }
          
          tmpData.put(COL_PATH, p.getPath());
          
          String fullpath = p.getFullPath();
          String viewUrl = TraceViewerController.getTraceViwerUrl(pageInfo, fullpath, "incident", incId, returnUrl);
          
          // The link and icon are added together and only when a viewer URL exists; otherwise both
          // keys are missing from the row.
          if(viewUrl != null)
          {
            tmpData.put(COL_VIEWLINK, viewUrl);
            tmpData.put(COL_VIEWICON, iconUrl);
          }
        }
        catch(DiagException e)
        {
          s_logger.error(e.getMessage(), e);
        }
        
        tblArray[i] = tmpData;
      }
      
      return tblArray;
    }
  }
  
  // first argument of each column is its sort setting
  private static SwbTableBean.ColumnDesc[] s_columnDescTbl =
  { 
    SwbTableBean.TextColumn(2, COL_FILENAME, "INCD_DTBL_COL_FILE_NAME"),
    SwbTableBean.NumberColumn(-1, COL_SIZE, "INCD_DTBL_COL_FILE_SIZE"),
    SwbTableBean.TextColumn(-1, COL_DATE, "INCD_DTBL_COL_FILE_DATE"),
    SwbTableBean.TextColumn(-1, COL_PATH, "INCD_DTBL_COL_FILE_PATH"),
    SwbTableBean.IconButtonColumn(-1, COL_VIEWLINK, "INCD_DTBL_COL_FILE_VIEW")
  };
  
}
