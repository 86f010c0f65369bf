/*
 * Renders the auto-task timeline strip as a GIF. getImage dispatches on the imageName property,
 * and getTimeLine derives a start and end date from the BEGIN_TIME and INTERVAL properties. It
 * then builds a two-point time series chart over that range, strips its labels, gridlines and side
 * borders, and returns the rendered bytes wrapped in a DynamicImage. Failures are logged and yield
 * null rather than an exception.
 */
package oracle.sysman.emo.adm.instance.autotask;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.charts.axischart.AxisChart;
import oracle.sysman.emSDK.chart.ChartRenderer;
import oracle.sysman.emSDK.chart.EMChart;
import oracle.sysman.emSDK.chart.EMTimeSeriesChart;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;

import org.apache.log4j.Category;

public class AutoTaskImageFactory implements ImageFactory
{
    public static final String NAME           = "database/instance/autoTask/image";
    public static final String TIMELINECHART = "timelineChart";

    /**
     * Any imageName other than timelineChart, a missing one included, returns null.
     */
    public DynamicImage getImage(DynamicImageContext<HttpServletRequest,ServletContext> context, Properties props)
    {
    	
        String name = props.getProperty("imageName");
        if(TIMELINECHART.equals(name))
            return getTimeLine(context.getServletContext(),
                    context.getHttpServletRequest(), props);
        else
            return null;
    }

    public String getName()
    {
        return NAME;
    }

    private DynamicImage getTimeLine(ServletContext servlet,
            HttpServletRequest req,
            Properties props)
    {
    	DynamicImage di = null;
    	SimpleDateFormat sdf = new SimpleDateFormat(SIMPLE_DATE_FORMAT);
        // first determine the range
            String interval = props.getProperty(AutoTaskConstants.INTERVAL);
            String start = props.getProperty(AutoTaskConstants.BEGIN_TIME);
            Date startDate = null;
            Date endDate = null;

            // A missing begin time makes parse throw just as a malformed one does. Either case is
            // logged, and the chart falls back to the current time below.
            try
            {
                startDate = sdf.parse(start);
            }
            catch (Exception e)
            {
                s_log.error(e);
            }
            // if can't parse the date, use today
            if(startDate == null)
            	startDate = new Date();
            
            // day is 86,400,000 ms. Because day is a long, 31*day = 2,678,400,000 is computed in
            // long arithmetic without int overflow.
            long day = 24*60*60*1000;
            long ms24hr = day;
            long ms7day = 7*day;
            long ms31day = 31*day;
            long ms = 0;

            // Only "7" and "31" widen the range. Any other interval, null included, gives 24
            // hours, although only an exact "24" takes the first branch of the axis choice below.
            if(AutoTaskConstants.BY_7_DAYS.equals(interval))
                ms = ms7day;
            else if(AutoTaskConstants.BY_31_DAYS.equals(interval))
                ms = ms31day;
            else
                ms = ms24hr;
            endDate = new Date(startDate.getTime() + ms);
        
        try {
            // starts and ends 
        	Object[][] values = {{startDate,"0"}, {endDate,"0"}};
            SimpleChartDataSource ds = new SimpleChartDataSource(values);
            ds.setTimeSeriesColumn(0, "a", "String", null);
            ds.addColumn(1, "b", "String", Color.white);
            
            EMTimeSeriesChart tls = null;
            // time axis unit: hours for a one day range, days otherwise
            if(AutoTaskConstants.BY_24_HOURS.equals(interval))
            	tls = new EMTimeSeriesChart(ds, 12);
            else
            	tls = new EMTimeSeriesChart(ds, 10);
            
            if(tls != null)
            {
                // Height is s_CHART_HEIGHT plus 45, so 65 pixels, across a width of 680.
                tls.setSize(CHART_WIDTH, s_CHART_HEIGHT+45);
                tls.setBackgroundColor(Color.white);
                tls.setOrientation(1);
                
                tls.setDisableLegend();
                tls.setChartType("timeSeriesChart");
                tls.setLocale(req.getLocale());
                tls.getData();
                // GIF_DIRECTORY is a static field of EMChart, so this value set to the web
                // application root is shared rather than held per chart.
                EMChart.GIF_DIRECTORY = servlet.getRealPath("/");
                AxisChart chart = (AxisChart)tls.getChart();
                // labels will be below the chart
                chart.setYAxisLabelsOff();
                // take out all the extra
                chart.getGridDesc(2).setDrawGridOff();
                chart.setBorderLeft(0);
                chart.setBorderRight(0);
                
                ChartRenderer renderer = tls.getRenderer("foo.gif");
                ByteArrayOutputStream baos = renderer.getChartGIF();
                di = new DynamicImage(baos);
            }
        } catch (Exception e){s_log.error(e);}
        // Any exception while building or rendering is logged, and di stays null.
        return di;
    }

    // the logger
    private static final Category s_log = Category.getInstance("em.db.adm.autotask");

    public static final int     CHART_WIDTH                  = 680;
    public static final String SIMPLE_DATE_FORMAT ="d-M-y H:m:s";
    private static final int    s_CHART_HEIGHT               = 20;

}
