/*
 * Holds one ASM member disk's configuration and I/O statistics and formats them as locale-aware
 * display strings. populate unpacks three arrays whose layout depends on the 11g constructor flag
 * and the 11.2 flag from setVersionGte11gTB, so that setter must run before populate. Averages
 * divide accumulated time or bytes by counts or elapsed seconds, showing the localized N_A text
 * when the divisor is zero. Numbers use the locale given to populate, or the default locale before
 * that.
 */
package oracle.sysman.emo.adm.osm;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.svlt.PageInfo;

public class MemberDisk
{
	/**
	 * Array sizes for populate: 12 disk strings, 6 or 10 read/write counters, and 5 or 8 other
	 * values for 10g and 11g.
	 */
	public static final int DISKDETAIL_COLUMN_COUNT = 12;
	public static final int DISKDETAIL_COLUMN_COUNT_11G = 14;
	public static final int DISKDETAIL_COLUMN_COUNT_11GTB = 18;
	public static final int READWRITE_COLUMN_COUNT = 6;
	public static final int READWRITE_COLUMN_COUNT_TB = 10;
	public static final int OTHER_COLUMN_COUNT_10G = 5;
	public static final int OTHER_COLUMN_COUNT_11G = 8;

	private String	name;
	private String	label;
	private String	path;
	private String  fail_group;
	private String	mount_status;
	private String	header_status;
	private String	mode_status;
	private String	state;
	private String	redundancy;
	private double	repair_timer;
	private String	mount_date;
	private String	create_date;
	private String  grid_disk;
	private String	grid_disk_config_url;
	private String	grid_disk_perf_url;
	private long	reads;
	private long	writes;
	private long	read_errs;
	private long	write_errs;
	private long	bytes_read;
	private long	bytes_written;
	private double	read_time;
	private double	write_time;
	private double	os_mb;
	private double	total_mb;
	private double	free_mb;
	private double  avg_resp;
	private double  throughput;

	private Locale m_locale = Locale.getDefault();
	private boolean m_b11g = false;
	private boolean m_b11gTB = false;

	/**
	 * Elapsed seconds, the divisor of every throughput figure.
	 */
	private double	seconds;
	private long	hreads;
	private long	hwrites;
	private long	creads;
	private long	cwrites;

	public MemberDisk(boolean is11g)
	{
		m_b11g = is11g;
	}

	public boolean getShowRepairTime()
	{
		return (m_b11g && getModeStatus().equalsIgnoreCase("offline"));
	}

