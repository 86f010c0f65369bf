/*
 * Supplies the rule objects of one capture process as a seven-column table. populateData turns
 * query rows into ObjectsData entries, getDataAt reads them back by column, and getUrlAt links the
 * rule name and transformations cells to the rule editor. The constructor loads localized column
 * headings and creates the empty row list, and the version flag hides the rule-set and
 * same-rule-condition columns on older databases. Links need setPageInfo first, and setCaptureName
 * if the link should name the stream; without page info no cell is linked.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 *  Data source for Capture Process Objects
 *  
 */
public class ObjectsDataSource extends AbstractTwoDDataSource
{
    private static final Category s_log = Category.getInstance("emo.streams.capture");
    
    private static final String baseURL = "/console/database/dist/streams/rules";
    
	/**
	 * Bundle keys for the column headings in display order; the array's length also fixes the
	 * column count.
	 */
	private String[] columnNameIDs = {
			"NAME", "RULE_SET", "CHANGE_TYPE", "RULE_NAME", 
			"RULE_TYPE", "SAME_RULE_COND","TRANSFORMATIONS"
	};
	private String[] columnNames = null;
	
	private ObjectsUIDataSource	uiDS = null; 
	private Vector vData = null;
	/**
	 * The constructor always overrides this value; when it is false, columns 1 and 5 are reported
	 * hidden.
	 */
	private boolean versionHigherthan10_1 = true;
	private PageInfo pageInfo = null;
	private String captureName = null;
	
	/**
	 * Constructor.
	 * @param locale Locale object
	 * @param v whether the database version is higher than 10.1
	 */
	public ObjectsDataSource(Locale locale, boolean v)
	{
		// The locale must be set before initDataSource runs, because the headings are loaded from
		// the bundle for getLocale().
		setLocale(locale);
                versionHigherthan10_1 = v;
		initDataSource();
	}
	
	
	public void populateData(Vector vResult)
	{
		// Each call replaces the previous rows; vData already exists from the constructor, so it
		// is not null here.
		if (vData.size() > 0) {
			vData.removeAllElements();
	    }
		for(int i=0;i<vResult.size();i++)
		{
			Vector vRows = (Vector)vResult.elementAt(i);
                        // Rows with six or more fields map by position, with the rule name third
                        // and the change type fourth, the reverse of display order; a seventh
                        // field, when present, becomes the transformations value, otherwise it
                        // stays "0".
                        if(vRows.size()>=6){
                            ObjectsData data = new ObjectsData();
                            data.setObjName((String)vRows.elementAt(0));
                            data.setRuleSet((String)vRows.elementAt(1));
                            data.setRuleName((String)vRows.elementAt(2));
                            data.setChangeType((String)vRows.elementAt(3));
                            data.setRuleType((String)vRows.elementAt(4));
                            data.setSameRuleCondition((String)vRows.elementAt(5));
                            if(vRows.size()>6)
                        	data.setTransformations((String)vRows.elementAt(6));
                        	// Adds the row whether or not a seventh field was present; only the
                        	// setTransformations call depends on that check.
                        	vData.addElement(data);
                        } else if(vRows.size()==4) {
                            ObjectsData data = new ObjectsData();
                            data.setObjName((String)vRows.elementAt(0));                        
                            data.setRuleName((String)vRows.elementAt(1));
                            data.setChangeType((String)vRows.elementAt(2));
                            data.setRuleType((String)vRows.elementAt(3));                        
                            vData.addElement(data);
                        }
		}                
                if(s_log.isDebugEnabled())
		  s_log.debug("ObjectsDataSource : populateData -> OUT");		
	}
        
        public boolean isColumnHidden(int columnIndex)
        {
            // Columns 1 and 5 are hidden only when the version flag is false; every other case
            // returns false.
            if(!versionHigherthan10_1)
            if((columnIndex == 1) || (columnIndex == 5))
                return true;
            
            return false;
        }
        
	private void initDataSource()
	{
		if (s_log.isDebugEnabled()) {
			s_log.debug("ObjectsDataSource : initDataSource -> IN");
		}
		// Sized from columnNameIDs, so the headings and the column count cannot disagree; a
		// missing bundle key throws MissingResourceException.
		columnNames = new String[getColumnCount()];
		ResourceBundle rb = ResourceBundle.getBundle(CaptureMsg.class.getName(),getLocale());
		for (int i = 0; i < columnNameIDs.length; i++) {
			columnNames[i] = rb.getString(columnNameIDs[i]);
		}
		// The guard keeps any list already present, though the constructor is this private
		// method's only caller.
		if (vData == null) {
			vData = new Vector();            
		}
		if (s_log.isDebugEnabled()) {
			s_log.debug("ObjectsDataSource : initDataSource -> OUT");
		}
	}

	/**
	 * Returns no of columns
	 */
	public int getColumnCount()
	{
		return columnNameIDs.length;
	}

