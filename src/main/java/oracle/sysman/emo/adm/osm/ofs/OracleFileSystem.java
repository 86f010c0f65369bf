package oracle.sysman.emo.adm.osm.ofs;

/**
 * 
 * This class represents general Oracle file system. 
 * The Oracle file system may a Cluster File System or a local file system.
 * The Oracle file system may be Non-acfs or acfs
 *
 */
public class OracleFileSystem 
{   
    /**
     * These sentinels are what every is...Initialized method compares against, so a real count of
     * -1 or a size of -1.0 reads as unset. They are public and not final, so reassigning one
     * changes which stored values count as unset.
     */
    public static int    UNINITIALIZED_INT     = -1;
    
    public static double UNINITIALIZED_DOUBLE  = -1.0D;
    
    /**
     * Only null counts as unset for strings, because the checks use != against null. An empty
     * string therefore counts as initialized.
     */
    public static String UNINITIALIZED_STRING  = null;
    
    public static String STATE_MOUNTED         = "MOUNTED";
    public static String STATE_DISMOUNTED      = "DISMOUNTED";
    
    public static String AVAILABLE_UP          = "AVAILABLE";
    public static String AVAILABLE_DOWN        = "NOT AVAILABLE";
    
    public static String UNIT_KB               = "K";
    public static String UNIT_MB               = "M";
    public static String UNIT_GB               = "G";
    public static String UNIT_TB               = "T";
    
    /**
     * Order is K, M, G, T. setSizeUnit accepts only these exact, case-sensitive strings.
     */
    public static String[] SIZE_UNIT = {         UNIT_KB, 
                                                 UNIT_MB, 
                                                 UNIT_GB, 
                                                 UNIT_TB 
                                      };
    
    private String sOriginal_Mount_Point       = UNINITIALIZED_STRING;
    
    private String sMount_Point                = UNINITIALIZED_STRING;
    
    private String sVolume_Label               = UNINITIALIZED_STRING;
    
    private String sState                      = UNINITIALIZED_STRING;
    
    private String sAvailablility              = UNINITIALIZED_STRING;
    
    /**
     * The size doubles carry no unit of their own; they are read in whatever unit this holds,
     * which starts as GB.
     */
    private String sSizeUnit                   = UNIT_GB;
    
    private int    iAlertCritical              = UNINITIALIZED_INT;
    
    private int    iAlertWarning               = UNINITIALIZED_INT;
    
    private int    iBlockSize                  = UNINITIALIZED_INT;
    
    private int    iNumberVolumes              = UNINITIALIZED_INT;
    
    private int    iNumberSnapshots            = UNINITIALIZED_INT;
    
    private double dTotalSize                  = UNINITIALIZED_DOUBLE;
    
    private double dTotalFree                  = UNINITIALIZED_DOUBLE;
    
    private double dTotalUsed                  = UNINITIALIZED_DOUBLE;
    
    private double dUsedPercentage             = UNINITIALIZED_DOUBLE;
    
    private double dDiskGroupUsableFreeSpace   = UNINITIALIZED_DOUBLE;
    
    private double dSnapshotSpace              = UNINITIALIZED_DOUBLE;
    
    private boolean bMountAutomatic            = true;
    
    private boolean bReadAndWrite              = true;
    
    /**
     * Starts as a fresh Volume, but the setter accepts any reference, including null.
     */
    private Volume PrimaryVolume = new Volume();

    public Volume getPrimaryVolume() {
      return PrimaryVolume;
    }

    public void setPrimaryVolume(final Volume PrimaryVolume) {
      this.PrimaryVolume = PrimaryVolume;
    }
    
    /**
     * Get orginal mount point for the acfs file system.
     * 
     * @return file system mount point.
     */ 
    public String getOriginalMountPoint()
    {
        return sOriginal_Mount_Point;
    }
    
    /**
     * Set orginal mount point for the acfs file system.
     * 
     * @param sMount_Point of the file system 
     */  
    public void setOriginalMountPoint( String sMount_Point )
    {
        sOriginal_Mount_Point = sMount_Point;
    }
    
    /**
     * check if mount point is initialized
     * @return true if the mount point is initialized.
     */
    public boolean isOriginalMountPointInitialized() {
        return sOriginal_Mount_Point != UNINITIALIZED_STRING;
    }
    
