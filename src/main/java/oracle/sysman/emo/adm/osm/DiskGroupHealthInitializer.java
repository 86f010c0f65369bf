package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Class to build up the diskgroup tree page and the diskgrouphealth page with
 * setting up the chart.
 */
public class DiskGroupHealthInitializer
{

	/**
	 * m_log Category.
	 */
	private static final Category 	m_log = Category.getInstance(DiskGroupHealthInitializer.class); 

	/**
	 * CHART_MAX_POINTS
	 */
	private static final int 		CHART_MAX_POINTS = 1200;

	/**
	 * Creates the http parameters for the tree page links, has the data
	 * copied into the root and iterates through the records creating
	 * the child disk nodes.
	 *
	 * @param attribute the DiskGroupHealth bean.
	 * @param con  an EMConnection to use to retrieve the data.
	 */
	public static void initialize( DiskGroupHealth attribute, EMConnection con )
	{
		String osmImg =  attribute.getContextPath() + 
			"/images/database/storage/ioTopVolume.gif";
		ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), attribute.getLocale());
		String rootText = rb.getString("DISKGROUP") + " - " + attribute.getTargetName();
		DictionaryData rootNode = createRootNode( rootText  , null , osmImg , 
			"expanded");
		// createNode and updateNode format their values with this tree's formatter, in the caller's
		// locale. Response and throughput are shown with at most two fractional digits.
		NumberFormat fmt = NumberFormat.getInstance(attribute.getLocale());
		fmt.setMaximumFractionDigits(2);

		PreparedStatement sqlStmt = null;
		ResultSet resultSet = null;
		try
		{ 
			/******************************************************************  
			* Prepare and execute the query
			 *****************************************************************/
			if (attribute.isVersionGte11gTB()) {
					// The 11g and later query also returns the hot/cold columns 11 to 14. Rows are
					// summed per disk name across all instances. Seconds is taken as the largest
					// time since mount among them.
					sqlStmt = con.prepareStatement(
					"SELECT GV$ASM_DISK_STAT.NAME, sum(GV$ASM_DISK_STAT.READS), " + 
					"sum(GV$ASM_DISK_STAT.WRITES), sum(GV$ASM_DISK_STAT.READ_ERRS), " +
					"sum(GV$ASM_DISK_STAT.WRITE_ERRS), sum(GV$ASM_DISK_STAT.READ_TIME), " +
					"sum(GV$ASM_DISK_STAT.WRITE_TIME), sum(GV$ASM_DISK_STAT.BYTES_READ), " +
					"sum(GV$ASM_DISK_STAT.BYTES_WRITTEN), " +
					"max(sysdate - GV$ASM_DISK_STAT.MOUNT_DATE)*24*60*60, " +
					"sum(GV$ASM_DISK_STAT.HOT_READS)," +
					"sum(GV$ASM_DISK_STAT.HOT_WRITES)," +
					"sum(GV$ASM_DISK_STAT.COLD_READS)," +
					"sum(GV$ASM_DISK_STAT.COLD_WRITES) " +
					"FROM  GV$ASM_DISKGROUP_STAT, GV$ASM_DISK_STAT " +
					" WHERE GV$ASM_DISKGROUP_STAT.GROUP_NUMBER = GV$ASM_DISK_STAT.GROUP_NUMBER " +
					"AND GV$ASM_DISKGROUP_STAT.INST_ID = GV$ASM_DISK_STAT.INST_ID "+
					"AND GV$ASM_DISKGROUP_STAT.NAME = ? " + 
					"GROUP BY GV$ASM_DISK_STAT.NAME " +
					"ORDER BY 1 /* EM */");
			} 
			else  {
					// This older query returns only columns 1 to 10, so columns 11 to 14 may be
					// read only under the same version check.
					sqlStmt = con.prepareStatement(
									"SELECT GV$ASM_DISK.NAME, sum(GV$ASM_DISK.READS), " + 
									"sum(GV$ASM_DISK.WRITES), sum(GV$ASM_DISK.READ_ERRS), " +
									"sum(GV$ASM_DISK.WRITE_ERRS), sum(GV$ASM_DISK.READ_TIME), " +
									"sum(GV$ASM_DISK.WRITE_TIME), sum(GV$ASM_DISK.BYTES_READ), " +
									"sum(GV$ASM_DISK.BYTES_WRITTEN), " +
									"max(sysdate - GV$ASM_DISK.MOUNT_DATE)*24*60*60 " +
									"FROM  GV$ASM_DISKGROUP, GV$ASM_DISK " +
									" WHERE GV$ASM_DISKGROUP.GROUP_NUMBER = GV$ASM_DISK.GROUP_NUMBER " +
									"AND GV$ASM_DISKGROUP.INST_ID = GV$ASM_DISK.INST_ID "+
									"AND GV$ASM_DISKGROUP.NAME = ? " + 
									"GROUP BY GV$ASM_DISK.NAME " +
									"ORDER BY 1 /* EM */");
			}
			// The diskgroup name being looked up is the target name.
			sqlStmt.setString(1, attribute.getTargetName());
			resultSet = sqlStmt.executeQuery();

			/******************************************************************   
			* Variables to decipher which indexes the results are in.
			 *****************************************************************/
			int diskNameIndex = 1;
			int readsIndex = 2;
			int writesIndex = 3;
			int rerrIndex = 4; 
			int werrIndex = 5;
			int rtimeIndex = 6; 
			int wtimeIndex = 7;
			int rbytesIndex = 8;
			int wbytesIndex = 9;
			int secondsIndex = 10;
			int hreadsIndex = 11;
			int hwritesIndex = 12;
			int creadsIndex = 13;
			int cwritesIndex = 14;

			/******************************************************************     
			* Final aggregation variables, these will be used to aggregate the   
			* values of all the disks together to put on the root node
			 *****************************************************************/
			int total_reads = 0;
			int total_writes = 0;
			double total_rtime = 0;
			double total_wtime = 0;
			int total_rerrs = 0;
			int total_werrs = 0;
			double total_rbytes = 0;
			double total_wbytes = 0;
			double total_seconds = 0;
			int total_hreads = 0;
			int total_hwrites = 0;
			int total_creads = 0;
			int total_cwrites = 0;

			DictionaryData diskNode = null;
			HashMap<String, String> params = new HashMap<String, String>();

			/******************************************************************
			* Iterate through the result set to build the tree.
			*
			* First we need to set up a whole bunch of parameters to attach to 
			* the url of the destination.  Let's get that document out of the way.
			* The parameters just set up the link to be able to get to the 
			* diskprop page on the other side.
			 *****************************************************************/
			while ( resultSet!=null && resultSet.next() )
			{
				String diskName = resultSet.getString( diskNameIndex );
				int reads = resultSet.getInt(readsIndex);
				int writes = resultSet.getInt(writesIndex);
				double rtime = resultSet.getDouble(rtimeIndex);
				double wtime = resultSet.getDouble(wtimeIndex);
				int rerrs = resultSet.getInt(rerrIndex);
				int werrs = resultSet.getInt(werrIndex);
				double rbytes = resultSet.getDouble(rbytesIndex);
				double wbytes = resultSet.getDouble(wbytesIndex);
				double seconds = resultSet.getDouble(secondsIndex);
				int hreads = 0;
				int hwrites = 0;
				int creads = 0;
				int cwrites = 0;

				// This uses the same version test as the query choice, so the hot/cold columns are
				// read only when they exist. Otherwise they stay 0.
				if (attribute.isVersionGte11gTB()) { 
					hreads = resultSet.getInt(hreadsIndex);
					hwrites = resultSet.getInt(hwritesIndex);
					creads = resultSet.getInt(creadsIndex);
					cwrites = resultSet.getInt(cwritesIndex);
				}
				params.put("type", (String) attribute.getPageProperties().get("type")); 
				params.put("target", (String) attribute.getPageProperties().get("target"));  
				params.put("event", "edit");
				params.put("oname", attribute.getTargetName());
				params.put("event", "diskProp");
				params.put("mname", diskName);
				String destination = URLUtil.getURL(attribute.getContextPath() + "/console/database/osm/diskGroup", params);
				String img = attribute.getContextPath() + 
					"/images/database/storage/ioTopPhyDisk.gif";
				// Rows with a null disk name get no tree node, but they are still added into the
				// root totals below.
				if ( diskName != null )
				{
					diskNode = createNode( diskName, destination, img, "no", reads, writes, rtime, wtime, rerrs, werrs, 
						rbytes, wbytes,seconds,hreads, hwrites, creads, cwrites, fmt);
					addChildToParent( rootNode, diskNode );
				}
				
				total_reads += reads;
				total_writes += writes;
				total_rtime += rtime;
				total_wtime += wtime;
				total_rerrs += rerrs;
				total_werrs += werrs;
				total_rbytes += rbytes;
				total_wbytes += wbytes;
				total_seconds = Math.max(total_seconds, seconds);
				total_hreads += hreads;
				total_hwrites += hwrites;
				total_creads += creads;
				total_cwrites += cwrites;

			}
			/******************************************************************  
			* Now that we have all totals, plug in the numbers for the root node.
			 *****************************************************************/
			updateNode( rootNode, total_reads, total_writes, total_rtime, total_wtime, total_rerrs,
				total_werrs, total_rbytes, total_wbytes,total_seconds,total_hreads, total_hwrites, 
				total_creads, total_cwrites, fmt );
			
			// The tree and the okNode state are published only after the whole result set has been
			// read.
			attribute.m_rootNode = rootNode; 
			attribute.m_nodeValue = "okNode";

		}
		catch (SQLException e)
		{
			m_log.error(e.getMessage(), e);
			// On error the root node is not stored, and the page shows the errNode state with the
			// message.
			attribute.m_nodeValue = "errNode";
			attribute.m_errMsg = MessageFormat.format(rb.getString("ERR_GET_DISK_IO_DATA"), attribute.getTargetName(), e.toString());
		}
		finally
		{
			// The result set is closed before its statement, on every path, including after an
			// error.
			JDBCUtil.close(resultSet);
			JDBCUtil.close(sqlStmt);
		}

	}  
   
	/**
	 * Updates the chartdatasource within the DiskgroupHealth object 
	 * based on the diff of the previous data and the current data.
	 * @param dgHealthBean DiskGroupHealth Bean
	 * @param conn EMConnection
	 */
	public static void loadChartData( DiskGroupHealth dgHealthBean, EMConnection conn )
	{

		/***************************************************************
		*  Local Variable Declarations
		**************************************************************/
		PreparedStatement sqlStmt = null;
		ResultSet resultSet = null;
		double prev_reads = 0;
		double prev_writes = 0;
		double prev_reads_writes = 0;
		double prev_rtime = 0;
		double prev_wtime = 0;
		double prev_rbytes = 0;
		double prev_wbytes = 0;
		double prev_rtime_wtime = 0;
		double prev_rbytes_wbytes = 0;
		double prev_seconds = 0;
		double curr_reads = 0;
		double curr_writes = 0;
		double curr_reads_writes = 0;
		double curr_rtime = 0;
		double curr_wtime = 0;
		double curr_rtime_wtime = 0;
		double curr_rbytes = 0;
		double curr_wbytes = 0;
		double curr_rbytes_wbytes = 0;
		double curr_seconds = 0;
		String inst_id = null;
		Date sysDate = null;
		// A fresh formatter is created per call, so no date-parsing state is kept between calls.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		/***************************************************************
		*  If we have not initialized the chartVector, do so now.
		***************************************************************/
		if ( dgHealthBean.chartVector == null )
		{
			// The chart vector is stored on the bean and grows across calls to form the time
			// series, so it is created only once.
			dgHealthBean.chartVector = new Vector();
		}

		try
		{ 
			/***************************************************************
			* Get disk io statistics 
			**************************************************************/
			sqlStmt = conn.prepareStatement(
			"SELECT TO_CHAR(di.inst_id), SYSDATE, " + 
			"SUM(di.reads), SUM(di.writes), SUM(di.read_time), SUM(di.write_time), " + 
			"SUM(bytes_read)/1024/1024, SUM(bytes_written)/1024/1024, " + 
			"SUM(reads+writes), SUM(read_time+write_time), " + 
			"(SUM(bytes_read)+SUM(bytes_written))/1024/1024, " + 
			"((SYSDATE - MIN(di.MOUNT_DATE))*24*60*60) " + 
			"FROM GV$ASM_DISKGROUP_STAT dg, GV$ASM_DISK_STAT di " +
			"WHERE dg.group_number = di.group_number " + 
			"AND dg.inst_id = di.inst_id " +
			"AND dg.state = 'MOUNTED' " + 
			"AND dg.name = ? " + 
			"GROUP BY di.inst_id " +
			"ORDER BY 1"  );

			// The diskgroup name bound here is the bean's target name.
			sqlStmt.setString(1, dgHealthBean.getTargetName());
			resultSet = sqlStmt.executeQuery();

			/***************************************************************
			* Load statistics into a Vector
			**************************************************************/
			dgHealthBean.currVector = new Vector();
			// Every row is loaded into a snapshot first, so the diffs below can read all instances
			// before the chart is changed.
			while ( resultSet.next() )
			{
				Vector rowVector = new Vector();
				rowVector.addElement( resultSet.getString(1) );
				// SYSDATE is fetched as text and parsed with the pattern above. A ParseException
				// reaches the generic Exception handler, which means no points are added for this
				// call.
				rowVector.addElement( df.parse(resultSet.getString(2)) );
				rowVector.addElement( new Double( resultSet.getDouble(3) ));
				rowVector.addElement( new Double( resultSet.getDouble(4) ));
				rowVector.addElement( new Double( resultSet.getDouble(5) ));
				rowVector.addElement( new Double( resultSet.getDouble(6) ));
				rowVector.addElement( new Double( resultSet.getDouble(7) ));
				rowVector.addElement( new Double( resultSet.getDouble(8) ));
				rowVector.addElement( new Double( resultSet.getDouble(9) ));
				rowVector.addElement( new Double( resultSet.getDouble(10) ));
				rowVector.addElement( new Double( resultSet.getDouble(11) ));
				rowVector.addElement( new Double( resultSet.getDouble(12) ));
				dgHealthBean.currVector.addElement(rowVector);
			}

			/***************************************************************
			*  Figure out the diff and store in the chartVector for instances
			**************************************************************/
			for ( int j = 0; j < dgHealthBean.currVector.size(); j++ )
			{
			 	inst_id = (String) dgHealthBean.currVector.elementAt(j).elementAt(0);
				sysDate = (Date) dgHealthBean.currVector.elementAt(j).elementAt(1);
				curr_reads = ((Double)dgHealthBean.currVector.elementAt(j).elementAt(2)).doubleValue();
				curr_writes = ((Double)dgHealthBean.currVector.elementAt(j).elementAt(3)).doubleValue();
				curr_rtime = ((Double)dgHealthBean.currVector.elementAt(j).elementAt(4)).doubleValue();
				curr_wtime = ((Double)dgHealthBean.currVector.elementAt(j).elementAt(5)).doubleValue();
				curr_rbytes = ((Double)dgHealthBean.currVector.elementAt(j).elementAt(6)).doubleValue();
				curr_wbytes = ((Double)dgHealthBean.currVector.elementAt(j).elementAt(7)).doubleValue();
				curr_reads_writes = ((Double)dgHealthBean.currVector.elementAt(j).elementAt(8)).doubleValue();
				curr_rtime_wtime = ((Double)dgHealthBean.currVector.elementAt(j).elementAt(9)).doubleValue();
				curr_rbytes_wbytes = ((Double)dgHealthBean.currVector.elementAt(j).elementAt(10)).doubleValue();
				curr_seconds = ((Double)dgHealthBean.currVector.elementAt(j).elementAt(11)).doubleValue();

				/***************************************************************
				*  The prevVector will be null for the very first chartinstance
				**************************************************************/
				if ( dgHealthBean.prevVector == null || j >= dgHealthBean.prevVector.size() )
				{
					prev_reads = 0;
					prev_writes = 0;
					prev_rtime = 0;
					prev_wtime = 0;
					prev_rbytes = 0;
					prev_wbytes = 0;
					prev_reads_writes = 0;
					prev_rtime_wtime = 0;
					prev_rbytes_wbytes = 0;
					prev_seconds = 0;
				}
				else   // we have other entries to diff
				{
					// The previous snapshot is matched to the current one by row position, not by
					// inst_id. Matching only holds while both queries return the same instances in
					// the same order, which is why the query ends in ORDER BY 1.
					prev_reads = ((Double)dgHealthBean.prevVector.elementAt(j).elementAt(2)).doubleValue();
					prev_writes = ((Double)dgHealthBean.prevVector.elementAt(j).elementAt(3)).doubleValue();
					prev_rtime = ((Double)dgHealthBean.prevVector.elementAt(j).elementAt(4)).doubleValue();
					prev_wtime = ((Double)dgHealthBean.prevVector.elementAt(j).elementAt(5)).doubleValue();
					prev_rbytes = ((Double)dgHealthBean.prevVector.elementAt(j).elementAt(6)).doubleValue();
					prev_wbytes = ((Double)dgHealthBean.prevVector.elementAt(j).elementAt(7)).doubleValue();
					prev_reads_writes = ((Double)dgHealthBean.prevVector.elementAt(j).elementAt(8)).doubleValue();
					prev_rtime_wtime = ((Double)dgHealthBean.prevVector.elementAt(j).elementAt(9)).doubleValue();
					prev_rbytes_wbytes = ((Double)dgHealthBean.prevVector.elementAt(j).elementAt(10)).doubleValue();
					prev_seconds = ((Double)dgHealthBean.prevVector.elementAt(j).elementAt(11)).doubleValue();
				}
   
				/***************************************************************
				*  Set up the elements for one instance
				**************************************************************/
				Vector rowVector = new Vector();
				rowVector.addElement( inst_id );
				rowVector.addElement( sysDate );
				// A drop in seconds since mount means the instance was restarted and its counters
				// began again from zero, so the cumulative values are used as they stand rather
				// than diffed. This test is repeated before every metric in the row, and each test
				// must give the same result so the columns stay consistent.
				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double((curr_rtime/curr_reads)*10.0) ); 
				}
				else if (curr_reads > prev_reads && curr_rtime > prev_rtime )
				{
					// This is the average time per read over the interval, scaled by 10. For
					// example, if rtime rises from 100 to 160 and reads from 1000 to 1300, then 60
					// / 300 = 0.2, and times 10 gives 2.0. When either counter did not rise, 0.0
					// is stored instead.
					rowVector.addElement( new Double(((curr_rtime-prev_rtime)/(curr_reads-prev_reads))*10.0) );
				}
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double((curr_wtime/curr_writes)*10.0) );
				}
				else if (curr_writes > prev_writes && curr_wtime > prev_wtime )
					rowVector.addElement( new Double(((curr_wtime-prev_wtime)/(curr_writes-prev_writes))*10.0) );
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double((curr_rtime_wtime/curr_reads_writes)*10.0) );
				}
				else if ( curr_reads_writes > prev_reads_writes && curr_rtime_wtime > prev_rtime_wtime)
					rowVector.addElement( new Double(((curr_rtime_wtime-prev_rtime_wtime)/(curr_reads_writes-prev_reads_writes))*10.0) );
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double(curr_rbytes/curr_seconds) );
				}
				else if ( curr_rbytes > prev_rbytes )
					rowVector.addElement( new Double((curr_rbytes-prev_rbytes)/(curr_seconds-prev_seconds)) );
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double(curr_wbytes/curr_seconds ) );
				}
				else if ( curr_wbytes > prev_wbytes )
					rowVector.addElement( new Double((curr_wbytes-prev_wbytes)/(curr_seconds-prev_seconds)) );
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double(curr_rbytes_wbytes/curr_seconds ) );
				}
				else if ( curr_rbytes_wbytes > prev_rbytes_wbytes )
					rowVector.addElement( new Double((curr_rbytes_wbytes-prev_rbytes_wbytes)/(curr_seconds-prev_seconds)) );
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double( curr_reads/curr_seconds ) );
				}
				else if ( curr_reads > prev_reads )
					rowVector.addElement( new Double((curr_reads-prev_reads)/(curr_seconds-prev_seconds)) );
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double( curr_writes/curr_seconds ) );
				}
				else if ( curr_writes > prev_writes) 
					 rowVector.addElement( new Double((curr_writes-prev_writes)/(curr_seconds-prev_seconds)) );
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double(curr_reads_writes/curr_seconds ) );
				}
				else if ( curr_reads_writes > prev_reads_writes )
					rowVector.addElement( new Double((curr_reads_writes-prev_reads_writes)/(curr_seconds-prev_seconds)) );
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					// This is the average MB per read, not per second, so it uses the read count
					// as the divisor instead of elapsed seconds.
					rowVector.addElement( new Double( curr_rbytes/curr_reads ) );   
				}
				else if ( curr_reads > prev_reads && curr_rbytes > prev_rbytes )
				{
					rowVector.addElement( new Double((curr_rbytes-prev_rbytes)/(curr_reads-prev_reads)) );
				}
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double(curr_wbytes/curr_writes ) );
				}
				else if ( curr_writes > prev_writes && curr_wbytes > prev_wbytes )
				{
					rowVector.addElement( new Double((curr_wbytes-prev_wbytes)/(curr_writes-prev_writes)) );
				}
				else 
					rowVector.addElement( new Double(0.0) );

				if ( curr_seconds < prev_seconds ) // Instance bounced, use current data, otherwise get the true diff
				{
					rowVector.addElement( new Double(curr_rbytes_wbytes/curr_reads_writes ) );
				}
				else if ( curr_reads_writes > prev_reads_writes && curr_rbytes_wbytes > prev_rbytes_wbytes )
				{
					rowVector.addElement( new Double((curr_rbytes_wbytes-prev_rbytes_wbytes)/(curr_reads_writes-prev_reads_writes)) );
				}
				else 
					rowVector.addElement( new Double(0.0) );

				/***************************************************************
				*  Add elements to the chartVector.
				**************************************************************/
				dgHealthBean.chartVector.addElement(rowVector);
			}

			/***************************************************************
			*  Remove non displayable elements from head of Vector.
			**************************************************************/
			while (dgHealthBean.chartVector.size() > CHART_MAX_POINTS)
				 dgHealthBean.chartVector.remove(0);
   
			/***************************************************************
			*  Set the timeSeries1DataSource
			**************************************************************/
			dgHealthBean.timeSeries1DataSource = new SimpleChartDataSource(dgHealthBean.chartVector);

			/***************************************************************
			*  Store current as previous for next run
			**************************************************************/
			dgHealthBean.prevVector = dgHealthBean.currVector;
			// Clearing the current snapshot leaves prevVector as the only snapshot kept between
			// calls.
			dgHealthBean.currVector = null;
		}
		catch (SQLException e)
		{
			m_log.error(e.getMessage(), e);
			// On failure the bean keeps its previous chart data source and snapshots unchanged.
			return;
		} 
		catch (Exception ex)
		{
			m_log.error(ex.getMessage(), ex);
			return;
		}
		finally
		{
			JDBCUtil.close(resultSet);
			JDBCUtil.close(sqlStmt);
		}
	}


	/**
	 * Creates a node object based on the passed in parameters and sets it up 
	 * for use in a tree.
	 * @param nodeLabel must NOT be null, other parameters can be, but entries wil not be added.
	 * @param destination can be null, if this is the case, the node will not have a destination.
	 * @param image can be null, if this is the case, the node will not have an image set.
	 * @param expandKey can be null, if this is the case, the node will not have an expand is set.
	 * @param reads number of disk reads
	 * @param writes number of disk writes
	 * @param rtime number of disk read time
	 * @param wtime number of disk write time
	 * @param rerrs number of disk read errors
	 * @param werrs number of disk write errors
	 * @param bytesread total bytes read
	 * @param byteswritten total bytes written
	 * @param seconds number of seconds for averages
	 * @param hreads number of hot reads
	 * @param hwrites number of hot writes
	 * @param creads number of cold reads
	 * @param cwrites number of cold writes
	 * @param fmt the tree's number format
	 * @returns the DictionaryData object populated
	 */
	private static DictionaryData createNode(String nodeLabel, String destination, String image, 
		String expandKey, int reads, int writes, double rtime, double wtime, int rerrs, 
		int werrs, double bytesread, double byteswritten, double seconds, int hreads, 
		int hwrites, int creads, int cwrites, NumberFormat fmt)
	{
		DictionaryData data = new DictionaryData();

		data.put( "text", nodeLabel);

		if (destination != null)
		{
			data.put("destination", destination);
		}

		if (image != null)
		{
			data.put("source", image);
			data.put("height", "16");
			data.put("width", "16");
		}

		// Response is (rtime + wtime) / (reads + writes), times 10, and is 0 when there was no
		// I/O. For example, (30 + 20) / (400 + 100) = 0.1, and times 10 gives 1.0.
		double response = ((reads + writes)>0) ? ((rtime+wtime)/(reads+writes)) : 0;
		response = response*10;
		// Throughput is bytes converted to MB, then divided by seconds, and is 0 when seconds is
		// not positive. For example, 2,097,152 bytes is 2 MB, and over 4 seconds that gives 0.5.
		double throughput = (seconds > 0) ? ((bytesread + byteswritten)/1024/1024)/seconds : 0;
		data.put("response", fmt.format(response));
		data.put("throughput", fmt.format(throughput));
		data.put("io", String.valueOf(reads + writes));
		data.put("reads", String.valueOf(reads));
		data.put("writes", String.valueOf(writes));
		data.put("rerrs", String.valueOf(rerrs));
		data.put("werrs", String.valueOf(werrs));
		data.put("hreads", String.valueOf(hreads));
		data.put("hwrites", String.valueOf(hwrites));
		data.put("creads", String.valueOf(creads));
		data.put("cwrites", String.valueOf(cwrites));

		if (expandKey != null)
		{
			data.put("expandable", expandKey);
		}

		// Every node starts with an empty child list so that addChildToParent can find it under
		// "nodes".
		data.put("nodes", new GenDataObjectList(false));

		return data;
	}

	/**
	 * Creates a node object based on the passed in parameters and sets it up 
	 * for use in a tree.
	 * @param nodeLabel must NOT be null, other parameters can be, but entries wil not be added.
	 * @param destination can be null, if this is the case, the node will not have a destination.
	 * @param image can be null, if this is the case, the node will not have an image set.
	 * @param expandKey can be null, if this is the case, the node will not have an expand is set.
	 * @returns the DictionaryData object populated
	 */
	private static DictionaryData createRootNode(String nodeLabel, String destination, String image, 
		String expandKey )
	{
		DictionaryData data = new DictionaryData();

		// The root carries only label, link, image and expansion here; its stats are added later
		// by updateNode.
		data.put( "text", nodeLabel);

		if (destination != null)
		{
			data.put("destination", destination);
		}

		if (image != null)
		{
			data.put("source", image);
			data.put("height", "16");
			data.put("width", "16");
		}

		if (expandKey != null)
		{
			data.put("expandable", expandKey);
		}

		data.put("nodes", new GenDataObjectList(false));

		return data;
	}

	/**
	 * Updates the node/root object for the dictionary data being 
	 * passed in.  This will update the stats only.
	 * @param data the data object to update.
	 * @param reads number of disk reads
	 * @param writes number of disk writes
	 * @param rtime number of disk read time
	 * @param wtime number of disk write time
	 * @param rerrs number of disk read errors
	 * @param werrs number of disk write errors
	 * @param bytesread total bytes read
	 * @param byteswritten total bytes written
	 * @param seconds number of seconds for averages
	 * @param hreads number of hot reads
	 * @param hwrites number of hot writes
	 * @param creads number of cold reads
	 * @param cwrites number of cold writes
	 * @param fmt the tree's number format
	 */
	private static void updateNode( DictionaryData data, int reads, int writes, double rtime, 
		double wtime, int rerrs, int werrs, double bytesread, double byteswritten, double seconds, 
		int hreads, int hwrites, int creads, int cwrites, NumberFormat fmt)
	{
		// This uses the same formulas as createNode, so the root and disk rows are computed alike.
		double response = ((reads + writes)>0) ? ((rtime+wtime)/(reads+writes)) : 0;
		response = response*10;
		double throughput = (seconds > 0) ? ((bytesread + byteswritten)/1024/1024)/seconds : 0;
		data.put("response", fmt.format(response));
		data.put("throughput", fmt.format(throughput));
		data.put("io", String.valueOf(reads + writes));
		data.put("reads", String.valueOf(reads));
		data.put("writes", String.valueOf(writes));
		data.put("rerrs", String.valueOf(rerrs));
		data.put("werrs", String.valueOf(werrs));
		data.put("hreads", String.valueOf(hreads));
		data.put("hwrites", String.valueOf(hwrites));
		data.put("creads", String.valueOf(creads));
		data.put("cwrites", String.valueOf(cwrites));
	}

	/**
	 * Add a child node to a parent node.  The child node should already
	 * have been constructed.  This method basically adds the child dictionary
	 * data item to the list of nodes for the parent item.
	 * @param parentNode the parentNode to retrieve the child list from
	 * @param childNode the child to add
	 */ 
	private static void addChildToParent(DictionaryData parentNode, DictionaryData childNode)
	{
		// Nodes built by createNode and createRootNode always hold a list under "nodes", so the
		// child is appended to the parent's own list.
		GenDataObjectList childList = (GenDataObjectList) parentNode.selectValue(null, "nodes");
		if (childList == null)
		{
			childList = new GenDataObjectList(false);
		}
		childList.addItem(childNode);
	}
}
