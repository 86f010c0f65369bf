/*
 * Turns a Vector of ObjectsData rows into a seven-column table source. populateData supplies the
 * rows, and getDataAt maps each column index to one ObjectsData getter and passes the value
 * through BeanUtils.prepForDisplay. Localized headers are loaded once, at construction, from the
 * StreamsMsg bundle. Columns 3 and 6 are link columns: getUrlAt builds a rules-page URL for them,
 * but only after setPageInfo has been called. getUIDataSource wraps this object, once, in an
 * ObjectsUIDataSource.
 */
package oracle.sysman.emo.dist.streams.propagate;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class ObjectsDataSource extends AbstractTwoDDataSource
{
   private final static Category s_log = Category.getInstance("emo.streams");
   private final static String baseURL = "/console/database/dist/streams/rules";

   /**
    * The order of these IDs fixes every column index used below (0 name through 6
    * transformations), and their count, 7, is what getColumnCount returns.
    */
   private String[] columnNameIDs =
   {
     "NAME",
     "RULE_SET",
     "CHANGE_TYPE",
     "RULE_NAME",
     "RULE_TYPE",
     "SAME_RULE_CONDITION",
     "TRANSFORMATIONS"
   };

   private String[] columnNames = null;
   private ObjectsUIDataSource uiDS = null;
   private Vector vData = null;
   // when false (9.2 targets) the rule set and same rule condition columns are hidden
   private boolean versionHigherthan9_2 = true ;
   private PageInfo pageInfo = null;
   private String propagationName = null;

   public ObjectsDataSource(Locale locale, boolean versionHigherThan9_2)
   {
      setLocale(locale);
      // initDataSource reads getLocale for the bundle, so setLocale must run first. The version
      // flag is stored afterwards because header loading does not depend on it.
      initDataSource();
      versionHigherthan9_2 = versionHigherThan9_2;
   }

   public void populateData (Vector data)
   {
      // Keeps the caller's Vector reference itself, so clearDataSource later empties that same
      // vector.
      vData = data;
   }

   private void initDataSource()
   {
      // getColumnCount is the length of columnNameIDs, so the loop fills every header slot. A key
      // missing from the bundle makes getString throw MissingResourceException and the constructor
      // fails.
      columnNames = new String[getColumnCount()];
      ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), getLocale());
      for (int i=0; i<columnNameIDs.length; i++)
      {
         columnNames[i] = rb.getString(columnNameIDs[i]);
      }

      // Called from the constructor, vData is still null here. The empty Vector keeps getRowCount
      // at 0 until populateData runs.
      if (vData == null)
      {
         vData = new Vector();
      }

   }


   public int getColumnCount()
   {
      return columnNameIDs.length;
   }

   public int getColumnType(int columnIndex)
   {
      int columnType=0;
      // Type 100 goes to the same two columns (rule name and transformations) that getUrlAt builds
      // links for; every other column is 0.
      if(columnIndex==3 || columnIndex ==6)
         columnType=100;
      else
         columnType=0;
      return columnType;
   }


   public String[] getColumnNames()
   {
      return columnNames;
   }

   public int getRowCount()
   {
      return vData.size();
   }

   public boolean isColumnHidden(int columnIndex)
   {
      // Columns are hidden only when the constructor flag is false, and then only index 1 (rule
      // set) and index 5 (same rule condition).
      if(!versionHigherthan9_2)
         return  (columnIndex == 1 || columnIndex==5) ? true : false ;
      else
         return false;
   }

   public Object getDataAt(int rowIndex, int colIndex)
   {
      // The empty string is returned for any index out of range. For example, getDataAt(5, 0) with
      // 3 rows returns "" and logs both indexes at debug level.
      String cellValue="";

      if (isValidColIndex(colIndex) && isValidRowIndex(rowIndex))
      {
         // Every element of vData must be an ObjectsData, or this cast throws ClassCastException.
         ObjectsData data = (ObjectsData) vData.get(rowIndex);

         switch (colIndex)
         {
            case 0 : cellValue = BeanUtils.prepForDisplay(data.getObjName());
                     break;

            case 1 : cellValue = BeanUtils.prepForDisplay(data.getRulesetType());
                     break;

            case 2 : cellValue = BeanUtils.prepForDisplay(data.getChangeType());
                     break;

            case 3 : cellValue = BeanUtils.prepForDisplay((data.getRuleName()));
                     break;

            case 4 : cellValue = BeanUtils.prepForDisplay(data.getRuleType());
                     break;

            case 5 : cellValue = BeanUtils.prepForDisplay(data.getSameRuleCondition());
                     break;

            case 6 : cellValue = BeanUtils.prepForDisplay(data.getTransformations());
                     break;
         }
      }
      else
      {
         if (s_log.isDebugEnabled())
         {
            s_log.debug("Row index : "+rowIndex);
            s_log.debug("Col index : "+colIndex);
         }
      }

      return cellValue;
   }





   public ObjectsUIDataSource getUIDataSource()
   {
      // Created on first call; every later call returns the same wrapper.
      if (uiDS == null)
      {
         uiDS = new ObjectsUIDataSource(this);
      }
      return uiDS;
   }

   private boolean isValidRowIndex(int index)
   {
      // A valid row index lies in 0 to size-1, so on an empty vector no row index is valid.
      return (index>-1 && index<vData.size());
   }

   private boolean isValidColIndex(int index)
   {
      return (index>-1 && index<getColumnCount());
   }

   public void clearDataSource()
   {
      // Removes the rows in place, which also empties the vector that was handed to populateData.
      if (vData != null && vData.size()>0)
      {
         vData.removeAllElements();
      }
   }
   public String getUrlAt(int rowIndex,int columnIndex)
   {
      String url=null;
      Hashtable hash = new Hashtable();
      // Without pageInfo, or for any column other than 3 and 6, the method returns null and the
      // cell shows no link.
      if(pageInfo!=null)
      {
         if(columnIndex == 3 || columnIndex==6)
         {
            //Split owner.rulename into owner and rule name
            String rule=(String)getDataAt(rowIndex,3);
            if(rule!=null){
               // The dot must come after at least one character. For "SCOTT.R1", ownerName is
               // SCOTT and ruleName is R1. For "R1", or ".R1" where the dot is at index 0, the
               // whole string becomes ruleName. Only the first two tokens are read, so "A.B.C"
               // yields owner A and rule B.
               if(rule.indexOf(".")>0){
                  StringTokenizer tok=new StringTokenizer(rule,".");
                  if(tok!=null)
                  {
                     String owner=tok.nextToken();
                     String ruleName=tok.nextToken();
                     if(owner!=null)
                        hash.put("ownerName",owner);
                     if(ruleName!=null)
                        hash.put("ruleName",ruleName);
                  }
               }
               else
               {
                  hash.put("ruleName",rule);
               }
               hash.put("previousPage","viewDetails");
               // Takes the display value of column 1 even when that column is hidden for 9.2
               // targets.
               hash.put("ruleSetType",getDataAt(rowIndex,1));
               hash.put("event","editRule");
               // The target and type parameters are copied from the current request only when they
               // are present there.
               HttpServletRequest request = pageInfo.getServletRequest();
               String target = request.getParameter("target");
               if(target!=null)
                  hash.put("target",target);

               String type = request.getParameter("type");
               if(type!=null)
                  hash.put("type",type);
               hash.put("stream_type","propagation");
               if(propagationName!=null){
                  hash.put("stream_name",propagationName);
               }
               // The link is the request context path plus the rules base path, with the collected
               // parameters appended by URLUtil.getURL.
               url = URLUtil.getURL(request.getContextPath() + baseURL, hash);
            }
         }
      }
      return url;
   }

   public void setPageInfo (PageInfo pageInfo)
   {
      this.pageInfo = pageInfo;
   }

   public void setPropagationName (String name)
   {
      propagationName = name;
   }
}