    /**
     * Get mount point for the acfs file system.
     * 
     * @return file system mount point.
     */ 
    public String getMountPoint()
    {
        return sMount_Point;
    }
    
    /**
     * Set mount point for the acfs file system.
     * 
     * @param sMount_Point of the file system 
     */  
    public void setMountPoint( String sMount_Point )
    {
        this.sMount_Point = sMount_Point;
    }
    
    /**
     * check if mount point is initialized
     * @return true if the mount point is initialized.
     */
    public boolean isMountPointInitialized() {
        return sMount_Point != UNINITIALIZED_STRING;
    }
    
    /**
     * Get volume label for the acfs file system.
     * 
     * @return file system volumn label.
     */     
    public String getVolumeLabel()
    {
        return sVolume_Label;
    }
    
    /**
     * Set volume lable for the acfs file system
     * 
     * @param sVolume_Label file system lable
     */ 
    public void setVolumeLabel( String sVolume_Label )
    {
        this.sVolume_Label = sVolume_Label;
    }

    /**
     * check if volume label is initialized
     * @return true if volume label is initialized
     */
    public boolean isVolumeLabelInitialized() {
        return sVolume_Label != UNINITIALIZED_STRING;
    }
    
    /**
     * Get available state for the acfs file system.
     * The available state may MOUNTED or DISMOUNTED
     * 
     * @return String MOUNTED or DISMOUNTED and null if un-initialized.
     */
    public String getState()
    {
        return sState;
    }
    
    /**
     * Set available state for the file system.
     * The available state may MOUNTED or DISMOUNTED
     * A null, uninitialized string is acceptable.
     * 
     * @param sState MOUNTED or DISMOUNTED
     */
    public void setState( String sState )
    {
        this.sState = sState;
    }
    
    /**
     * Set available state for the file system.
     * If bState == true, the file system is mounted; otherwise
     * is dismounted.
     * 
     * @param bState true for MOUNTED, false for DISMOUNTED
     */
    public void setState( boolean bState )
    {
        this.sState = (bState) ? STATE_MOUNTED : STATE_DISMOUNTED;        
    }
    
    /**
     * check if state is initiailized.
     * @return if the state is initialized.
     */
    public boolean isStateInitialized() {
        return sState != UNINITIALIZED_STRING;
    }
    
    /**
     * check if state is mounted.
     * @return true if state is mounted.
     */
    public boolean isStateMounted() {
        // The initialized check comes first so that equals is never called on a null state.
        return (isStateInitialized() && sState.equals(STATE_MOUNTED));
    }
    
    /**
     * check if state is dismounted.
     * @return true if state is dismounted.
     */
    public boolean isStateDismounted() {
        // This is a plain negation, so it is also true when the state is unset or is any string
        // other than MOUNTED, e.g. "mounted".
        return !isStateMounted();
    }   
    
    /**
     * Get available state for the file system.
     * The available state may AVAILABLE or NOT AVAILABLE.
     * 
     * @return String AVAILABLE or NOT AVAILABLE  and null if un-initialized.
     */
    public String getAvailablility()
    {
        return sAvailablility;
    }
    
    /**
     * Set available state for the file system.
     * The available state may AVAILABLE or NOT AVAILABLE
     * A null, uninitialized string is acceptable.
     * 
     * @param sAvailablility AVAILABLE or NOT AVAILABLE
     */
    public void setAvailablility( String sAvailablility )
    {
        this.sAvailablility = sAvailablility;
    }
    
    /**
     * Set available state for the acfs file system.
     * If bAvailablility == true, the acfs file system is available; otherwise
     * is not available.
     * 
     * @param bAvailablility true for AVAILABLE, false for NOT AVAILABLE
     */
    public void setAvailablility( boolean bAvailablility )
    {
        this.sAvailablility = (bAvailablility) ? 
                AVAILABLE_UP : AVAILABLE_DOWN;        
    }
    
    /**
     * check if available state for the acfs file system is initialized.
     * @return true if available state for the acfs file system is initialized.
     */
    public boolean isAvailablilityInitialized() {
        return sAvailablility != UNINITIALIZED_STRING;
    }
    
