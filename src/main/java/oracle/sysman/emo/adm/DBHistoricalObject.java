/*
 * Base for objects that show data over a time interval for one database instance. The calls run in
 * order: init stores the connection, setInstance binds an OraInstance, setTimeInterval picks the
 * interval, and a validate method checks it. getShowData is true only after both binding and
 * validation have succeeded. Subclasses fetch their data in doGetData and can zero out NaN values
 * with _replaceNaNs.
 */
package oracle.sysman.emo.adm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;

import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public abstract class DBHistoricalObject extends DBMonitoringObject
{
  static final Category s_log = Category.getInstance("em.db.perf.hist");

  protected TimeInterval m_timeInterval;

  public abstract void doGetData()
    throws Exception;

  public void init(EMConnection conn)
    throws SQLException
  {
    m_connection = conn;
  }

  /**
   * Only the connection is stored; dbid and instanceNumber are not used here.
   */
  public void init(EMConnection conn, long dbid, int instanceNumber)
    throws SQLException
  {
    m_connection = conn;
  }

  public EMConnection getConnection()
  {
    return m_connection;
  }

  public OraInstance getInstance()
  {
    return m_oraInstance;
  }

  /**
   * Passing null marks the object as not initialized.
   */
  public void setInstance(OraInstance oraInstance)
  {
    m_oraInstance = oraInstance;
    m_isInitialized = (m_oraInstance != null);
  }

  /**
   * Uses the connection from init, so init must come first. On failure the exception and its stack
   * trace are logged, and the previous instance and flag stay as they were.
   */
  public void setInstance(long dbId, int instanceNumber)
  {
    try
    {
      m_oraInstance = new OraInstance(m_connection, dbId, instanceNumber);
      m_isInitialized = true;
    }
    catch (Exception x) {
      s_log.error(" - DBHistoricalObject.init init of OraInstance failed with exception: " + x.toString());
      StringWriter stack = new StringWriter(1000);
      x.printStackTrace(new PrintWriter(stack));
      s_log.error(stack.toString());
    }
  }

  public TimeInterval getTimeInterval()
  {
    return m_timeInterval;
  }

  /**
   * A new interval must be validated again before getShowData can return true.
   */
  public void setTimeInterval(TimeInterval timeInterval)
  {
    m_timeInterval = timeInterval;
    m_isIntervalValid = false;
  }

  /**
   * Throws NoSuchInstanceException when no instance is bound; the interval counts as valid only if
   * the instance's check returns without throwing.
   */
  public void validateTimeInterval()
    throws InstanceShutdownException, InvalidIntervalException, NoSuchInstanceException
  {
    if (!m_isInitialized)
    {
      throw new NoSuchInstanceException();
    }

    m_oraInstance.validate(m_timeInterval.getInterval());
    m_isIntervalValid = true;
  }

  public void validateTimeIntervalWithShutdowns()
    throws InstanceShutdownException, InvalidIntervalException, NoSuchInstanceException
  {
    if (!m_isInitialized)
    {
      throw new NoSuchInstanceException();
    }

    m_oraInstance.validateAvailable(m_timeInterval.getInterval(), false);
    m_isIntervalValid = true;
  }

  public boolean getShowData()
  {
    return (m_isInitialized) && (m_isIntervalValid);
  }

  public void setIntervalValid(boolean isValid)
  {
    m_isIntervalValid = isValid;
  }

  /**
   * Changes the given array in place and returns that same array, or null for null: {1.0, NaN}
   * becomes {1.0, 0.0}.
   */
  protected double[] _replaceNaNs(double[] data)
  {
    if (data != null)
    {
      int _DATA_SIZE = data.length;

      for (int dataI = 0; dataI < _DATA_SIZE; ++dataI)
      {
        if (Double.isNaN(data[dataI]))
        {
          data[dataI] = 0.0D;
        }
      }
    }

    return data;
  }

  protected double _replaceNaNs(double data)
  {
    if (Double.isNaN(data))
    {
      data = 0.0D;
    }

    return data;
  }

  protected boolean m_isInitialized = false;
  protected boolean m_isIntervalValid = false;

  protected OraInstance m_oraInstance;
  protected EMConnection m_connection;
}
