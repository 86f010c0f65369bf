/*
 * Maps database wait-class names to fixed chart colors and builds several ordered color lists that
 * charts read through static getters. The color constants are set first, and the static block then
 * uses them and getColorForWaitClass to fill the lists. The wait-class lists hold CPU_COLOR
 * followed by one color per class, in the order of the matching DbConst array. getWaitEventColors
 * builds a per-curve list from a chart's legends, and getRGBValue turns any Color into an
 * HTML-style "#rrggbb" string.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.awt.Color;
import java.util.ArrayList;

import oracle.sysman.db.adm.util.AreaChartDataSource3;
import oracle.sysman.emo.smap.GenericChart;
import oracle.sysman.emo.util.DbConst;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Utilities to help chart classes set colors appropriately.
 */
public class PerfColorUtil
{
	/**
	 * Filled by the static block: CPU_COLOR first, then one color per entry of
	 * DbConst.NON_DISCARDED_WAIT_CLASSES_NO_CLUSTER, so wait class k sits at index k+1.
	 */
	private static ArrayList s_waitsListNoCluster;
	/**
	 * Same layout as s_waitsListNoCluster, built from
	 * DbConst.NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER.
	 */
	private static ArrayList s_waitsListWithCluster;
	private static ArrayList s_pickerColors;
	
	/**
	 * Sixteen colors set in the static block; the last four are copied from
	 * GenericChart.defaultTable positions 12 to 15.
	 */
	private static ArrayList s_ioFunctionColors;
	
	/**
	 * Fifteen fixed colors set in the static block and handed out as they are by
	 * getTopActivityColors.
	 */
	private static ArrayList m_TopActColor;
	
	/**
	 * Private constructor; the class only has static members.
	 */
	private PerfColorUtil()
	{
	}
	
	/**
	 * Each 8-bit channel becomes two lowercase hex digits, and alpha is ignored. For example,
	 * CPU_COLOR (0, 204, 0) gives "0"→"00", "cc" and "00", so the result is "#00cc00".
	 */
	public static String getRGBValue(java.awt.Color color)
	{
		StringBuffer buf = new StringBuffer("#");
		buf.append( padHexString(Integer.toHexString(color.getRed())) );
		buf.append( padHexString(Integer.toHexString(color.getGreen())) );
		buf.append( padHexString(Integer.toHexString(color.getBlue())) );
		return buf.toString();
	}
	
	private static String padHexString(String hexString)
	{
		// Integer.toHexString gives one digit for 0 to 15, so padding keeps every channel two
		// characters long and the result always seven long. For example, 11 gives "b", which
		// becomes "0b".
		if (hexString.length() == 1)
		{
			return "0" + hexString;
		}
		else
		{
			return hexString;
		}
	}
	
	/**
	 * Returns the shared static list itself, so a change made by one caller is seen by every later
	 * caller.
	 */
	public static ArrayList getWaitColorsList(boolean isRac)
	{
		if (isRac)
		{
			return s_waitsListWithCluster;
		}
		else
		{
			return s_waitsListNoCluster;
		}
	}
	
	public static ArrayList getIoFunctionColors()
	{
		return s_ioFunctionColors;
	}
	
	/**
	 * The match is exact and case-sensitive, so "user i/o" falls through to OTHER_COLOR. A null
	 * name also gives OTHER_COLOR, because equals on a string literal returns false for null.
	 */
	public static Color getColorForWaitClass(String waitClass)
	{
		if ("CPU Used".equals(waitClass)
				|| "CPU".equals(waitClass))
		{
			return CPU_COLOR;
		}
		else if ("User I/O".equals(waitClass))
		{
			return USERIO_COLOR;
		}
		else if ("System I/O".equals(waitClass))
		{
			return SYSTEMIO_COLOR;
		}
		else if ("Concurrency".equals(waitClass))
		{
			return CONCURRENCY_COLOR;
		}
		else if ("Application".equals(waitClass))
		{
			return APPLICATION_COLOR;
		}
		else if ("Commit".equals(waitClass))
		{
			return COMMIT_COLOR;
		}
		else if ("Scheduler".equals(waitClass))
		{
			return SCHEDULER_COLOR;
		}
		else if ("Configuration".equals(waitClass))
		{
			return CONFIGURATION_COLOR;
		}
		else if ("Administrative".equals(waitClass))
		{
			return ADMINISTRATION_COLOR;
		}
		else if ("Network".equals(waitClass))
		{
			return NETWORK_COLOR;
		}
		else if ("Cluster".equals(waitClass))
		{
			return CLUSTER_COLOR;
		}
		else if ("Queueing".equals(waitClass))
		{
			return QUEUEING_COLOR;
		}
		else
		{
			return OTHER_COLOR;
		}
	}
	
