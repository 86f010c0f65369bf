package oracle.sysman.emo.perf.bean.sql;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.jsp.TableBean;
import oracle.sysman.emSDK.jsp.TableDataProxy;

import org.apache.log4j.Category;

public class SqlWorksheetTableBean extends TableBean { 
    HttpServletRequest request;
    SqlWorksheetResultDS ds; 
    Locale locale = Locale.getDefault();

    /**
     * Used as the proxy block size, the table block size and the _getBlockSize result; keep all
     * three equal.
     */
    private static final int BLOCK_SIZE = 200;      // staged reading 
    /**
     * Comma-separated request parameter names passed to TableDataProxy.
     */
    private static final String COPY_PARAMETERS =   // parameters copied to query string
      "target,type,sql_id,planHashValue,pageNum";
    private static final String TABLE_BEAN_NAME = "resultDS";
    private static final String TABLE_WIDTH     = "100%";

    /**
     * Default constructor.
     *
     * @param ds the result data source
     * @param locale the locale for the messages
     */
    public SqlWorksheetTableBean(SqlWorksheetResultDS ds,
                                   Locale locale) 
    {
      
      this.ds = ds;
      this.locale = locale;
    }

    /** 
     * Set the HTTP request object.
     *
     * @param request HTTP Request.
     */
    public void setRequest(HttpServletRequest request) 
    {      
        super.setRequest(request);
        this.request = request;       
    }

    protected void applyAttributes(
                      RenderingContext context, 
                      boolean isMobile, boolean defaultFormattingAllowed)
    {
        super.applyAttributes(context, isMobile, defaultFormattingAllowed);      
        
        // Because ds is declared as SqlWorksheetResultDS, this check only skips the null case.
        if (ds == null || !(ds instanceof SqlWorksheetResultDS))
            return;

        SqlWorksheetResultDS sds = ds;
        int rowCount = sds.getRowCount();

        int indexOfFirstVisibleRow = -1;
        // Always "no" in this bean; it is passed as-is to the proxy.
        String showAll = "no";
        int MAX_VALUE_UNKNOWN = -1; 
                
        // staged table reading, either pre-page or page-down
        indexOfFirstVisibleRow = sds.getIndexOfFirstVisibleRow();
        // When the first visible row is -1 the table is not staged, and the max value is left
        // unchanged.
        if (indexOfFirstVisibleRow != -1) // -1 means not in staging mode
        {
           // maxRows: Because of staging the maxRows of the table may be different from the table data rows 
           // (If the # of rows from the table data is less, it must have been the last batch)
           if (sds.isExpanding())
           {
              // pre-paging or page down, expanding
              setMaxValue(MAX_VALUE_UNKNOWN);
           }
           else
           {
              // page-up
              setMaxValue(sds.getTotalRowCount());
           }
        }
        
        DataObjectList tableData = null;

       
        // The proxy wraps only the rows currently loaded, offset by the first visible row of the
        // current range.
        tableData = new TableDataProxy
                      (rowCount,  
                        BLOCK_SIZE,
                        sds.getIndexOfFirstVisibleRowInCurrentRange(), // indexOfFirstRowInRange,
                        sds,  // the proxy data source
                        COPY_PARAMETERS,  // copy parameters
                        request, 
                        showAll);                        

        setTableData(tableData);       
        
           
        // Messages come from SQLMsg in this bean's own locale, not the request's.
        ResourceBundle rb =
             ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
              
        setAlternateText(rb.getString("NO_DATA"));
        setSummary(rb.getString("RESULTS"));
        setFormSubmitted(true);
        setName(TABLE_BEAN_NAME);       
      
        setWidth(TABLE_WIDTH);
        setBlockSize(BLOCK_SIZE);
        setPartialRenderMode("self");
        
    }

    public void setLocale(Locale l) {
	    locale = l;
	}

    public Locale getLocale() {
	    return locale;
	}

    /**
     * Ignores the context and always returns BLOCK_SIZE.
     */
    protected int _getBlockSize(RenderingContext context) 
    {
        return BLOCK_SIZE;
    }

    /**
     * Returns a flag to indicate if the table should render in 
     * for small or PDA devices.
     * 
     * @return true indicates it should the table render for those devices.
     */
    protected boolean isMobile(RenderingContext context) 
    {
        return false;
    }

    /**
     * Returns a flag to indicate if the table should apply 
     * default formatting.
     * 
     * @return always true.
     */
    protected boolean defaultFormattingAllowed(RenderingContext context) 
    {
        return true;
    }

    //====================================
    // Table Data Sourc Method Overrides
    //====================================

    /**
     * Over-ridden method from table bean to return the expanding 
     * table data proxy.
     * 
     * @param key AttributeKey to get value for.
     */
    protected Object _getAttributeValue(
                      RenderingContext context, 
                      AttributeKey key) 
    {
      Object valueObject = null;

      // For this key the raw data source is returned instead of the proxy; every other key goes to
      // the superclass.
      if ("emTableDataSrc".equals(key.getAttributeName())) 
      {
        valueObject = ds;
      }      
      else 
      {
        valueObject = super._getAttributeValue(context, key);
      }
        
      return valueObject;
   }


   private static Category s_log = Category.getInstance(SqlWorksheet.class);
}
