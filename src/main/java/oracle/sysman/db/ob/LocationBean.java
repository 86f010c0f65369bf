/*
 * Creates each table data source on its first get and reuses it until a setter replaces it. The
 * setters store form and report values as given, with no checks and no copies made here.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.LocationItem;

/**
 * Holds the location pages' values between requests: the location being edited and its item,
 * the locations table, and the location report (its type, date range and rows).
 */
public class LocationBean
{
  private ResourceBundle m_obBundle = null;
  private LocationDS m_locationDataSource = null;
  private ReportDS m_reportDataSource = null;
  private LocationItem m_locationItem = null;
  private String m_location = null;
  private String m_comment = null;
  private String m_heading = null;
  private String m_text = null;
  private String m_reportType = null;
  private int m_selectedLocation = 0;
  private Date m_fromDate = null;
  private Date m_toDate = null;
  private ArrayList m_rows = null;


  /**
   * The bundle is only stored here; it is handed to each table data source when that source is
   * first built.
   */
  public LocationBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  /**
   * The request matters only on the first call, which builds the table; later calls return the
   * cached table whatever request they pass.
   */
  public LocationDS getLocationDataSource(HttpServletRequest request)
  {
    if (m_locationDataSource == null)
    {
      m_locationDataSource = new LocationDS(null, m_obBundle, request);
    }
    return m_locationDataSource;
  }

  /**
   * Passing null here makes the next getLocationDataSource build a fresh table from the request it
   * is given.
   */
  public void setLocationDataSource(LocationDS ds)
  {
    m_locationDataSource = ds;
  }

  /**
   * The location report table over the rows set last, made on first use.
   */
  public ReportDS getReportDataSource(HttpServletRequest request)
  {
    if (m_reportDataSource == null)
    {
      // The table gets the list m_rows refers to at this moment; a later setRows points the field
      // at another list without reaching this table, so the rows must be set first or the cached
      // table replaced or cleared.
      m_reportDataSource = new ReportDS(m_rows, "location", m_obBundle, request);
    }
    return m_reportDataSource;
  }

  public void setReportDataSource(ReportDS ds)
  {
    m_reportDataSource = ds;
  }

  public void setLocationItem(LocationItem item)
  {
    m_locationItem = item;
  }


  public void setLocation(String value)
  {
    m_location = value;
  }

  public void setComment(String value)
  {
    m_comment = value;
  }

  public void setHeading(String value)
  {
    m_heading = value;
  }

  public void setText(String value)
  {
    m_text = value;
  }

  public void setReportType(String value)
  {
    m_reportType = value;
  }

  public void setSelectedLocation(int value)
  {
    m_selectedLocation = value;
  }

  public void setFromDate(Date value)
  {
    m_fromDate = value;
  }

  public void setToDate(Date value)
  {
    m_toDate = value;
  }

  public Date getToDate()
  {
    return m_toDate;
  }

  public void setRows(ArrayList value)
  {
    m_rows = value;
  }
}
