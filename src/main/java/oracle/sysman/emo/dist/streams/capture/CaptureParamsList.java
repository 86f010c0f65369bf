/*
 * Backs a paged, three-column table of a capture process's parameters (name, value, setter) plus
 * its SCN settings, and writes edits back to the database. populateList loads the rows and SCN
 * values through the handler from CaptureCommandHandler.getInstance() and keeps copies as a
 * baseline. selectValue answers the page's binding keys, and revertToOriginal restores the
 * baseline. updateParamsList compares the current rows and SCNs with that baseline and sends only
 * the differences. Because of this, populateList must run before updateParamsList or
 * revertToOriginal, which read origData by row index and the saved SCN copies.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class CaptureParamsList extends UIXDataSource
{
  private static final Category s_log = Category.getInstance("emo.streams");

  private static int[] m_colTypes = {0, 0, 0};
  private CaptureCommandHandler handler = null;
  private static final int NUM_COLS = 3;
  /**
   * Row count from the last populate call, reported to the page as "numRows".
   */
  private int SIZE = 0;
  String captureName = null;
  
  private String m_reqCheckPointSCN = "";
  private String m_appliedSCN = "";
  private String m_startSCN = "";
  private String m_firstSCN = "";
  private String m_chkptRetn = "";
  /**
   * Baseline SCN values copied in populateList; updateParamsList treats an SCN as changed only
   * when it differs from its copy here.
   */
  private String m_startSCN_orig = "";
  private String m_firstSCN_orig = "";
  private String m_chkptRetn_orig = "";