	/**
	 * Returns column types for each column
	 */
	public int getColumnType(int columnIndex)
	{
	    // Columns 3 and 6, the ones getUrlAt links, report type 100; all others report 0.
	    switch (columnIndex) {
              case 3:
              case 6:
                  return 100;
              default:
                return 0;
	    }
	}

	/**
	 * Returns column names for each column
	 */
	public String[] getColumnNames()
	{
		return columnNames;
	}

	/**
	 * Returns no of rows
	 */
	public int getRowCount()
	{
		return vData.size();        
	}

	/**
	 * Returns Data for the given row and column
	 */
	public Object getDataAt(int rowIndex, int colIndex)
	{
		// An out-of-range row or column index skips the lookup and returns an empty string instead
		// of throwing.
		String cellValue="";
		if(isValidColIndex(colIndex) && isValidRowIndex(rowIndex))
		{
		ObjectsData data = (ObjectsData)vData.get(rowIndex);
		switch (colIndex) {
                case 0:
                    cellValue = BeanUtils.prepForDisplay(data.getObjName());                
                    break;
                case 1:
                        cellValue = BeanUtils.prepForDisplay(data.getRuleSet());
                        break;
                case 2:
                        cellValue = BeanUtils.prepForDisplay(data.getChangeType());
                        break;
                case 3:
                        cellValue = BeanUtils.prepForDisplay(data.getRuleName());
                        break;
                case 4:
                        cellValue = BeanUtils.prepForDisplay(data.getRuleType());
                        break;
                case 5:
                        cellValue = BeanUtils.prepForDisplay(data.getSameRuleCondition());
                        break;
                case 6:
                        cellValue = BeanUtils.prepForDisplay(data.getTransformations());
                        break;
		}
		}
		if (s_log.isDebugEnabled()) {
			s_log.debug("ObjectsDataSource.getDataAt() : Row index : "
					+rowIndex+" Col index : "+ colIndex+" value :"+cellValue);
		}
		return cellValue;
	}
	
	/**
	 * returns the UI Data Source associated with this data source
	 */
	public ObjectsUIDataSource getUIDataSource()
	{
		return uiDS;
	}
	
	/**
	 * @param ds SetUI Data Source
	 */
	public void setUIDataSource(ObjectsUIDataSource ds)
	{
		uiDS = ds;
	}
	
	private boolean isValidRowIndex(int index){
		return (index > -1 && index < vData.size());
	}
	
	private boolean isValidColIndex(int index){
		return (index > -1 && index < getColumnCount());
	}
	
	public void clearDataSource(){
            // Does nothing when the list is null or already empty.
            if (vData != null && vData.size() > 0)
                vData.removeAllElements();
	}
        
     public String getUrlAt(int rowIndex, int columnIndex)
     {
        String url = null;        
        Hashtable hash = new Hashtable();
        if(pageInfo != null)
        {    
            // Both the rule name and transformations cells link to editing the rule named in
            // column 3.
            if(columnIndex == 3 || columnIndex == 6)
            {
                String rule = (String)(getDataAt(rowIndex,3));
                if(rule != null)
                {
                    // A dotted name is split into owner and rule name, so SCOTT.R1 gives ownerName
                    // SCOTT and ruleName R1; a name without a dot, or one that starts with a dot,
                    // is passed whole as ruleName.
                    if(rule.indexOf(".")>0)
                    {
                        StringTokenizer tok = new StringTokenizer(rule,".");
                        if(tok != null)
                        {
                            String owner = tok.nextToken();
                            String ruleName = tok.nextToken();
                            if(owner != null)
                                hash.put("ownerName",owner);
                            if(ruleName != null)
                                hash.put("ruleName",ruleName);
                        }
                    }
                    else
                        hash.put("ruleName",rule);
                    // Column 1 supplies the rule set, read through getDataAt just like the rule
                    // name.
                    hash.put("ruleSetType",getDataAt(rowIndex,1));
                    hash.put("event","editRule");
                    // Target and type are carried over from the current request only when the
                    // request has them.
                    HttpServletRequest request = pageInfo.getServletRequest();
                    String target = request.getParameter("target");
                    if(target != null)
                        hash.put("target",target);
                    String type = request.getParameter("type");
                    if(type != null)
                        hash.put("type",type);
                    hash.put("stream_type","capture");
                    hash.put("previousPage","viewDetails");
                    if(captureName != null)
                        hash.put("stream_name",captureName);
                    // The request's context path is prefixed to the rules base path before the
                    // parameters are added.
                    url = URLUtil.getURL(request.getContextPath()+baseURL,hash);
                }
            }
        }
        return url;
    }
     public void setPageInfo(PageInfo pageInfo)
     {
        this.pageInfo = pageInfo;
     }
     
    public void setCaptureName(String cap)
    {
        this.captureName = cap;
    }

	

}