	/**
	 * The arrays must be at least as long as the matching count constants, or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public void populate(PageInfo pageInfo, String[] diskDetail, long[] diskReadWriteDetail, double[] diskOtherDetailvalue, Locale locale)
	{
		name					= diskDetail[0];
		label					= diskDetail[1];
		path					= diskDetail[2];
		fail_group				= diskDetail[3];
		mount_status			= diskDetail[4];
	    header_status			= diskDetail[5];
	    mode_status				= diskDetail[6];
	    state					= diskDetail[7];
	    redundancy				= diskDetail[8];
	    mount_date				= diskDetail[9];
	    create_date				= diskDetail[10];
	    grid_disk				= diskDetail[11];
	    // The grid disk links are built from path and grid_disk, so both must be assigned before
	    // these two lines.
	    grid_disk_config_url	= OsmUtil.getGridDiskConfigUrl(pageInfo, path, grid_disk);
	    grid_disk_perf_url		= OsmUtil.getGridDiskPerfUrl(pageInfo, path, grid_disk);

	    reads					= diskReadWriteDetail[0];							
	    writes					= diskReadWriteDetail[1];							
	    read_errs				= diskReadWriteDetail[2];							
	    write_errs				= diskReadWriteDetail[3];							
		bytes_read				= diskReadWriteDetail[4];
		bytes_written			= diskReadWriteDetail[5];

		int i = 0;
	    // With 11g, index 0 is skipped: repair timer is at 1, OS size at 2, and read time through
	    // seconds at 3 to 7, eight values in all. Otherwise read time starts at 0 and five values
	    // are read.
	    if(m_b11g)
		{
	    	i = 1;
			repair_timer			= diskOtherDetailvalue[i++];
			os_mb					= diskOtherDetailvalue[i++];
		}
		read_time				= diskOtherDetailvalue[i++];
		write_time				= diskOtherDetailvalue[i++];
		total_mb				= diskOtherDetailvalue[i++];
		free_mb					= diskOtherDetailvalue[i++];
		seconds					= diskOtherDetailvalue[i++];
		
		// The four extra counters at indices 6 to 9 are read only if the 11.2 flag was set
		// beforehand; otherwise they stay zero.
		if(isVersionGte11gTB()) 
		{
			hreads				= diskReadWriteDetail[6];
			hwrites				= diskReadWriteDetail[7];
			creads				= diskReadWriteDetail[8];
			cwrites				= diskReadWriteDetail[9];
		}
		m_locale = locale;
	}

	public String getName()	{
		return name;
	}

	public String getLabel() {
		return label;
	}

	public String getPath()	{
		return path;
	}

	public String getFailGroup()	{
		return fail_group;
	}

	public String getReads()	{
		return getFormattedLong(reads);
	}

	public String getWrites() {
		return getFormattedLong(writes);
	}

	public String getReadErrors() {
		return getFormattedLong(read_errs);
	}

	public String getWriteErrors() {
		return getFormattedLong(write_errs);
	}

	public String getReadTime() {
		return getFormattedDouble(read_time);
	}

	public String getWriteTime() {
		return getFormattedDouble(write_time);
	}

	public String getMountStatus() {
		return mount_status;
	}

	public String getHeaderStatus()	{
		return header_status;
	}

	public String getModeStatus() {
		return mode_status;
	}

	public String getState() {
		return state;
	}

	public String getRedundancy() {
		return redundancy;
	}

	public String getOSMB() {
		// Divides megabytes by 1024 to show gigabytes, e.g. 2048 gives "2".
		return getFormattedDouble(os_mb/1024);
	}

	public String getRepairTimer() {
		return getFormattedDouble(repair_timer, 1);
	}

	public String getMountDate() {
		return mount_date;
	}

	public String getCreateDate() {
		return create_date;
	}

	public String getGridDisk()	{
		return grid_disk;
	}

	public String getGridDiskConfigUrl() {
		return grid_disk_config_url;
	}

	public String getGridDiskPerfUrl() {
		return grid_disk_perf_url;
	}

	public boolean getShowGridDisk()	{
		return (grid_disk != null && !grid_disk.equals(""));
	}

	public String getTotalGB() {
		return getFormattedDouble(total_mb/1024);
	}

	public String getFreeGB() {
		return getFormattedDouble(free_mb/1024);
	}

	public String getAvgRespTime()
	{
		// Read and write time are summed, divided by total I/Os and multiplied by 10; e.g. 2.0 and
		// 3.0 over 400 reads and 100 writes give 5/500*10 = "0.1".
		long totalIO = reads + writes;

		//Hande divide by 0
		if(totalIO == 0)
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
			return 	rb.getString("N_A");
		}
		return getFormattedDouble(((read_time + write_time)/totalIO)*10.0);
	}

	public String getAvgReadRespTime()
	{
		//Hande divide by 0
		if(reads == 0)
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
			return 	rb.getString("N_A");
		}
		return getFormattedDouble((read_time/reads)*10.0);
	}

	public String getAvgWriteRespTime()
	{
		//Hande divide by 0
		if(writes == 0)
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
			return 	rb.getString("N_A");
		}
		return getFormattedDouble((write_time/writes)*10.0);
	}

	public String getAvgThroughput()
	{
		//Hande divide by 0
		if(seconds == 0)
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
			return 	rb.getString("N_A");
		}
		// Bytes are converted to mebibytes per second: 104857600 bytes over 50 seconds gives
		// 100/50 = "2".
		return getFormattedDouble((bytes_read + bytes_written)/1024.0/1024.0/seconds);
	}

	public String getAvgReadThroughput()
	{
		//Hande divide by 0
		if(seconds == 0)
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
			return 	rb.getString("N_A");
		}
		return getFormattedDouble((bytes_read)/1024.0/1024.0/seconds);
	}

	public String getAvgWriteThroughput()
	{
		//Hande divide by 0
		if(seconds == 0)
		{
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
			return 	rb.getString("N_A");
		}
		return getFormattedDouble((bytes_written)/1024.0/1024.0/seconds);
	}

	public String getTotalIO()
	{
		return getFormattedLong(reads + writes);
	}

	public String getFormattedDouble(double num, int digits)
	{
		// Allows at most the given number of decimal places in the stored locale; 1234.5678 with 2
		// digits in US English gives "1,234.57".
		NumberFormat formatSummary = NumberFormat.getInstance(m_locale);
		formatSummary.setMaximumFractionDigits(digits);
		return formatSummary.format(num);
	}

	public String getFormattedDouble(double num)
	{
		return getFormattedDouble(num, 2);
	}

	public String getFormattedLong(long num)
	{
		NumberFormat formatSummary = NumberFormat.getInstance(m_locale);
		return formatSummary.format(num);
	}
	
	public String getHreads()
	{
		return getFormattedLong(hreads);
	}
	
	public String getHwrites()
	{
		return getFormattedLong(hwrites);
	}
	
	public String getCreads()
	{
		return getFormattedLong(creads);
	}
	
	public String getCwrites()
	{
		return getFormattedLong(cwrites);
	}
	
	/**
	 * Must be called before populate for the four extra read/write counters to be loaded.
	 */
	public void setVersionGte11gTB (boolean isGteTB)
	{
		this.m_b11gTB = isGteTB;
	}
	
	public boolean isVersionGte11gTB()
	{
		return m_b11gTB;
	}
}