    /**
     * check if available state for the acfs file system is up.
     * @return true if available state for the acfs file system is up.
     */
    public boolean isAvailablilityUp() {
        // The initialized check guards equals against a null value. Any value other than
        // AVAILABLE, including unset, gives false.
        return (isAvailablilityInitialized() && sAvailablility.equals(
                AVAILABLE_UP));
    }
    
    
    /**
     * Get the number of Volumes in this file system.
     * The file system may contain one volume or more volumes.
     * 
     * @return number of volumes in this file system.
     */ 
    public int getNumberVolumes()
    {
        return iNumberVolumes;
    }
    
    /**
     * Set the number of Volumes in this file system.
     * The file system may contain one volume or more volumes.
     * 
     * @param iNumberVolumes number of volumes in this file system.
     */ 
    public void setNumberVolumes( int iNumberVolumes )
    {
        this.iNumberVolumes = iNumberVolumes;
    }

    /**
     * check if the number of volumes is initialized.
     * @return true if the number of volumes is initialized.
     */
    public boolean isNumberVolumesInitialized() {
        return iNumberVolumes != UNINITIALIZED_INT;
    }
    
    /**
     * Get the number of file system snapshots
     * 
     * @return number of snapshots for this file system
     */ 
    public int getNumberSnapshots()
    {
        return iNumberSnapshots;
    }
    
    /**
     * Set the number of file system snapshots
     * 
     * @param iNumberSnapshots the number of snapshots for this file system
     */ 
    public void setNumberSnapshots( int iNumberSnapshots )
    {        
        this.iNumberSnapshots = iNumberSnapshots;
    }
    
    /**
     * check if the number of snapshots is initialized.
     * @return true if the number of snapshots is initialized.
     */
    public boolean isNumberSnapshotsInitialized() {
        return iNumberSnapshots != UNINITIALIZED_INT;
    }
    
    /**
     * Get storage expanding alert level critical count.
     * 
     * @return Critical alert of file system storage expanding
     */ 
    public int getAlertCriticalCount()
    {
        return iAlertCritical;
    }
    
    /**
     * Set storage expanding alert level critical count.
     * 
     * @param iAlertCriticalCount 
     */ 
    public void setAlertCriticalCount( int iAlertCriticalCount )
    {        
        iAlertCritical = iAlertCriticalCount;
    }
    
    /**
     * check if the critical alert count is initialized.
     * @return true if the critical alert count is initialized.
     */
    public boolean isAlertCriticalCountInitialized() {
        return iAlertCritical != UNINITIALIZED_INT;
    }
    
    /**
     * Get storage expanding alert level warning count.
     * 
     * @return Warning alert of file system storage expanding
     */ 
    public int getAlertWarningCount()
    {
        return iAlertWarning;
    }
    
    /**
     * Set storage expanding alert level warning count.
     * 
     * @param iAlertWarningCount 
     */ 
    public void setAlertWarningCount( int iAlertWarningCount )
    {        
        iAlertWarning = iAlertWarningCount;
    }
    
    /**
     * check if the warning alert count is initialized.
     * @return true if the warning alert count is initialized.
     */
    public boolean isAlertWarningCountInitialized() {
        return iAlertWarning != UNINITIALIZED_INT;
    }
    
    /**
     * Get total size of acfs file system
     * The file system may contain one volume or more volumes.
     * 
     * @return total size of acfs file system
     */ 
    public double getTotalSize()
    {
        return dTotalSize;
    }

    
    /**
     * Set total size of acfs file system.
     * 
     * @param dTotalSize total size of the file system.
     */ 
    public void setTotalSize( double dTotalSize )
    {
    	this.dTotalSize = dTotalSize;
    }
    
    /**
     * Check if total size of the ACFS file system is initialized
     * @return true if yes, otherwise false.
     */
    public boolean isTotalSizeInitialized() {
    	return dTotalSize != UNINITIALIZED_DOUBLE;
    }
    
    /**
     * Get the unit type for size; defaults to GB.
     * @return the size unit
     */
    public String getSizeUnit()
    {
        return sSizeUnit;
    }
    
