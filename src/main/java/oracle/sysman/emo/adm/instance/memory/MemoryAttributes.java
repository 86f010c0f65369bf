package oracle.sysman.emo.adm.instance.memory;

import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;

/**
 * The memory settings of a database: the memory initialization parameters (in the parameter
 * lists), each editable size as the page shows it (a number and a unit: 0 bytes, 1 KB, 2 MB,
 * 3 GB), and what the instance reports: the current sizes of the SGA pools, the SGA's total, and
 * the time of the last automatic resize.
 */
public class MemoryAttributes extends InitParametersAttributes
{
  /** The sizes the page edits, by index; their parameters are in PARAMS at the same index. */
  public static final int SHARED_POOL = 0;
  public static final int BUFFER_CACHE = 1;
  public static final int LARGE_POOL = 2;
  public static final int JAVA_POOL = 3;
  public static final int SGA_MAX_SIZE = 4;
  public static final int SGA_TARGET = 5;
  public static final int MEMORY_TARGET = 6;
  public static final int MEMORY_MAX_TARGET = 7;
  public static final int PGA_AGGREGATE_TARGET = 8;
  public static final int SORT_AREA_SIZE = 9;
  public static final String[] PARAMS = {
    "shared_pool_size", "db_cache_size", "large_pool_size", "java_pool_size", "sga_max_size",
    "sga_target", "memory_target", "memory_max_target", "pga_aggregate_target", "sort_area_size" };

  public static final String[] UNITS = { "B", "KB", "MB", "GB" };

  /** The memory parameters by the index of their field's label (MemoryPageBean.labelNames). */
  public static final String[] sgaInitParamNames = {
    "shared_pool_size", "db_cache_size", "large_pool_size", "java_pool_size", "", "db_block_buffers",
    "sga_max_size", "", "processes", "sort_area_size", "pga_aggregate_target", "", "", "sessions",
    "transactions", "", "workarea_size_policy", "sga_target", "memory_max_target", "memory_target" };

  public String[] sizes = new String[PARAMS.length];
  public short[] units = new short[PARAMS.length];

  /** The current sizes (bytes) of the SGA pools: shared, buffer cache, large, java. */
  public long[] dynamicSizes = new long[4];
  public long totalSGASize = 0;
  public String lastUpdatedTime = null;
  public String maxConcurrentUsers = "";
  public String sgaTuningType = "MANUAL";
  public String memoryTargetTuningType = "MANUAL";

  /** The value in bytes of a size in the given unit. */
  public static long getOriginalValue(long value, short unit)
  {
    for (int i = 0; i < unit; i++)
      value *= 1024;
    return value;
  }

  /** A value in bytes in the given unit (whole units). */
  public static long adjustValueByUnit(long value, short unit)
  {
    for (int i = 0; i < unit; i++)
      value /= 1024;
    return value;
  }

  /** Takes the values of the other attributes, with copies of their lists and arrays. */
  public void copy(MemoryAttributes other)
  {
    super.copy(other);
    sizes = other.sizes.clone();
    units = other.units.clone();
    dynamicSizes = other.dynamicSizes.clone();
    totalSGASize = other.totalSGASize;
    lastUpdatedTime = other.lastUpdatedTime;
    maxConcurrentUsers = other.maxConcurrentUsers;
    sgaTuningType = other.sgaTuningType;
    memoryTargetTuningType = other.memoryTargetTuningType;
  }

  public Object clone()
  {
    MemoryAttributes copy = (MemoryAttributes) super.clone();
    copy.copy(this);
    return copy;
  }
}