	/**
	 * Returns GenericChart.defaultTable itself, whatever the wait class and event count.
	 */
	public static ArrayList getColorsListForWaitClass(String waitClass, int numEvents)
	{
		return GenericChart.defaultTable;
	}
	
	/**
	 * Groups the wait classes into five palettes: CPU; the two I/O classes; Concurrency,
	 * Application, Commit and Scheduler; Configuration, Administrative, Network and Cluster; and
	 * everything else, including Queueing and null.
	 */
	private static Color[] getColorPossibilities(String waitClass)
	{
		if ("CPU Used".equals(waitClass)
				|| "CPU".equals(waitClass))
		{
			return CPU_COLORS;
		}
		else if ("User I/O".equals(waitClass) || "System I/O".equals(waitClass))
		{
			return IO_COLORS;
		}
		else if ("Concurrency".equals(waitClass) || "Application".equals(waitClass)
				|| "Commit".equals(waitClass) || "Scheduler".equals(waitClass))
		{
			return APP_PERF_COLORS;
		}
		else if ("Configuration".equals(waitClass) || "Administrative".equals(waitClass)
				|| "Network".equals(waitClass) || "Cluster".equals(waitClass))
		{
			return INFRASTRUCTURE_COLORS;
		}
		else
		{
			return OTHER_COLORS;
		}
	}
	
	/**
	 * Builds one color per chart curve, in curve order. Curves named "CPU Used" or "CPU" get
	 * CPU_COLOR, and every other curve takes the next entry of GenericChart.defaultTable.
	 */
	public static ArrayList getWaitEventColors(AreaChartDataSource3 chart, EMConnection conn)
	{
		int x = 0;
		int chartSize = chart.getCurveCount();
		ArrayList result = new ArrayList(chartSize);
		for (int ii = 0; ii < chartSize; ii++)
		{			
			String curveLegend = chart.getCurveLegend(ii);
			/**
			 * For any cpu component use the default cpu color,
			 * otherwise use colors sequentially from default color set
			 */
			if ("CPU Used".equals(curveLegend)
				|| "CPU".equals(curveLegend))
			{
				result.add(CPU_COLOR);
			}
			else
			{
				// x counts only non-CPU curves, so CPU curves use up no table slots. For example,
				// legends [CPU, User I/O, Commit] give [CPU_COLOR, defaultTable[0],
				// defaultTable[1]].
				result.add(GenericChart.defaultTable.get(x++));
			}
		}
		return result;
	}
	
	/**
	 * Returns COMMIT_COLOR; the static block also uses it as the third picker color.
	 */
	public static Color getWaitColor()
	{
		return COMMIT_COLOR;
	}
	
	public static ArrayList getPickerColors()
	{
		return s_pickerColors;
	}
	
	public static final Color CPU_COLOR =             new Color(0, 204, 0);
	public static final Color CPU_WAIT_COLOR =        new Color(145, 255, 145);
	public static final Color SECONDARY_CPU_COLOR =   new Color(204, 255, 204);
	
	public static final Color USERIO_COLOR =          new Color(0, 74, 231);
	public static final Color SYSTEMIO_COLOR =        new Color( 0, 148, 231);
	public static final Color CONCURRENCY_COLOR =     new Color( 139, 26, 0);
	public static final Color APPLICATION_COLOR =     new Color( 192, 40, 0);
	public static final Color COMMIT_COLOR =          new Color( 228, 104, 0);
	
	/**
	 * Scheduler reuses SECONDARY_CPU_COLOR instead of a color of its own, and CPU_COLORS pairs it
	 * with CPU_COLOR.
	 */
	public static final Color SCHEDULER_COLOR =       SECONDARY_CPU_COLOR;
	public static final Color ADMINISTRATION_COLOR =  new Color( 113, 115, 84);
	public static final Color CONFIGURATION_COLOR =   new Color( 92, 68, 11);
	public static final Color CLUSTER_COLOR =         new Color( 201, 194, 175);
	public static final Color NETWORK_COLOR =         new Color( 159, 147, 113);
	public static final Color QUEUEING_COLOR =        new Color(194, 183, 155);
	public static final Color OTHER_COLOR =           new Color( 240, 110, 170);
	
	
	/**
	 * Each palette starts with the main colors of its wait classes and is followed by extra shades
	 * for further events in the same group.
	 */
	private static Color[] CPU_COLORS = {CPU_COLOR,
									 	 SCHEDULER_COLOR};
	
	private static Color[] IO_COLORS = {USERIO_COLOR,
	                                    SYSTEMIO_COLOR,
	                                    new Color(140, 174, 255),
	                                    new Color(198, 211, 255),
	                                    new Color(140, 142, 255),
	                                    new Color(198, 195, 255)};
	
	
	
	private static Color[] APP_PERF_COLORS = {CONCURRENCY_COLOR,
											  APPLICATION_COLOR,
											  COMMIT_COLOR,
											  new Color(255, 173, 88),
											  new Color(198, 113, 41),
										      new Color(255, 223, 181)};
	