    /**
     * Set the unit type for size. 
     * FOR NOW SETS ONLY VALUES FROM OracleFileSystem. Valid values are 
     * OracleFileSystem.UNIT_KB,OracleFileSystem.UNIT_MB,UNIT_GB,UNIT_TB
     * @param sizeUnit
     * @return true if the unit is successfully set
     */
    public boolean setSizeUnit( String sizeUnit )
    {
        boolean bResult = false;
        
        // A value rejected by util.isValidString, or one matching no entry (e.g. "g" or "GB"),
        // returns false and leaves the unit unchanged.
        if ( util.isValidString( sizeUnit ) ) {
            for ( int i = 0; i < SIZE_UNIT.length; i++ ) {
                if ( sizeUnit.equals( SIZE_UNIT [ i ] ) ) {
                    sSizeUnit = sizeUnit;
                    bResult = true;
                    return bResult;
                }
            }
        } else {
            return bResult;
        }
        
        return bResult;
    }
    
    /**
     * Get total free space of acfs file system
     * The file system may contain one volume or more volumes.
     * The space is in striped and mirrored bytes
     * 
     * @return total free space of acfs file system
     */ 
    public double getTotalFree()
    {
        // A stored free value wins. Otherwise it is derived on each call, e.g. total 100 and used
        // 30 give 70. It returns -1 when it cannot be derived.
        if ( isTotalFreeInitialized() ) {
            return dTotalFree;
        }
        
        /*
         * Calculate value if not initialized, but both used & total are.
         */
        if ( isTotalSizeInitialized() && isTotalUsedInitialized() ) {
            return getTotalSize() - getTotalUsed();
        }
        return -1;
    }
    
    /**
     * Set total free space for acfs file system
     * The file system may contain one volume or more volumes.
     * 
     * @param dTotalFree striped and mirrored bytes bytes.
     */ 
    public void setTotalFree( double dTotalFree )
    {
    	this.dTotalFree = dTotalFree;
    	
    	// Used is recomputed only if the total is already set. Setting the total later updates
    	// neither field, so the getters derive only the field that is still unset. Example: total
    	// 100, free 25.5 gives used 74.5.
    	if ( isTotalSizeInitialized() ) {
    	    this.dTotalUsed = util.round( getTotalSize() - this.dTotalFree, 2 );
    	}
    }
    
    /**
     * Check if total free of the ACFS file system is initialized
     * @return true if yes, otherwise false.
     */
    public boolean isTotalFreeInitialized() {
    	return dTotalFree != UNINITIALIZED_DOUBLE;
    }
    
    /**
     * Get total used space of acfs file system
     * The file system may contain one volume or more volumes.
     * The file system total space is defined in striped and miroored bytes
     * 
     * @return total space used acfs file system in striped and mirrored bytes
     */ 
    public double getTotalUsed()
    {
        // A stored used value wins. Otherwise it is derived, e.g. total 100 and free 25 give 75.
        // It returns -1 when it cannot be derived.
        if ( isTotalUsedInitialized() ) {
            return dTotalUsed;
        }
        
        /*
         * Calculate value if not initialized, but both total & free are.
         */
        if ( isTotalSizeInitialized() && isTotalFreeInitialized() ) {
            return getTotalSize() - getTotalFree();
        }
        return -1;
    }
    
    /**
     * Set total used space for acfs file system
     * The file system may contain one volume or more volumes.
     * 
     * @param dTotalUsed striped and mirrored storage allocated for the ACFS
     */ 
    public void setTotalUsed( double dTotalUsed )
    {
        this.dTotalUsed = dTotalUsed;
        
        // This mirrors setTotalFree: free is recomputed from the total only if the total was set
        // first.
        if ( isTotalSizeInitialized() ) {
            this.dTotalFree = util.round( getTotalSize() - this.dTotalUsed, 2 );
        }
    }
    
    /**
     * Check if total used of the ACFS file system is initialized
     * @return true if yes, otherwise false.
     */
    public boolean isTotalUsedInitialized() {
    	return dTotalUsed != UNINITIALIZED_DOUBLE;
    }
    
    /**
     * Get total used space percentage of acfs file system
     * The file system may contain one volume or more volumes.
     * 
     * @return total space used acfs file system in %
     */ 
    public double getTotalUsedPercentage()
    {
    	// The order is: a stored percentage, then used/total, e.g. 40 used of 200 gives 20.0.
    	// getTotalUsed may itself be derived from total minus free.
    	double dTotal = getTotalSize();
    	double dUsed = getTotalUsed();
    	
        if ( isTotalUsedPercentageInitialized() ) {
            return this.dUsedPercentage;
        } else if ( dTotal > 0 && dUsed > 0 ) {
        	return util.round( (dUsed/dTotal)*100, 2 );
        } else if ( dTotal > 0 ) {
        	return 0;
        } else if ( dUsed > 0 ) {
        	// The fs has no available size; treated same as max used% = 100
        	return 100;
        }
        // This is reached only when neither total nor used is positive.
        return -1;
    }
    
