/*
 * Holds the identity, tablespace placement, storage parameters and statistics of one dependent
 * segment. The values are fixed by one of two constructors; only the segmentless flag can change
 * afterwards. The full constructor takes every value from its caller, while the calculated-size
 * constructor fills neutral defaults. Partition and LOB status are not stored separately: they
 * follow from whether the partition or LOB column name is non-null. The two statistics slots are
 * read through differently named getters, so which reading applies depends on the kind of segment
 * the caller has.
 */
package oracle.sysman.emo.trb.eng;

/** 
 * The TREngDependRow class is used to store the intermediate result rows
 * during the process of detecting dependent objects.  This row will
 * hold info about one indexes/mvlog/lob segment.   For example, it is both used for indexes
 * and MV logs.  A list of TREngDependRow represent all dependent objects
 * for an object.
 */
public class TREngDependRow {

    /**
     * Kind of dependent object, stored and returned unchanged; no constants in this class define
     * its values.
     */
    private int m_depType;
    private String m_depSchema = null;
    private String m_depName = null;
    /**
     * Expected to hold one of the STORAGE through SUBPARTITION_STORAGE constants below;
     * isIOTOverflow compares it with IOT_OVERFLOW_STORAGE.
     */
    private int m_storageType;
    private String m_partitionName = null;
    private String m_lobColName = null;
    private String m_tbspName = null;
    /**
     * The initializer is overwritten by both constructors, so LOGGING_UNKNOWN only survives when a
     * caller passes it.
     */
    private int m_logging = LOGGING_UNKNOWN;

    private boolean m_userSpecified = false;

    /**
     * The only field neither constructor sets, so it stays false until setSegmentless is called.
     */
    private boolean m_segmentless = false;

    private int m_tbspBlockSize;
    private int m_tbspMinExtLen;

    private boolean m_isIOT = false;

    private int m_pctFree;
    private int m_iniTrans;
    private int m_initialExtent;
    private int m_nextExtent;
    private int m_pctIncrease;
    private int m_minExtents;
    private int m_maxExtents;

    private boolean m_isAnalyzed;
    /**
     * Two statistics slots: m_stat1 is returned by both getAvgRowLen and getLeafBlocks, and
     * m_stat2 by getNumRows.
     */
    private int m_stat1;
    private int m_stat2;

    /**
     * Storage kind codes for m_storageType; the values run from 1 to 6, so zero matches none of
     * them.
     */
    public static final int STORAGE = 1;
    public static final int PARTITION_STORAGE = 2;
    public static final int IOT_OVERFLOW_STORAGE = 3;
    public static final int LOB_INDEX_STORAGE = 4;
    public static final int LOB_STORAGE = 5;

    public static final int SUBPARTITION_STORAGE = 6;

    /**
     * Logging codes are package-private, as is getLogging, so only this package reads a row's
     * logging state.
     */
    static final int LOGGING_UNKNOWN = 0;
    static final int LOGGING_YES = 1;
    static final int LOGGING_NO = 2;


    public TREngDependRow(int type, String schema, String name, int storageType,
                          String pName, String cName, boolean userSpecified, String tbspName,
                          int tbspBlockSize, int tbspMinExtLen,
                          int pctFree, int iniTrans, int initialExtent, int nextExtent, int pctIncrease,
                          int minExtents, int maxExtents,
                          boolean isAnalyzed, int stat1, int stat2,
                          int logging, boolean isIOT) {
        m_depType = type;
        m_depSchema = schema;
        m_depName = name;
        m_storageType = storageType;
        m_partitionName = pName;
        m_lobColName = cName;
        m_userSpecified = userSpecified;
        m_tbspName = tbspName;
        m_tbspBlockSize = tbspBlockSize;
        m_tbspMinExtLen = tbspMinExtLen;
        m_pctFree = pctFree;
        m_iniTrans = iniTrans;
        m_initialExtent = initialExtent;
        m_nextExtent = nextExtent;
        m_pctIncrease = pctIncrease;
        m_minExtents = minExtents;
        m_maxExtents = maxExtents;
        m_isAnalyzed = isAnalyzed;
        m_stat1 = stat1;
        m_stat2 = stat2;
        m_logging = logging;
        m_isIOT = isIOT;
    }

    /**
    * Constructor used for calculated sizes.
    */
    public TREngDependRow(int type, String schema, String name, int storageType,
                          String pName, String cName, String tbspName, boolean isIOT) {
        m_depType = type;
        m_depSchema = schema;
        m_depName = name;
        m_storageType = storageType;
        m_partitionName = pName;
        m_lobColName = cName;
        m_tbspName = tbspName;

        // Defaults for a computed row: all sizes and statistics are zero and logging is unknown,
        // but INITRANS is 1, not zero.
        m_userSpecified = false;
        m_tbspBlockSize = 0;
        m_tbspMinExtLen = 0;
        m_pctFree = 0;
        m_iniTrans = 1;
        m_initialExtent = 0;
        m_nextExtent = 0;
        m_pctIncrease = 0;
        m_minExtents = 0;
        m_maxExtents = 0;
        m_isAnalyzed = false;
        m_stat1 = 0;
        m_stat2 = 0;
        m_logging = LOGGING_UNKNOWN;
        m_isIOT = isIOT;
    }

    public int getDepType() {
        return m_depType;
    }

    public String getDepSchema() {
        return m_depSchema;
    }

    public String getDepName() {
        return m_depName;
    }

    public int getStorageType() {
        return m_storageType;
    }

    public String getPartitionName() {
        return m_partitionName;
    }

    /**
     * True for any non-null name, an empty string included; a null name means the row is not a
     * partition.
     */
    public boolean isPartition() {
        return (m_partitionName != null);
    }

    public String getLOBColName() {
        return m_lobColName;
    }

    /**
     * Same null test as isPartition, applied to the LOB column name.
     */
    public boolean isLOB() {
        return (m_lobColName != null);
    }

    public String getTablespace() {
        return m_tbspName;
    }

    public int getTbspBlockSize() {
        return m_tbspBlockSize;
    }

    public int getTbspMinExtLen() {
        return m_tbspMinExtLen;
    }


    public boolean isAnalyzed() {
        return m_isAnalyzed;
    }

    public int getPctFree() {
        return m_pctFree;
    }

    public int getIniTrans() {
        return m_iniTrans;
    }

    public int getInitialExtent() {
        return m_initialExtent;
    }

    public int getNextExtent() {
        return m_nextExtent;
    }

    public int getPctIncrease() {
        return m_pctIncrease;
    }

    public int getMinExtents() {
        return m_minExtents;
    }

    public int getMaxExtents() {
        return m_maxExtents;
    }

    /**
     * Returns m_stat1, the same slot getLeafBlocks reads, so the value means average row length
     * only for rows built with that statistic.
     */
    public int getAvgRowLen() {
        return m_stat1;
    }

    public int getNumRows() {
        return m_stat2;
    }

    public int getLeafBlocks() {
        return m_stat1;
    }

    public boolean isIOT() {
        return m_isIOT;
    }

    /**
     * Derived from the storage type alone, independent of m_isIOT; a row can report isIOT true
     * while this is false.
     */
    public boolean isIOTOverflow() {
        return (getStorageType() == IOT_OVERFLOW_STORAGE);
    }

    int getLogging() {
        return m_logging;
    }

    boolean getIsUserSpecified() {
        return m_userSpecified;
    }

    public void setSegmentless(boolean sl) {
        m_segmentless = sl;
    }

    public boolean getSegmentless() {
        return m_segmentless;
    }
}