	private static Color[] INFRASTRUCTURE_COLORS = {CONFIGURATION_COLOR,
		                                            ADMINISTRATION_COLOR,
		                                            NETWORK_COLOR,
		                                            CLUSTER_COLOR,
		                                            new Color(140, 89, 41),
		                                            new Color(222, 211, 198)};
	
	private static Color[] OTHER_COLORS = {OTHER_COLOR,
	                                       new Color(198, 0, 198),
	                                       new Color(255, 56, 255),
	                                       new Color(255, 158, 214),
	                                       new Color(198, 113, 206),
	                                       new Color(247, 203, 198),
                                           };
	
	private static final int CPU_ARRAY_INDEX = 0;
	
	private static final int IO_ARRAY_INDEX = 1;
	
	private static final int APP_PERF_ARRAY_INDEX = 2;
	
	private static final int INFRA_ARRAY_INDEX = 3;
	
	private static final int OTHER_ARRAY_INDEX = 4;
	
	/**
	 * Static initializers run in textual order, so this block must stay below the Color constants;
	 * if it were placed above them, the lists would be filled with nulls.
	 */
	static
	{
		// CPU first, then one color per wait class in the same order
		// as DbConst.NON_DISCARDED_WAIT_CLASSES_NO_CLUSTER
		s_waitsListNoCluster = new ArrayList();
		s_waitsListNoCluster.add(CPU_COLOR);
		for (int i=0; i < DbConst.NON_DISCARDED_WAIT_CLASSES_NO_CLUSTER.length; i++)
		{
			s_waitsListNoCluster.add(getColorForWaitClass(DbConst.NON_DISCARDED_WAIT_CLASSES_NO_CLUSTER[i]));
		}
		
		
		// CPU first, then one color per wait class in the same order
		// as DbConst.NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER
		s_waitsListWithCluster = new ArrayList();
		s_waitsListWithCluster.add(CPU_COLOR);
		for (int i=0; i < DbConst.NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER.length; i++)
		{
			s_waitsListWithCluster.add(getColorForWaitClass(DbConst.NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER[i]));
		}
		
		s_pickerColors = new ArrayList();
		// Three picker entries: CPU, User I/O and the commit color from getWaitColor.
		s_pickerColors.add(CPU_COLOR);
		s_pickerColors.add(USERIO_COLOR);
		s_pickerColors.add(getWaitColor());
		
		
		s_ioFunctionColors = new ArrayList();
		
		s_ioFunctionColors.add(USERIO_COLOR);
		s_ioFunctionColors.add(CPU_COLOR);           
		s_ioFunctionColors.add(SCHEDULER_COLOR);     
		s_ioFunctionColors.add(CONCURRENCY_COLOR);   
		s_ioFunctionColors.add(APPLICATION_COLOR);   
		s_ioFunctionColors.add(COMMIT_COLOR);        
		s_ioFunctionColors.add(new Color(255, 255, 128)); //other
		s_ioFunctionColors.add(CONFIGURATION_COLOR); 
		s_ioFunctionColors.add(ADMINISTRATION_COLOR);
		s_ioFunctionColors.add(NETWORK_COLOR);       
		s_ioFunctionColors.add(QUEUEING_COLOR);
		s_ioFunctionColors.add(OTHER_COLOR);         
		// GenericChart.defaultTable must hold at least 16 entries; otherwise class initialization
		// fails with an ExceptionInInitializerError.
		s_ioFunctionColors.add(GenericChart.defaultTable.get(12));         
		s_ioFunctionColors.add(GenericChart.defaultTable.get(13));         
		s_ioFunctionColors.add(GenericChart.defaultTable.get(14));         
		s_ioFunctionColors.add(GenericChart.defaultTable.get(15));         
		
		m_TopActColor = new ArrayList();
		
		m_TopActColor.add(new Color(181,154,231));
		m_TopActColor.add(new Color(255,128,64));
		m_TopActColor.add(new Color(64,128,128));
		m_TopActColor.add(new Color(204,0,0));
		m_TopActColor.add(new Color(255,145,145));
		m_TopActColor.add(new Color(74,0,231));
		m_TopActColor.add(new Color(231,148,0));
		m_TopActColor.add(new Color(30,26,139));
		m_TopActColor.add(new Color(20,40,192));
		m_TopActColor.add(new Color(228,0,104));
		m_TopActColor.add(new Color(92,11,68));
		m_TopActColor.add(new Color(115,113,84));
		m_TopActColor.add(new Color(159,13,147));
		m_TopActColor.add(new Color(194,55,183));
		m_TopActColor.add(new Color(201,94,175));
	}

	public static ArrayList getTopActivityColors()
	{
		return m_TopActColor;
	}
}