    /**
     * Set total used space percentage for acfs file system
     * The file system may contain one volume or more volumes.
     * 
     * @param dTotalUsedPercentage used space in %
     */ 
    public void setTotalUsedPercentage( double dTotalUsedPercentage )
    {
        this.dUsedPercentage = dTotalUsedPercentage;
    }
    
    /**
     * Check if total used percentage of the ACFS file system is initialized
     * @return true if yes, otherwise false.
     */
    public boolean isTotalUsedPercentageInitialized() {
    	return dUsedPercentage != UNINITIALIZED_DOUBLE;
    }
    
    /**
     * Get the usable free space for the datafile if the file system will be used as a part of diskgroup
     * @return double value in the size unit
     */ 
    public double getDiskGroupUsableFreeSpace()
    {
        return dDiskGroupUsableFreeSpace;
    }
    
    /**
     * Set the usable free space for the datafile if the file system will be used as a part of diskgroup
     * @param dDiskGroupUsableFreeSpace value in the size unit
     */ 
    public void setDiskGroupUsableFreeSpace( double dDiskGroupUsableFreeSpace )
    {
    	this.dDiskGroupUsableFreeSpace = dDiskGroupUsableFreeSpace;
    }
    
    /**
     * Check if usable free space of the ACFS file system is initialized
     * @return true if yes, otherwise false.
     */
    public boolean isDiskGroupUsableFreeSpaceInitialized() {
    	return dDiskGroupUsableFreeSpace != UNINITIALIZED_DOUBLE;
    }
    
    /**
     * Get the size of snapshot space for the ACFS.
     * 
     * Snapshot space = amount of storage in the file system used by the .ACFS/snap directory
     * @return snapshot space size in the size unit, or -1 if not initialized
     */ 
    public double getSnapshotSpace()
    {
        // When unset this returns -1.0, the same value as the sentinel.
        return isSnapshotSpaceInitialized() ? dSnapshotSpace : -1.0D;
    }
    
    /**
     * Set the size of snapshot space for the ACFS.
     * 
     * Snapshot space = amount of storage in the file system used by the .ACFS/snap directory
     * @param dSnapshotSpace value in the size unit
     */ 
    public void setSnapshotSpace( double dSnapshotSpace )
    {
    	this.dSnapshotSpace = dSnapshotSpace;
    }
    
    /**
     * check if snapshot space is initalized
     * @return true if the snapshot space is initalized.
     */
    public boolean isSnapshotSpaceInitialized() {
        return dSnapshotSpace != UNINITIALIZED_DOUBLE;
    }
    
    /**
     * Set mount the acfs file system automatically.
     * 
     * @param bMountAutomatically true/false.
     */
    public void setMountAutomatically( boolean bMountAutomatically )
    {
        bMountAutomatic = bMountAutomatically;
    }
    
    /**
     * Checks if the acfs file system is set to mount automatically.
     * 
     * @return true if mount automatically; otherwise false.
     */
    public boolean isMountAutomatically()
    {
        return bMountAutomatic;
    }
    
    
    /**
     * Set file system opened for read and write operations.
     * 
     * @param bReadAndWrite true/false.
     */
    public void setReadAndWrite( boolean bReadAndWrite )
    {
        this.bReadAndWrite = bReadAndWrite;
    }
    
    /**
     * Checks if the file system is set to be opened for read and write 
     * operations.
     * 
     * @return true if opened for read and write operations; otherwise false.
     */
    public boolean isReadAndWrite()
    {
        return bReadAndWrite;
    }
    
    /**
     * Set file system opened for read only operations.
     * 
     * @param bReadOnly true/false.
     */
    public void setReadOnly( boolean bReadOnly )
    {
        // A single flag backs both views, so read-only is always the inverse of read/write. The
        // default is read/write.
        setReadAndWrite( ! bReadOnly );
    }
    
    /**
     * Checks if the file system is set to be opened for read only operations.
     * 
     * @return true if opened for read only operations; otherwise false.
     */
    public boolean isReadOnly()
    {
        return ! isReadAndWrite();
    }
    
}
