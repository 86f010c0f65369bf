package oracle.sysman.emo.dist.streams.apply;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Table source for the apply list. Each link it builds takes the apply name from column 1 of the
 * same row, so that column must hold the name.
 */
public class ApplyUIDataSource extends SimpleTableUIDataSource {
    

    
    String dbName = null;
    String dbType = null;
    String path = null;
    
    /**
     * Creates the UI data source over the given apply data source
     * @param packetsDataSource
     * @param path
     **/
    public ApplyUIDataSource(ApplyDataSource packetsDataSource, String path) 
    {
      // The wrapped source must be an ApplyDataSource, because getDataAt and isColumnHidden cast
      // it back to that type.
      super(packetsDataSource);
      this.path = path;
      // Rendering starts at the first row.
      indexOfFirstVisibleRow = 0;
     
      
    }
  
 
    /**
     * Column 8, the apply parameters link, gets a different alignment code from every other
     * column.
     */
    public int getColumnAlignment(int colIndex){
        //Apply Params
        
        
        if(colIndex == 8) {
            return 202;
        } else {
            return 201;
        }
    }
  
    /**
     * Only columns 1, 3, 4 and 8 get a link. Every other column returns null, so no link is shown
     * there.
     */
    public String getUrlAt(int rowIndex, int colIndex) {
      
      if(colIndex == 1) {
          return getEncodedURL("applyDetails",rowIndex, colIndex);
      }     
      if(colIndex == 3) {
    	
          String baseURL = "/console/database/dist/streams/rules";
          
          // Hashtable throws NullPointerException on a null value, so dbName, dbType and the apply
          // name in column 1 must be set before any link is built.
          Hashtable hash = new Hashtable();
          hash.put("type", getDbType());
  		  hash.put("ctxType", "Databases");	
      	  hash.put("previousPage", "applyMain");

          hash.put("rule_type", "positive");
          hash.put("target", getDbName());
          hash.put("event", "viewRuleSet");
          hash.put("stream_name", getDataAt(rowIndex,1));
          hash.put("stream_type", "apply");          

          StringBuffer encURL = new StringBuffer(URLUtil.getURL(baseURL,hash));
          encURL.append("&rule_type=").append(URLUtil.encode("positive", "UTF-8"));
          return encURL.toString();        
          
          
      }
      
      if(colIndex == 4) {
    	  	// Same rules page as column 3. Only rule_type differs: negative here, positive there.
    	  	String baseURL = "/console/database/dist/streams/rules";
            Hashtable hash = new Hashtable();
            hash.put("type", getDbType());
    		hash.put("ctxType", "Databases");
    		hash.put("previousPage", "applyMain");
            hash.put("rule_type", "negative");
            hash.put("target", getDbName());
            hash.put("event", "viewRuleSet");
            hash.put("stream_name", getDataAt(rowIndex,1));
            hash.put("stream_type", "apply");
            
            // encode only the rule type value instead of the whole URL
            StringBuffer encURL = new StringBuffer(URLUtil.getURL(baseURL,hash));
            encURL.append("&rule_type=").append(URLUtil.encode("negative", "UTF-8"));
            return encURL.toString();
      }

      // Link for Apply Parameters
      if(colIndex == 8) {
          Hashtable hash = new Hashtable();
          hash.put("event", "applyParams");
          hash.put("type", getDbType());
          hash.put("target",getDbName());
          hash.put("ctxType", "databases");
          hash.put("applyName", getDataAt(rowIndex, 1));
          hash.put("dispTag", "true"); 
          hash.put("source","headTag");         
          hash.put("pageName", "/database/dist/streams/apply/applyMain");
          String tagURL = URLUtil.getURL("/console/database/dist/streams/apply",hash);
          return tagURL;        
      }
      
      return null;
           
    }

    /**
     * Gets the URL at the given row and column combination
     */
    public String getEncodedURL(String event, int rowIndex, int colIndex) {
        String baseURL = "/console/database/dist/streams/apply";
        Hashtable hash = new Hashtable();
        hash.put("type", getDbType());
        hash.put("target", getDbName());
        hash.put("event", event);
        hash.put("applyName", getDataAt(rowIndex, 1));
        String encURL = URLUtil.getURL(baseURL, hash);
        return encURL;        
        
    }

    
    /**
     * Only column 6 links at item level. Every item in it points to the same handlers page for the
     * row, whatever itemIndex is.
     */
    public String getUrlAt(int rowIndex, int colIndex, int itemIndex) {
      if(colIndex == 6) {
          return getEncodedURL("applyHandlers",rowIndex, colIndex);
      }
      return null;
    }
    
    /**
     * Return the item layout for the given column
     * @param columnIndex - column index
     * @return item layout;
     */
    public int getItemLayout(int columnIndex) {
      return super.getItemLayout(columnIndex);
    }

    /**
     * Must be called before getUrlAt or getEncodedURL, since a null name makes Hashtable.put
     * throw.
     */
    public void setDbName(String s) {
        dbName = s;
    }

    public void setDbType(String dbType){
        this.dbType = dbType;
    }

    public String getDbType(){
    	return dbType;
    }	
    /**
     * Return the type for the itemIndex item 
     * @param columnIndex - column index
     * @param itemIndex - data item index
     * @return item type, always text
     */
    public int getItemType(int columnIndex, int itemIndex) {
      // Every column and item reports this same item type.
      return 100;
    }
   
    
    public String getDbName() {
        return dbName;
    }
    
    public Object getDataAt(int rowIndex, int colIndex, int itemIndex) {
        return ((ApplyDataSource)getTwoDDataSource()).getDataAt(rowIndex, colIndex, itemIndex);
    }
    /**
     * Return the count of items for the given column 
     * @param columnIndex - column index
     * @return item count
     */    
    public int getItemCount(int columnIndex) {
        // Column 6 always reports five items, whatever the row holds. This matches the item links
        // built for that column.
        if(columnIndex == 6) {
          return 5;
        }
        return super.getItemCount(columnIndex);
    }    
    
    /**
     * Return hidden flag for the column
     * @param columnIndex 
     * @return true if hidden; false otherwise
     */  
    public boolean isColumnHidden(int columnIndex) {
        // Hidden state comes from the wrapped ApplyDataSource, read through the inherited
        // twoDDataSource field.
        boolean hidden =   ((ApplyDataSource)twoDDataSource).isColumnHidden(columnIndex);
        return hidden;
    }

}
