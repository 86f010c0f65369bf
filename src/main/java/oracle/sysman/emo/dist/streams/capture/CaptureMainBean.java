/*
 * Holds the state behind a page that lists Streams capture processes: a connection, database name
 * and type, RAC flag and instance table, locale, and lazily built data sources. The first call to
 * getCaptureUIDataSource builds the UI source on top of the CaptureDataSource and runs refreshData
 * once. refreshData fetches capture rows from the command handler (the RAC variant when isRacDB is
 * set), loads them into the data source and sorts them on column 0. The connection, locale and
 * dbType must be set before the data sources are first built, because the CaptureDataSource
 * constructor receives the locale and connection and dbType has equals called on it.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class CaptureMainBean implements Cloneable
{
  private static final Category s_log = Category.getInstance("eml.streams.capture");
  EMConnection con                 = null;
  CaptureDataSource capds          = null;
  CaptureUIDataSource capuids      = null;
  CaptureCommandHandler commandHandler = null;
  String dbName                    = null;
  String dbType                    = null;
  String contextPath               = null;
  Locale locale                    = null;
  Hashtable htInstances            = new Hashtable();
  boolean isRacDB                  = false;
  private EMConnection reposConn   = null;

  
  public CaptureMainBean(String path)
  {
    commandHandler            = CaptureCommandHandler.getInstance();
    contextPath               = path;
  }

  public void setEMConnection(EMConnection conn)
  {
    con = conn;
  }
  
  public EMConnection getEMConnection()
    {
      return con;
    }

  public void setIsRacDB(boolean isRac)
  {
    isRacDB = isRac;
  }
  
  public boolean getIsRacDB()
    {
      return isRacDB;
    }

  public void setHtInstances(Hashtable instances)
  {
      htInstances = instances;
  }

  public Hashtable getHtInstances()
    {
      return htInstances;
    }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }
  
  public Locale getLocale()
    {
      return locale;
    }

  public void refreshData() throws AdminObjectException
  {
    try
    {
        Vector vCaptureProcesses = null;
        
        if(isRacDB)
        {
            // The boolean passed to the RAC fetch is true only when dbType is exactly
            // "rac_database"; isRacDB and dbType are set separately, so a RAC flag with any other
            // type string takes the false path.
            if(dbType.equals("rac_database"))
            {
                vCaptureProcesses = commandHandler.getStrmCaptureDataForRac(getEMConnection(), htInstances, true);
            }
            else
            {
                vCaptureProcesses = commandHandler.getStrmCaptureDataForRac(getEMConnection(), htInstances, false);
            }
        }
        else
        {
            vCaptureProcesses = commandHandler.getStrmCaptureData(getEMConnection());
        }
        
        // Both steps go through getCaptureDataSource, so the data source is created here if it
        // does not exist yet.
        getCaptureDataSource().populateData(vCaptureProcesses);
        getCaptureDataSource().sort(0, true);
    }
    catch(Exception ex)
    {
        // Any failure, including a NullPointerException from an unset dbType, reaches callers as
        // AdminObjectException built from the exception's text.
        throw new AdminObjectException(ex.toString());
    }
  }
  
  public void setDbName( String name )
  {
      dbName = name;
  }
  
  public String getDbName()
  {
      return dbName;
  }

  public void setDbType(String type)
  {
      dbType = type;
  }
  
  public String getDbType()
    {
      return dbType;
    }

  public CaptureUIDataSource getCaptureUIDataSource() throws
                                                    AdminObjectException
  {
    // Built once; only this first call triggers refreshData, so later calls return the cached
    // source without reloading and callers needing fresh rows must call refreshData themselves.
    if (capuids == null)
    {
      capuids  = new CaptureUIDataSource(getCaptureDataSource(), contextPath);
      capuids.setDbName( dbName );
      capuids.setDbType( dbType );
      refreshData();
    }
    return capuids;
  }

  public CaptureDataSource getCaptureDataSource()
  {
    if (capds == null)
    {
        if ( s_log.isDebugEnabled())
        { s_log.debug("CaptureMainBean.getCaptureDataSource() -> calling CaptureDataSource"); }
        capds  = new CaptureDataSource(locale, getEMConnection());
        // Only the exact string "rac_database" marks the data source as RAC.
        if ( dbType.equals("rac_database") )
        {
            capds.setIsRac(true);
        }
    }
    return capds;
  }

  public String getCaptureName(int row) throws AdminObjectException
  {
      // row is relative to the visible page: with the first visible row at 25 and row 2, data row
      // 27 is read, and column 1 of that row is returned.
      String captureName = (String) getCaptureDataSource().getDataAt( getCaptureUIDataSource().getIndexOfFirstVisibleRow() + row, 1);
      return captureName;
  }

  public String getRacInstanceName(int row) throws AdminObjectException
  {
      // Same page-to-absolute row mapping as getCaptureName, but reads column 0.
      String captureName = (String) getCaptureDataSource().getDataAt( getCaptureUIDataSource().getIndexOfFirstVisibleRow() + row, 0);
      return captureName;
  }

  public void deleteCapture(String captureName) throws AdminObjectException
  {
    try
    {
      if ( s_log.isDebugEnabled())
      { s_log.debug("CaptureMainBean : deleteCapture()  -> captureName " + captureName); }
      commandHandler.deleteCapture(getEMConnection(), captureName);
    }
    catch(Exception ex)
    {
        throw new AdminObjectException(ex.toString());
    }
  }
  
  public String[] getErrorDetails(String captureName) throws AdminObjectException
  {
      // The preallocated array is replaced by whatever the handler returns, so the length of the
      // result depends on the handler, not on this allocation.
      String[] details = new String[2];
      try
      {
          details = commandHandler.getErrorDetails(getEMConnection(), captureName);
      }
      catch (SQLException ex)
      {
          throw new AdminObjectException(ex.toString());
      }
      return details;
  }
  
  public EMConnection getReposConn()
  {
    return reposConn;
  }

  public void setReposConn(EMConnection conn)
  {
    reposConn = conn;
  }
}
