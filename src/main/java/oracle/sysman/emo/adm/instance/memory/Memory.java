package oracle.sysman.emo.adm.instance.memory;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The memory parameters page's object: the SGA pools, the SGA and memory targets and the PGA,
 * edited as sizes with units over their initialization parameters, with the sizes the instance
 * currently gives the pools. The populate methods check the edited sizes (each problem as the
 * index of its field, see MemoryPageBean.labelNames, and an error code: 1 not an integer, 2
 * negative, 112 SGA larger than its maximum, 212 memory target larger than its maximum) and write
 * them into the parameters; the changes are then applied as initialization parameter changes.
 */
public class Memory extends InitParameters
{
  private boolean m_isEnterpriseMode = false;

  public Memory()
  {
    setCurrentAttributes(new MemoryAttributes());
    setOriginalAttributes(new MemoryAttributes());
  }

  private MemoryAttributes cur()
  {
    return (MemoryAttributes) getCurrentAttributes();
  }

  /** Reads the parameters, then what the instance reports of its memory. */
  public void initialize() throws AdminObjectException
  {
    boolean reading = isEditing() && !isInitialized();
    super.initialize();
    if (reading)
    {
      readMemory(cur());
      ((MemoryAttributes) getOriginalAttributes()).copy(cur());
    }
  }

  public void setIsEnterpriseMode(boolean enterpriseMode)
  {
    m_isEnterpriseMode = enterpriseMode;
  }

  // the parameters

  private OneInitParameterAttribute param(String name)
  {
    InitParametersAttributesList list = cur().allParameterList;
    int i = list.findParameter(name);
    return (i < 0) ? null : (OneInitParameterAttribute) list.elementAt(i);
  }

