/*
 * Turns per-file activity samples into two bar charts, one for activity percentage and one for
 * average wait time, along with their column labels, render flags and clickable image-map items.
 * setData loads the samples, computes an "other" bucket from the sampled total, and clears the
 * cached file-name map and image map; the chart getters then read that state. File numbers are
 * resolved to names once per data set through _getFilenameMap, which the companion table also
 * reads. setWaitDetails must be called before the image map is built, since that bean supplies the
 * locale, context path and target.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.bali.share.util.IntegerUtils;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshFileClassData;
import oracle.sysman.emo.util.DbFileAttr;
import oracle.sysman.emo.util.ValueResolver;

import org.apache.log4j.Category;

public class WaitDetailsFileBar extends WaitDetailsFileBarJspBean
{
  public WaitDetailsFileBar(DBMonitoringObject parentBean)
  {
    m_parentBean = parentBean;
  }

  /**
   * The "other" bucket is filled only when the array holds exactly topCount entries, that is, when
   * the top list is full. For example, sampleCount 100, topCount 5 and entry counts summing to 80
   * give m_otherCount 20. A shorter or null array means nothing was left out, so both "other"
   * values are zero.
   */
  void setData(AshData[] ashData, int sampleCount, long totalTime, int topCount)
  {
    m_ashData = ashData;
    m_sampleCount = sampleCount;
    m_topCount = topCount;
    if ((ashData == null) || (ashData.length != topCount))
    {
      m_otherCount = 0;
      m_otherTime = 0;
    }
    else
    {
      int dataCount = 0;
      long dataTime = 0;

      for (int i = 0; i < m_ashData.length; i++)
      {
        dataCount += m_ashData[i].getCount();
        dataTime += m_ashData[i].getTime();
      }

      m_otherCount = m_sampleCount - dataCount;
      m_otherTime = totalTime - dataTime;
    }
    // Clearing these caches forces file names and image-map items to be rebuilt for the new
    // samples.
    m_filenameMap = null;
    m_imageMapDataSource = null;
  }

  void setWaitDetails(WaitDetails waitDetails)
  {
    m_waitDetails = waitDetails;
  }

  /**
   * Leaves m_topCount and the file-name cache untouched; only setData clears the cache.
   */
  void reset()
  {
    m_ashData = null;
    m_sampleCount = 0;
    m_otherTime = 0;
    m_otherCount = 0;
    m_waitDetails = null;
  }

  public Map getColumnRendered()
  {
    // One bar per sample entry, plus one extra bar for "other" when it has samples; m_ashData must
    // already be set, since a null array fails here.
    int numBars = ( m_otherCount > 0 ) ? m_ashData.length + 1 : m_ashData.length;

    /**
     * column number starts from 1
     */
    int entryCount = _sTOP_FILE_COUNT + 1;
    HashMap renderedMap = new HashMap(entryCount);
    // Keys run from "1" to _sTOP_FILE_COUNT + 1 and only the first numBars are true; for example,
    // three entries plus "other" mark "1" to "4" rendered and the rest hidden.
    for (int i = 0; i < entryCount; i++)
    {
      Boolean rendered = Boolean.FALSE;

      if (i < numBars)
        rendered = Boolean.TRUE;

      renderedMap.put(String.valueOf(i + 1), rendered);
    }

    return renderedMap;
  }

  public Map getCountColumnLabel()
  {
    /**
     * column number starts from 1
     */
    int entryCount = _sTOP_FILE_COUNT + 1;
    HashMap labelMap = new HashMap(entryCount);
    int i = 1;
    // When present, "other" takes key "1" so the labels line up with the bar order used by the
    // data sources.
    if ( m_otherCount > 0 )
    {
      ResourceBundle b = ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale());
      String otherLabel = b.getString("OTHER");
      labelMap.put(String.valueOf(i), formatCountFileLabel(otherLabel, getPercentFloat(m_otherCount)));
      i++;
    }

    Map filenameMap = _getFilenameMap();
    // Walks the array from its last element to its first, so label keys follow the same reversed
    // order as the chart values; a file number with no resolved attributes is shown as the number
    // itself.
    for (int j = 0; j < m_ashData.length; j++, i++)
    {
      AshFileClassData cData = (AshFileClassData) m_ashData[m_ashData.length - j - 1];
      DbFileAttr attr = (DbFileAttr) filenameMap.get(IntegerUtils.getInteger(cData.getfileNum()));
      String filename = null;
      if (attr != null)
        filename = attr.name;
      else
        filename = String.valueOf(cData.getfileNum());
      labelMap.put(String.valueOf(i), formatCountFileLabel(filename, getPercentFloat(cData.getCount())));
    }

    return labelMap;
  }

  public Map getTimeColumnLabel()
  {
    /**
     * column number starts from 1
     */
    int entryCount = _sTOP_FILE_COUNT + 1;
    HashMap labelMap = new HashMap(entryCount);

    int i = 1;
    // Same ordering as the count labels, but each label carries the average wait from getAvgTime
    // instead of a percentage.
    if ( m_otherCount > 0 )
    {
      ResourceBundle b = ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale());
      String otherLabel = b.getString("OTHER");
      labelMap.put(String.valueOf(i), formatTimeFileLabel(otherLabel, getAvgTime(m_otherTime, m_otherCount)));
      i++;
    }

    Map filenameMap = _getFilenameMap();
    for (int j = 0; j < m_ashData.length; j++, i++)
    {
      AshFileClassData cData = (AshFileClassData) m_ashData[m_ashData.length - j - 1];
      DbFileAttr attr = (DbFileAttr) filenameMap.get(IntegerUtils.getInteger(cData.getfileNum()));
      String filename = null;
      if (attr != null)
        filename = attr.name;
      else
        filename = String.valueOf(cData.getfileNum());
      labelMap.put(String.valueOf(i), formatTimeFileLabel(filename, getAvgTime(cData.getTime(), cData.getCount())));
    }

    return labelMap;
  }

  /* 1st column should be empty */
  public ChartDataSource getCountDataSource() throws Exception
  {
    if ( m_ashData != null && m_ashData.length != 0 )
    {
      // Width is the bar count plus the empty leading cell; for example, four entries with an
      // "other" bucket give six cells.
      int numBars = ( m_otherCount > 0 ) ? m_ashData.length + 1 : m_ashData.length;
      numBars++;
      String[][] dataRows = new String[1][numBars];
      int i = 0;

      dataRows[0][i++] = "";      

      if ( m_otherCount > 0 )
        dataRows[0][i++] = getPercent(m_otherCount);

      // Same reversed walk as the labels, so value i matches label i.
      for (int j = 0; j < m_ashData.length; j++, i++)
      {
        AshFileClassData cData = (AshFileClassData) m_ashData[m_ashData.length - j - 1];
        dataRows[0][i] = getPercent(cData.getCount());                
      }

      if ( m_otherCount > 0 || m_ashData.length > 0 )
        return new SimpleChartDataSource(dataRows);
      else
        return new SimpleChartDataSource(new String[0][0]);
    }
    else
    {
      return new SimpleChartDataSource(new String[0][0]);
    }
  }  


  public ChartDataSource getWaitTimeDataSource() throws Exception 
  {
    if ( m_ashData != null && m_ashData.length != 0 )
    {
      int numBars = ( m_otherCount > 0 ) ? m_ashData.length + 1 : m_ashData.length;
      numBars++;
      String[][] dataRows = new String[1][numBars];
      int i = 0;

      dataRows[0][i++] = "";

      // The "other" average spreads the leftover time over the leftover sample count.
      if ( m_otherCount > 0 )
        dataRows[0][i++] = getAvgTime(m_otherTime, m_otherCount);

      for (int j = 0; j < m_ashData.length; j++, i++)
      {
        AshFileClassData cData = (AshFileClassData) m_ashData[m_ashData.length - j - 1];
        dataRows[0][i] = getAvgTime(cData.getTime(), cData.getCount());
      }

      if ( m_otherCount > 0 || m_ashData.length > 0 )
        return new SimpleChartDataSource(dataRows);
      else
        return new SimpleChartDataSource(new String[0][0]);
    }
    else
    {
      return new SimpleChartDataSource(new String[0][0]);
    }               
  }

  protected void _refreshImageMapDataSource() throws Exception 
  {
    if (m_ashData == null)
      return;

    // Unlike the data sources, there is no leading empty cell here, so item 0 is the first bar.
    int numBars = ( m_otherCount > 0 ) ? m_ashData.length + 1 : m_ashData.length;
    EmChartImageMapItem[][] mapItems = new EmChartImageMapItem[1][numBars];
    int i = 0;
      
    if ( m_otherCount > 0 )
    {
      // Reads the locale from the wait-details bean rather than the parent bean, so setWaitDetails
      // must have been called.
      ResourceBundle b = ResourceBundle.getBundle(DBMsg.class.getName(), m_waitDetails.getLocale());
      mapItems[0][i++] = new EmChartImageMapItem(b.getString("ALL_OTHERS"), null);
    }

    Map filenameMap = _getFilenameMap();
    for (int j = 0; j < m_ashData.length; j++, i++)
    {
      AshFileClassData cData = (AshFileClassData) m_ashData[m_ashData.length - j - 1];
      DbFileAttr attr = (DbFileAttr) filenameMap.get(IntegerUtils.getInteger(cData.getfileNum()));
      String filename = null;
      if (attr != null)
        filename = attr.name;

      String url = null;
      // A file without resolved attributes keeps a null name and gets no URL.
      if ( filename != null )
      {
        url = LinkingUtil.getObjectURL("edit", null, filename, 
          "DATAFILE", m_waitDetails.getContextPath(), 
          m_waitDetails.getContextPath() + "/console/database/databaseObjectsSearch?event=search",
          m_waitDetails.getTargetName(), m_waitDetails.getTargetType());
      }
      mapItems[0][i] = new EmChartImageMapItem(filename, url);
    }
      
    // The legend reuses the same item objects as the single map row.
    EmChartImageMapItem legendItems[] = new EmChartImageMapItem[numBars];

    for (int j = 0; j < legendItems.length; j++)
      legendItems[j] = mapItems[0][j];

    m_imageMapDataSource = new EmChartImageMapDataSource(mapItems, legendItems, null);
  }

  int getSampleCount()
  {
    return m_sampleCount;
  }

  boolean _isDataAvailable()
  {
    return (m_ashData != null);
  }

  public Map _getFilenameMap()
  {
    // Built once per data set and reused until setData clears it. If the resolver cannot be
    // obtained, the exception is only logged, and the empty map makes every caller fall back to
    // showing file numbers.
    if ( m_filenameMap == null )
    {
      HashMap filenameMap = new HashMap();
      ValueResolver resolver = null;
      try
      {
        resolver = ValueResolver.getValueResolver(m_parentBean.getConnection());
      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug(e, e);
      }

      if (resolver != null) 
      {
        int num[] = new int[m_ashData.length];

        for (int i = 0; i < m_ashData.length; i++)
          num[i] = ((AshFileClassData) m_ashData[i]).getfileNum();

        // All file numbers are resolved in one call; results are keyed by each attribute's own
        // num, and null entries are skipped.
        DbFileAttr attr[] = resolver.getDbFile(num);

        if (attr != null)
        {
          for (int i = 0; i < attr.length; i++)
          {
            if (attr[i] != null)
              filenameMap.put(IntegerUtils.getInteger(attr[i].num), attr[i]);
          }
        }
      }

      m_filenameMap = filenameMap;
    }
    return m_filenameMap;
  }

  /**
   * Rounds the share of m_sampleCount to two decimals; for example, count 37 of 120 samples gives
   * 370000/120 = 3083.33, which rounds to 3083 and yields 30.83.
   */
  private float getPercentFloat(int count)
  {
    return (float) Math.round (10000.0F * count / m_sampleCount) / 100.0F;
  }

  private String getPercent(int count)
  {
    return String.valueOf(getPercentFloat(count));
  }

  /**
   * Integer division truncates; for example, time 4500000 over count 3 gives 4500000/3000 = 1500.
   * A count of zero throws ArithmeticException.
   */
  private String getAvgTime(long time, int count)
  {
    return String.valueOf(time / (1000 * count));
  }

  /**
   * Per-file samples as given to setData; each element is cast to AshFileClassData when read.
   */
  protected AshData[] m_ashData;
  protected int       m_sampleCount;
  /**
   * Time and sample count not covered by the listed entries, which form the "other" bar; both are
   * zero when the list is not full.
   */
  protected long      m_otherTime;
  protected int       m_otherCount;

  private WaitDetails m_waitDetails;
  /**
   * Maps a file number (as Integer) to its DbFileAttr; null until first built for the current data
   * set.
   */
  private Map m_filenameMap;
  private static Category s_log = Category.getInstance(WaitDetailsFileBar.class);
}