EMConnection conn = null;
 
  public static final int PARAM_NAME_INDEX = 0;
  public static final int PARAM_VALUE_INDEX = 1;
  public static final int PARAM_SETBY_INDEX = 2;

  private Vector currentData = new Vector();
  /**
   * Baseline rows; Vector.clone copies the references, so both vectors hold the same String[] row
   * arrays.
   */
  private Vector origData = new Vector();

  public CaptureParamsList(EMConnection conn,String captureName,Locale locale)
  {
    super(NUM_COLS);
    // Pages show 25 rows, starting at the first row.
    super.setBlockSize(25);
    super.setStartIndex(0);
    super.setLocale(locale);
    this.captureName = captureName;
    this.conn = conn;
    handler = CaptureCommandHandler.getInstance();
  }
  
  public void populateList()throws AdminObjectException
  {
      this.currentData = this.handler.getParamsList(this.conn,captureName);
      this.origData = (Vector)this.currentData.clone();
      this.populate(currentData);
      // The handler is given this list so it can fill the SCN fields, and the backups below must
      // follow it so the baseline holds the loaded values; the required-checkpoint and applied
      // SCNs get no backup because updateParamsList never compares them.
      this.handler.getSCNs(this.conn,this,captureName);
      
      //backup the original version of the SCNs
      m_startSCN_orig = m_startSCN;
      m_firstSCN_orig = m_firstSCN;
      m_chkptRetn_orig = m_chkptRetn;
  }

  /**
   * Clears the table, then adds one row per element; each element must be a String[] with at least
   * three entries in name, value, setter order, and an empty vector leaves zero rows and SIZE 0.
   */
  public void populate(Vector data)
  {
    reset();
    int size = data.size();
    SIZE = size;
    for (int i = 0; i < size; ++i)
    {
      String obj[] = (String[]) data.elementAt(i);
      addARow();
      setDataAt(i, PARAM_NAME_INDEX, obj[0]);
      setDataAt(i, PARAM_VALUE_INDEX, obj[1]);
      setDataAt(i, PARAM_SETBY_INDEX, obj[2]);
    }
  }

  public void setData(int row, int col, Object obj)
    {
        setDataAt(row, col, obj);
    }

  /**
   * Maps a binding key to a value, reading row cells at the superclass's current m_rowIndex; an
   * unknown key yields null.
   */
  public Object selectValue(RenderingContext renderingContext, Object object)
  {
    Object retObj = null;
    if (object.equals("paramNameIndex"))
      retObj = getDataAt(m_rowIndex, PARAM_NAME_INDEX);
    else if (object.equals("paramValueIndex"))
      retObj = getDataAt(m_rowIndex, PARAM_VALUE_INDEX);
    else if (object.equals("paramSetbyIndex"))
      retObj = getDataAt(m_rowIndex, PARAM_SETBY_INDEX);
    else if (object.equals("blockSize"))
      retObj = super.getBlockSizeInteger();
    else if (object.equals("numRows"))
      retObj = new Integer(SIZE);
    else if (object.equals("startIndex"))
      retObj = new Integer(getStartIndex());
    else if (object.equals("rowData"))
        retObj = getRowData();
    else if (object.equals("reqCheckPointSCN"))
        retObj = m_reqCheckPointSCN;
    else if (object.equals("appliedSCN"))
        retObj = m_appliedSCN;
    else if (object.equals("startSCN"))
        retObj = m_startSCN;
    else if (object.equals("chkptRetn"))
        retObj = m_chkptRetn;
    else if (object.equals("firstSCN"))
        retObj = m_firstSCN;
    else
      retObj = null;
    return retObj;
  }

  public void addARow()
  {
    addRows(1);
  }

  public String toString()
  {
    return "ParamsListBean";
  }

  public String getTitle()
  {
    // The bundle is looked up on each call in the list's locale, and the capture name follows the
    // localized label after ": ".
    ResourceBundle rb = ResourceBundle.getBundle(CaptureMsg.class.getName(),getLocale());
    return rb.getString("EDIT_CAPTURE_PARAMS") + ": " + captureName;
  }

  public String getReqCheckPointSCN() {
      return m_reqCheckPointSCN;
  }
  
  public void setReqCheckPointSCN(String value) {
      m_reqCheckPointSCN = value;
  }

  public String getStartSCN() {
      return m_startSCN;
  }
  
  public void setStartSCN(String value) {
      m_startSCN = value;
  }

  public String getAppliedSCN() {
      return m_appliedSCN;
  }
  
  public void setAppliedSCN(String value) {
      m_appliedSCN = value;
  }

  public String getFirstSCN() {
      return m_firstSCN;
  }
  
  public void setFirstSCN(String value) {
      m_firstSCN = value;
  }

  public String getChkptRetn() {
      return m_chkptRetn;
  }
  
  public void setChkptRetn(String value) {
      m_chkptRetn = value;
  }
    
  public String getCaptureName() {
      return captureName;
  }

  /**
   * Rebuilds the table from the baseline and restores three SCN fields; the required-checkpoint
   * and applied SCNs are left as they are.
   */
  public void revertToOriginal()
  {
      this.currentData = (Vector)this.origData.clone();
      this.populate(this.currentData);
      m_startSCN = m_startSCN_orig;
      m_firstSCN = m_firstSCN_orig;
      m_chkptRetn = m_chkptRetn_orig;
  }
  
  /**
   * Sets each recognized parameter name, matched ignoring case, to a fixed default and then calls
   * updateParamsList, so the defaults are written to the database, not only shown; rows with other
   * names are untouched.
   */
  public void restoreDefaultParams( Hashtable errors, ResourceBundle rba )
  {
      for(int i =0; i< this.getRowCount(); i ++)
      {
          String paramNameCurr = (String) getDataAt(i,CaptureParamsList.PARAM_NAME_INDEX);
          if( paramNameCurr.equalsIgnoreCase("PARALLELISM"))
          {
              setData(i,CaptureParamsList.PARAM_VALUE_INDEX, "1");
          }
          else if( paramNameCurr.equalsIgnoreCase( "STARTUP_SECONDS" ))
          {
              setData(i,CaptureParamsList.PARAM_VALUE_INDEX, "0");
          }
          else if( paramNameCurr.equalsIgnoreCase( "TRACE_LEVEL" ))
          {
              setData(i,CaptureParamsList.PARAM_VALUE_INDEX, "0");
          }
          else if( paramNameCurr.equalsIgnoreCase( "TIME_LIMIT" ))
          {
              setData(i,CaptureParamsList.PARAM_VALUE_INDEX, "INFINITE");
          }
          else if( paramNameCurr.equalsIgnoreCase( "MESSAGE_LIMIT" ))
          {
              setData(i,CaptureParamsList.PARAM_VALUE_INDEX,"INFINITE");
          }
          else if( paramNameCurr.equalsIgnoreCase( "MAXIMUM_SCN" ))
          {
              setData(i,CaptureParamsList.PARAM_VALUE_INDEX,"INFINITE");
          }
          else if( paramNameCurr.equalsIgnoreCase( "WRITE_ALERT_LOG" ))
          {
              setData(i,CaptureParamsList.PARAM_VALUE_INDEX,"Y");
          }
          else if( paramNameCurr.equalsIgnoreCase( "DISABLE_ON_LIMIT" ))
          {
              setData(i,CaptureParamsList.PARAM_VALUE_INDEX,"N");
          }
          else if( paramNameCurr.equalsIgnoreCase( "DOWNSTREAM_REAL_TIME_MINE" ))
          {
              setData(i,CaptureParamsList.PARAM_VALUE_INDEX,"N");
          }
      }
      updateParamsList( errors, rba );
  }
  
  /**
   * Returns a change count and records failures in errors instead of throwing; row i is compared
   * with origData element i, so rows must keep their loaded order, and a row whose name no longer
   * matches is skipped.
   */
  public int updateParamsList( Hashtable errors, ResourceBundle rba )
  {
      int changes = 0;
      for(int i =0; i < this.getRowCount(); i ++)
      {
          String paramNameCurr = (String) getDataAt(i,CaptureParamsList.PARAM_NAME_INDEX);
          String paramValCurr = (String) getDataAt(i,CaptureParamsList.PARAM_VALUE_INDEX);
          String[] obj = (String[]) origData.elementAt(i);
          String paramNameOrig = obj[0];
          String paramValOrig = obj[1];
          
          if( paramNameOrig.equals(paramNameCurr))
          {
              //only update DOWNSTREAM_REAL_TIME_MINE for downstream capture
              if( paramNameOrig.equals("DOWNSTREAM_REAL_TIME_MINE"))
              {
                  // This name check is case-sensitive. The parameter is sent only when the capture
                  // type is DOWNSTREAM, ignoring case; a null type also skips it.
                  String captureType = this.handler.getCaptureType(this.conn, this.captureName);
                  if( captureType == null)
                    continue;
                  else if( !captureType.equalsIgnoreCase("DOWNSTREAM"))
                      continue;
              }
              
              // Comparison ignores case, so a value edited from "INFINITE" to "infinite" is not
              // sent or counted.
              if( !paramValOrig.equalsIgnoreCase(paramValCurr))
              {
                  //the parameter changed, update it
                  try
                  {
                      this.handler.updateCaptureParameters( this.conn, this.captureName, paramNameCurr, paramValCurr);
                      changes ++;
                  }
                  catch( Exception ex)
                  {
                    // Every parameter failure uses the same key, so each one replaces the previous
                    // entry and only the last is kept.
                    errors.put("Exception",ex.toString());                        
                  }  
              }
          }
      }

      // A null here means that SCN is unchanged.
      String startSCNChange = null, firstSCNChange = null, chkptRetnChange = null;
      if(!m_startSCN_orig.equals(m_startSCN))
      {
          startSCNChange = m_startSCN;
          changes ++;
      }
      
      // First SCN is compared only on 10.1.0 or higher, and checkpoint retention only on 10.2.0 or
      // higher; on older versions edits to them are neither counted nor sent.
      if( this.conn.isVersionEqualOrHigher("10.1.0"))
      {
          if( !m_firstSCN_orig.equals(m_firstSCN))
          {
              firstSCNChange = m_firstSCN;
              changes ++;
          }

          if( this.conn.isVersionEqualOrHigher("10.2.0"))
          {
            if(!m_chkptRetn_orig.equals(m_chkptRetn))
            {
              chkptRetnChange = m_chkptRetn;
              changes ++;
            }
          }
          
      }
      
      try
      {
          System.out.println("changing : "+ startSCNChange + ","+firstSCNChange+","+chkptRetnChange);
          // Called whether or not any SCN changed, passing null for each unchanged one.
          this.handler.updateSCNs(this.conn,this.captureName, startSCNChange, firstSCNChange, chkptRetnChange);
      }
      catch( Exception ex)
      {
        // Unlike parameter failures, this key comes from the supplied bundle.
        errors.put(rba.getString("EXCEPTION"),ex.toString());
      }
      
      // Counts successful parameter updates plus differing SCN fields; the SCN fields are counted
      // before updateSCNs runs, so a failed SCN update still counts. For example, two changed
      // parameters plus a new start SCN gives 3.
      return changes;
  }
}
