/*
 * Wraps a capture-process table data source for display and turns selected cells into console
 * links. Column 1 opens the capture's details, columns 3 and 4 its positive and negative rule
 * sets, columns 8 and 9 a first-SCN page, and column 11 an error page. Every link identifies the
 * capture by the value in column 1 and the database by the stored type and name, so setDbType and
 * setDbName should be called before links are requested.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class CaptureUIDataSource extends SimpleTableUIDataSource 
{

    String   dbName = "";
    String   dbType = "";
    String   path = null;
    private static final Category s_log = Category.getInstance("eml.streams.capture");
    /**
    * Constructor.
    */
    public CaptureUIDataSource(CaptureDataSource ds, String path)
    {
        super(ds);
        this.path =path;
        indexOfFirstVisibleRow = 0;
    }
    
    /**
    * Columns 8, 9 and 11 get alignment 202, all others 201.
    */
    public int getColumnAlignment(int col)
    {
    	if (col == 8 || col == 9 || col == 11){
    		return 202; 
    	}
    	else{
    		return 201;
    	}
    }
    
    /**
    * Returns url specific to each cell
    */
    public String getUrlAt(int rowIndex, int colIndex)
    {

        // Column 1 holds the capture name; this link and each one below read it back through
        // getDataAt.
        if (colIndex == 1)
        {
            Hashtable hash = new Hashtable();
            hash.put("type", getDbType());
            hash.put("target", getDbName());
            hash.put("event", "viewCaptureDetails");
            hash.put("captureName", getDataAt(rowIndex, 1));
            
            return URLUtil.getURL("/console/database/dist/streams/capture", hash);
        }
        if (colIndex == 3){
            Hashtable hash = new Hashtable();
            hash.put("type", getDbType());
            hash.put("target", getDbName());
            hash.put("stream_type", "capture");
            hash.put("ctxType", "databases");
            hash.put("previousPage", "captureMain");
            hash.put("stream_name", getDataAt(rowIndex, 1));
            hash.put("event", "viewRuleSet");
            // The rule type is appended after URLUtil builds the base link and is encoded
            // separately as UTF-8; the column 4 branch does the same with negative.
            StringBuffer posURL = new StringBuffer(URLUtil.getURL("/console/database/dist/streams/rules", hash));
            posURL.append("&rule_type=").append(URLUtil.encode("positive","UTF-8"));
            return posURL.toString();        
        }
        if (colIndex == 4){
            Hashtable hash = new Hashtable();
            hash.put("type", getDbType());
            hash.put("target", getDbName());
            hash.put("stream_type", "capture");
            hash.put("ctxType", "databases");
            hash.put("previousPage", "captureMain");
            hash.put("stream_name", getDataAt(rowIndex, 1));
            hash.put("event", "viewRuleSet");
            StringBuffer negURL = new StringBuffer(URLUtil.getURL("/console/database/dist/streams/rules", hash));
            negURL.append("&rule_type=").append(URLUtil.encode("negative","UTF-8"));
            return negURL.toString();        
        }
        
        // Columns 8 and 9 share one link, which differs from the details link only by event show
        // and source firstscnHS.
        if (colIndex == 8 || colIndex == 9){
        	Hashtable hash = new Hashtable();
            hash.put("type", getDbType());
            hash.put("target", getDbName());
            hash.put("captureName", getDataAt(rowIndex, 1));
            hash.put("event","show");
            hash.put("source", "firstscnHS");
            String firstSCNURL = URLUtil.getURL("/console/database/dist/streams/capture", hash);
            return firstSCNURL;
        }
        
        // An error link is made only when the cell holds a value other than the literal n/a; a
        // null or n/a cell falls through and gets no link.
        if(colIndex == 11 && getDataAt( rowIndex, 11) !=null && !getDataAt( rowIndex, 11).equals("n/a"))
        {
            Hashtable hash = new Hashtable();
            hash.put("type", getDbType());
            hash.put("target", getDbName());
            hash.put("event","captureError");
            hash.put("captureName", getDataAt(rowIndex, 1));

            return URLUtil.getURL("/console/database/dist/streams/capture", hash);  
        }
        
        // Columns 0, 2, 5, 6, 7 and 10, and column 11 without an error, get no link.
        return null;
    }

    public void setDbName(String s)
    {
        this.dbName = s;
    }

    public String getDbName()
    {
        return this.dbName;
    }

    public void setDbType(String s)
    {
        this.dbType = s;
    }

    public String getDbType()
    {
        return this.dbType;
    }
    
    public boolean isColumnHidden(int columnIndex)
    {
        // Delegates to the wrapped data source, cast to CaptureDataSource, so the hiding rules are
        // decided there.
        boolean hidden = ((CaptureDataSource)twoDDataSource).isColumnHidden(columnIndex);
        return hidden;
    }    

}