  private long paramBytes(String name)
  {
    OneInitParameterAttribute p = param(name);
    if (p == null || p.value == null)
      return 0;
    // the value as displayed (handleDisplayValue) may end in K, M, G or T
    String v = p.value.trim().toUpperCase();
    int shift = v.endsWith("K") ? 10 : v.endsWith("M") ? 20 : v.endsWith("G") ? 30 : v.endsWith("T") ? 40 : 0;
    if (shift > 0)
      v = v.substring(0, v.length() - 1);
    try
    {
      return Long.parseLong(v) << shift;
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  /** Sets a parameter to a size, in the running list and, with an SPFILE, in the SPFILE list. */
  private void setParam(String name, String value)
  {
    OneInitParameterAttribute p = param(name);
    if (p != null)
      p.value = value;
    if (getUseSPFile())
    {
      InitParametersAttributesList sp = cur().allSPParameterList;
      int i = sp.findParameter(name);
      if (i >= 0)
      {
        OneInitParameterAttribute e = (OneInitParameterAttribute) sp.elementAt(i);
        e.value = value;
        e.isSpecified = true;
      }
    }
  }

  private String queryValue(String sql)
  {
    EMConnection con = getEMConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.prepareStatement(sql);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The edited sizes from the parameters (in MB, sort area in KB), and the instance's sizes. */
  private void readMemory(MemoryAttributes att)
  {
    for (int i = 0; i < MemoryAttributes.PARAMS.length; i++)
    {
      short unit = (i == MemoryAttributes.SORT_AREA_SIZE) ? (short) 1 : (short) 2;
      att.units[i] = unit;
      att.sizes[i] = String.valueOf(MemoryAttributes.adjustValueByUnit(paramBytes(MemoryAttributes.PARAMS[i]), unit));
    }
    att.sgaTuningType = (paramBytes("sga_target") > 0) ? "AUTO" : "MANUAL";
    att.memoryTargetTuningType = (paramBytes("memory_target") > 0) ? "AUTO" : "MANUAL";
    OneInitParameterAttribute processes = param("processes");
    att.maxConcurrentUsers = (processes == null) ? "" : processes.value;

    EMConnection con = getEMConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.prepareStatement(MemorySQLList.SgaDynamicComponents);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String component = rs.getString(1);
        long size = rs.getLong(2);
        if (MemorySQLList.COMPONENT_SHARED_POOL.equals(component))
          att.dynamicSizes[0] = size;
        else if (MemorySQLList.COMPONENT_BUFFER_CACHE.equals(component))
          att.dynamicSizes[1] = size;
        else if (MemorySQLList.COMPONENT_LARGE_POOL.equals(component))
          att.dynamicSizes[2] = size;
        else if (MemorySQLList.COMPONENT_JAVA_POOL.equals(component))
          att.dynamicSizes[3] = size;
      }
    }
    catch (SQLException e)
    {
      // before 9i there are no dynamic components: the parameters are the sizes
      att.dynamicSizes[0] = paramBytes("shared_pool_size");
      att.dynamicSizes[1] = paramBytes("db_cache_size");
      att.dynamicSizes[2] = paramBytes("large_pool_size");
      att.dynamicSizes[3] = paramBytes("java_pool_size");
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    String total = queryValue("SELECT SUM(value) FROM v$sga");
    try
    {
      att.totalSGASize = (total == null) ? 0 : Long.parseLong(total.trim());
    }
    catch (NumberFormatException e)
    {
      att.totalSGASize = 0;
    }
    att.lastUpdatedTime = queryValue("SELECT MAX(end_time) FROM v$sga_resize_ops WHERE initial_size <> final_size");
  }

  // sizes, by field

  private String size(int i)
  {
    return cur().sizes[i];
  }

  private String unit(int i)
  {
    return MemoryAttributes.UNITS[cur().units[i]];
  }

  private void setSize(int i, String size)
  {
    cur().sizes[i] = (size == null) ? "" : size.trim();
  }

  private void setUnit(int i, String unit)
  {
    cur().units[i] = getUnitIndex(unit);
  }

  /** The bytes of an edited size; 0 when it is not a number. */
  private long sizeInLong(int i)
  {
    try
    {
      return MemoryAttributes.getOriginalValue(Long.parseLong(size(i)), cur().units[i]);
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  /** The index of a unit label (B, KB, MB, GB); MB for any other. */
  public short getUnitIndex(String unit)
  {
    for (short i = 0; i < MemoryAttributes.UNITS.length; i++)
      if (MemoryAttributes.UNITS[i].equalsIgnoreCase(unit))
        return i;
    return 2;
  }

  /** A size in bytes as the number of the largest unit that holds it whole, and that unit. */
  private static String[] inUnit(long bytes)
  {
    short unit = 0;
    while (unit < 3 && bytes != 0 && bytes % 1024 == 0)
    {
      bytes /= 1024;
      unit++;
    }
    return new String[] { String.valueOf(bytes), MemoryAttributes.UNITS[unit] };
  }

  public String getSharedPoolSize() { return size(MemoryAttributes.SHARED_POOL); }
  public void setSharedPoolSize(String s) { setSize(MemoryAttributes.SHARED_POOL, s); }
  public String getSharedPoolSizeUnit() { return unit(MemoryAttributes.SHARED_POOL); }
  public void setSharedPoolSizeUnit(String u) { setUnit(MemoryAttributes.SHARED_POOL, u); }
  public long getSharedPoolSizeInLong() { return sizeInLong(MemoryAttributes.SHARED_POOL); }

  public String getBufferCacheSize() { return size(MemoryAttributes.BUFFER_CACHE); }
  public void setBufferCacheSize(String s) { setSize(MemoryAttributes.BUFFER_CACHE, s); }
  public String getBufferCacheSizeUnit() { return unit(MemoryAttributes.BUFFER_CACHE); }
  public void setBufferCacheSizeUnit(String u) { setUnit(MemoryAttributes.BUFFER_CACHE, u); }
  public long getBufferCacheSizeInLong() { return sizeInLong(MemoryAttributes.BUFFER_CACHE); }

  public String getLargePoolSize() { return size(MemoryAttributes.LARGE_POOL); }
  public void setLargePoolSize(String s) { setSize(MemoryAttributes.LARGE_POOL, s); }
  public String getLargePoolSizeUnit() { return unit(MemoryAttributes.LARGE_POOL); }
  public void setLargePoolSizeUnit(String u) { setUnit(MemoryAttributes.LARGE_POOL, u); }
  public long getLargePoolSizeInLong() { return sizeInLong(MemoryAttributes.LARGE_POOL); }

  public String getJavaPoolSize() { return size(MemoryAttributes.JAVA_POOL); }
  public void setJavaPoolSize(String s) { setSize(MemoryAttributes.JAVA_POOL, s); }
  public String getJavaPoolSizeUnit() { return unit(MemoryAttributes.JAVA_POOL); }
  public void setJavaPoolSizeUnit(String u) { setUnit(MemoryAttributes.JAVA_POOL, u); }
  public long getJavaPoolSizeInLong() { return sizeInLong(MemoryAttributes.JAVA_POOL); }

  /** Under automatic SGA management the pool parameters are the pools' minimum sizes. */
  public String getMinSharedPoolSize() { return getSharedPoolSize(); }
  public String getMinSharedPoolSizeUnit() { return getSharedPoolSizeUnit(); }
  public String getMinBufferCacheSize() { return getBufferCacheSize(); }
  public String getMinBufferCacheSizeUnit() { return getBufferCacheSizeUnit(); }
  public String getMinLargePoolSize() { return getLargePoolSize(); }
  public String getMinLargePoolSizeUnit() { return getLargePoolSizeUnit(); }
  public String getMinJavaPoolSize() { return getJavaPoolSize(); }
  public String getMinJavaPoolSizeUnit() { return getJavaPoolSizeUnit(); }

  public String getSGAMaxSize() { return size(MemoryAttributes.SGA_MAX_SIZE); }
  public void setSGAMaxSize(String s) { setSize(MemoryAttributes.SGA_MAX_SIZE, s); }
  public String getSGAMaxSizeUnit() { return unit(MemoryAttributes.SGA_MAX_SIZE); }
  public void setSGAMaxSizeUnit(String u) { setUnit(MemoryAttributes.SGA_MAX_SIZE, u); }

  public String getSGATargetSize() { return size(MemoryAttributes.SGA_TARGET); }
  public void setSGATargetSize(String s) { setSize(MemoryAttributes.SGA_TARGET, s); }
  public String getSGATargetSizeUnit() { return unit(MemoryAttributes.SGA_TARGET); }
  public void setSGATargetSizeUnit(String u) { setUnit(MemoryAttributes.SGA_TARGET, u); }
  public long getSGATargetSizeInLong() { return sizeInLong(MemoryAttributes.SGA_TARGET); }

  public String getMemoryTarget() { return size(MemoryAttributes.MEMORY_TARGET); }
  public void setMemoryTarget(String s) { setSize(MemoryAttributes.MEMORY_TARGET, s); }
  public String getMemoryTargetUnit() { return unit(MemoryAttributes.MEMORY_TARGET); }
  public void setMemoryTargetUnit(String u) { setUnit(MemoryAttributes.MEMORY_TARGET, u); }

  public String getMemoryMaxTarget() { return size(MemoryAttributes.MEMORY_MAX_TARGET); }
  public void setMemoryMaxTarget(String s) { setSize(MemoryAttributes.MEMORY_MAX_TARGET, s); }
  public String getMemoryMaxTargetUnit() { return unit(MemoryAttributes.MEMORY_MAX_TARGET); }
  public void setMemoryMaxTargetUnit(String u) { setUnit(MemoryAttributes.MEMORY_MAX_TARGET, u); }

  public String getAggregatePGATarget() { return size(MemoryAttributes.PGA_AGGREGATE_TARGET); }
  public void setAggregatePGATarget(String s) { setSize(MemoryAttributes.PGA_AGGREGATE_TARGET, s); }
  public String getAggregatePGATargetUnit() { return unit(MemoryAttributes.PGA_AGGREGATE_TARGET); }
  public void setAggregatePGATargetUnit(String u) { setUnit(MemoryAttributes.PGA_AGGREGATE_TARGET, u); }

  public String getSortAreaSize() { return size(MemoryAttributes.SORT_AREA_SIZE); }
  public void setSortAreaSize(String s) { setSize(MemoryAttributes.SORT_AREA_SIZE, s); }
  public String getSortAreaSizeUnit() { return unit(MemoryAttributes.SORT_AREA_SIZE); }
  public void setSortAreaSizeUnit(String u) { setUnit(MemoryAttributes.SORT_AREA_SIZE, u); }

  public String getMaxConcurrentUsers() { return cur().maxConcurrentUsers; }
  public void setMaxConcurrentUsers(String users) { cur().maxConcurrentUsers = users; }

  /** The sizes the instance gives the pools now, in the largest unit that holds each whole. */
  private String[] dynamic(int pool)
  {
    return inUnit(cur().dynamicSizes[pool]);
  }

  public String getDynamicSharedPoolSize() { return dynamic(0)[0]; }
  public String getDynamicSharedPoolSizeUnit() { return dynamic(0)[1]; }
  public String getDynamicBufferCacheSize() { return dynamic(1)[0]; }
  public String getDynamicBufferCacheSizeUnit() { return dynamic(1)[1]; }
  public String getDynamicLargePoolSize() { return dynamic(2)[0]; }
  public String getDynamicLargePoolSizeUnit() { return dynamic(2)[1]; }
  public String getDynamicJavaPoolSize() { return dynamic(3)[0]; }
  public String getDynamicJavaPoolSizeUnit() { return dynamic(3)[1]; }

  /** The SGA not in the four pools (fixed size, redo buffers, streams pool, ...). */
  private long otherBytes()
  {
    long[] d = cur().dynamicSizes;
    return Math.max(0, cur().totalSGASize - d[0] - d[1] - d[2] - d[3]);
  }

  public String getOtherSize() { return inUnit(otherBytes())[0]; }
  public String getOtherSizeUnit() { return inUnit(otherBytes())[1]; }
  public String getDynamicOtherSize() { return getOtherSize(); }
  public String getDynamicOtherSizeUnit() { return getOtherSizeUnit(); }

  public long getTotalSGASizeInLong()
  {
    return cur().totalSGASize;
  }

  /** The SGA the edited pool sizes would make. */
  private long currentSGABytes()
  {
    return getSharedPoolSizeInLong() + getBufferCacheSizeInLong() + getLargePoolSizeInLong()
      + getJavaPoolSizeInLong() + otherBytes();
  }

  public String getCurrentSGASize() { return inUnit(currentSGABytes())[0]; }
  public String getCurrentSGASizeUnit() { return inUnit(currentSGABytes())[1]; }
  public String getOriginalSGASize() { return inUnit(cur().totalSGASize)[0]; }
  public String getOriginalSGASizeUnit() { return inUnit(cur().totalSGASize)[1]; }

  /** Writes each edited size again in its unit, from the bytes it stands for. */
  public void adjustValuesAccordingToUnits()
  {
    for (int i = 0; i < MemoryAttributes.PARAMS.length; i++)
    {
      long bytes = sizeInLong(i);
      if (bytes > 0)
        cur().sizes[i] = String.valueOf(MemoryAttributes.adjustValueByUnit(bytes, cur().units[i]));
    }
  }

  public String getLastUpdatedTime()
  {
    return cur().lastUpdatedTime;
  }

  // tuning modes

  /** "AUTO" when the SGA is managed automatically (an SGA target), else "MANUAL". */
  public String getSGATuningType()
  {
    return cur().sgaTuningType;
  }

  public void setSGATuningType(String type)
  {
    cur().sgaTuningType = type;
  }

  /** "AUTO" when all memory is managed automatically (a memory target), else "MANUAL". */
  public String getMemoryTargetTuningType()
  {
    return cur().memoryTargetTuningType;
  }

  public void setMemoryTargetTuningType(String type)
  {
    cur().memoryTargetTuningType = type;
  }

  public boolean isAutoMemoryManagementEnabled()
  {
    return "AUTO".equals(cur().memoryTargetTuningType);
  }

  /** Turning on automatic memory management takes a restart while no maximum memory is set. */
  public boolean isEnableMemoryTargetAutoTuningNeedRestart()
  {
    return paramBytes("memory_max_target") == 0;
  }

  /** The PGA page: 1 where the PGA has an aggregate target (9i), else 0 (user sessions). */
  public int getPGAPageMode()
  {
    return (param("pga_aggregate_target") != null) ? 1 : 0;
  }

  /** The work area size policy, AUTO or MANUAL. */
  public String getPgaMode()
  {
    OneInitParameterAttribute p = param("workarea_size_policy");
    return (p == null || p.value == null) ? "MANUAL" : p.value;
  }

  // advisories

  public int getIsAdvisoriesTurnedOn()
  {
    OneInitParameterAttribute p = param("statistics_level");
    return (p == null || "BASIC".equalsIgnoreCase(p.value)) ? 0 : 1;
  }

  public int getIsCacheAdviceTurnedOn()
  {
    OneInitParameterAttribute p = param("db_cache_advice");
    return (p != null && "ON".equalsIgnoreCase(p.value)) ? 1 : 0;
  }

  /** Turns the advisories on (statistics_level TYPICAL) when they are off. */
  public void turnAdvisoriesOn() throws AdminObjectException
  {
    if (getIsAdvisoriesTurnedOn() == 1)
      return;
    try
    {
      getEMConnection().executeDDL("ALTER SYSTEM SET statistics_level = 'TYPICAL'");
      OneInitParameterAttribute p = param("statistics_level");
      if (p != null)
        p.value = "TYPICAL";
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  /** The PGA target factors of the PGA advice, and the targets (MB) they stand for. */
  public Vector getPgaTargetFactors()
  {
    return pgaTargetDetails(2);
  }

  public Vector getDetailsSizeChoices()
  {
    return pgaTargetDetails(1);
  }

  private Vector pgaTargetDetails(int column)
  {
    Vector values = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getEMConnection().prepareStatement(MemorySQLList.PgaTargetDetails);
      rs = stmt.executeQuery();
      while (rs.next())
        values.addElement(rs.getString(column));
    }
    catch (SQLException e)
    {
      // no advice
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return values;
  }

  // checks and the parameters written from the edited sizes

  /**
   * Checks the edited size of field i (its MemoryPageBean.labelNames index) and writes it into
   * its parameter when it was changed. Empty sizes are left as they are.
   */
  private void populate(int field, int param, Hashtable errs)
  {
    String s = size(param);
    if (s == null || s.length() == 0)
      return;
    long value;
    try
    {
      value = Long.parseLong(s);
    }
    catch (NumberFormatException e)
    {
      errs.put(new Integer(field), new Integer(1));
      return;
    }
    if (value < 0)
    {
      errs.put(new Integer(field), new Integer(2));
      return;
    }
    long bytes = MemoryAttributes.getOriginalValue(value, cur().units[param]);
    if (param(MemoryAttributes.PARAMS[param]) != null && bytes != paramBytes(MemoryAttributes.PARAMS[param]))
      setParam(MemoryAttributes.PARAMS[param], value + new String[] { "", "K", "M", "G" }[cur().units[param]]);
  }

  /** The pool sizes, SGA maximum and PGA settings of the page. */
  public void populateChanges(Hashtable errs)
  {
    populate(0, MemoryAttributes.SHARED_POOL, errs);
    populate(1, MemoryAttributes.BUFFER_CACHE, errs);
    populate(2, MemoryAttributes.LARGE_POOL, errs);
    populate(3, MemoryAttributes.JAVA_POOL, errs);
    populate(6, MemoryAttributes.SGA_MAX_SIZE, errs);
    populate(9, MemoryAttributes.SORT_AREA_SIZE, errs);
    populate(10, MemoryAttributes.PGA_AGGREGATE_TARGET, errs);
    long max = sizeInLong(MemoryAttributes.SGA_MAX_SIZE);
    if (errs.isEmpty() && "MANUAL".equals(getSGATuningType()) && max > 0 && currentSGABytes() > max)
      errs.put(new Integer(6), new Integer(112));
  }

  /** Manual SGA management: no SGA target, the pools at their edited sizes. */
  public void populateDisableSGAAutoTuningInput(Hashtable errs)
  {
    populate(0, MemoryAttributes.SHARED_POOL, errs);
    populate(1, MemoryAttributes.BUFFER_CACHE, errs);
    populate(2, MemoryAttributes.LARGE_POOL, errs);
    populate(3, MemoryAttributes.JAVA_POOL, errs);
    if (errs.isEmpty())
    {
      setParam("sga_target", "0");
      setSGATuningType("MANUAL");
    }
  }

  /** Automatic SGA management at the edited SGA target, no larger than the SGA maximum. */
  public void populateEnableSGAAutoTuningInput(Hashtable errs)
  {
    populate(17, MemoryAttributes.SGA_TARGET, errs);
    long max = paramBytes("sga_max_size");
    if (errs.isEmpty() && max > 0 && sizeInLong(MemoryAttributes.SGA_TARGET) > max)
      errs.put(new Integer(17), new Integer(112));
    if (errs.isEmpty())
      setSGATuningType("AUTO");
  }

  /** Automatic memory management at the edited memory target, no larger than its maximum. */
  public void populateEnableMemoryTargetAutoTuningInput(Hashtable errs)
  {
    populate(18, MemoryAttributes.MEMORY_MAX_TARGET, errs);
    populate(19, MemoryAttributes.MEMORY_TARGET, errs);
    long max = sizeInLong(MemoryAttributes.MEMORY_MAX_TARGET);
    if (errs.isEmpty() && max > 0 && sizeInLong(MemoryAttributes.MEMORY_TARGET) > max)
      errs.put(new Integer(19), new Integer(212));
    if (errs.isEmpty() && max > 0 && max < paramBytes("sga_max_size"))
      errs.put(new Integer(18), new Integer(213));
    if (errs.isEmpty())
      setMemoryTargetTuningType("AUTO");
  }

  /** No automatic memory management: no memory target. */
  public void populateDisableMemoryTargetAutoTuning()
  {
    setParam("memory_target", "0");
    setMemoryTargetTuningType("MANUAL");
  }
}
